/*
 * Runs the login flow: onClickLogin chains login, token storage, a user fetch for the typed
 * username and user storage, reporting progress and errors to the bound LoginView and then routing
 * through LoginRouter. bindView must come first for the view calls to land, and unbindView cancels
 * a running chain.
 */
package br.com.welsario.activities.login

import br.com.welsario.activities.login.router.LoginRouter
import br.com.welsario.utils.SharedPreferencesUtils

import io.reactivex.disposables.Disposable

class LoginPresenter(
    private val router: LoginRouter,
    private val interactor: LoginInteractor
) {

    private companion object {
        val TAG = LoginPresenter::class.java.getSimpleName()
    }

    var mView: LoginView? = null
    private var disposable: Disposable? = null

    fun bindView(view: LoginView) {
        mView = view
    }

    fun unbindView() {
        disposable?.dispose()
        mView = null
    }

    fun openMainActivity() {
        router.openMainActivity()
    }

    fun onClickLogin(username: String, password: String, url: String) {
        // Cancels any earlier attempt so that a repeated tap leaves only one chain running.
        disposable?.dispose()
        disposable = interactor.login(username, password, url)
            .doOnSubscribe { mView?.showProgressView() }
            .flatMap(interactor::persistToken)
            .flatMap { interactor.requestUser(username).doOnNext { acs -> acs.password = password } }
            .flatMap(interactor::persistAcs)
            .subscribe({ acs ->
                mView?.hideProgressView()
                // Checked first, so an unsynchronized install goes to synchronization even with a
                // null acs, while a null acs after synchronization keeps the login screen open.
                if(!hasSynchronized()){
                    router.openSynchronizationActivity()
                }else if(acs != null){
                    router.openMainActivity()
                }
            }, { e ->
                mView?.hideProgressView()
                mView?.showError(e.toString())
            })
    }

    private fun hasSynchronized(): Boolean {
        return SharedPreferencesUtils.getInstance().hasSynchronized()
    }
}
