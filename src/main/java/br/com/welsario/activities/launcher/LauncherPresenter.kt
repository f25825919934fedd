/*
 * Drives the launcher. bindView and unbindView attach and detach the view, and onStart subscribes
 * to the interactor's user load and passes the outcome to the router. Progress is shown when the
 * subscription starts and hidden on success and on error. The view can be null and is only called
 * through ?., and unbindView disposes the load.
 */
package br.com.welsario.activities.launcher

import br.com.welsario.activities.launcher.router.LauncherRouter

import io.reactivex.disposables.Disposable

class LauncherPresenter(
    private val router: LauncherRouter,
    private val interactor: LauncherInteractor
) {

    var mView: LauncherView? = null
    private var disposable: Disposable? = null

    fun bindView(view: LauncherView) {
        mView = view
    }

    fun unbindView() {
        disposable?.dispose()
        mView = null
    }

    /**
     * No stored user opens login; a user who never synchronized opens synchronization; anyone
     * else goes to the main screen.
     */
    fun onStart() {
        disposable = interactor.loadUser()
            .doOnSubscribe { mView?.showProgressView() }
            .subscribe({ optional ->
                mView?.hideProgressView()
                if (optional.value == null) {
                    router.openLoginActivity()
                } else if (!interactor.hasSynchronized()) {
                    router.openSynchronizationActivity()
                } else {
                    router.openMainActivity()
                }
            }, {
                // A failed read also goes to login, so the progress screen never stays up.
                mView?.hideProgressView()
                router.openLoginActivity()
            })
    }
}
