/*
 * Data access for the launcher. loadUser reads the stored user through UserManager on an io thread
 * and delivers it on the main thread, so the presenter can touch views. hasSynchronized reads the
 * preference flag at once, on the caller's thread.
 */
package br.com.welsario.activities.launcher

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional
import br.com.welsario.utils.SharedPreferencesUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers

class LauncherInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun loadUser(): Observable<Optional<Acs>> {
        return UserManager.getInstance()
            .loadData()
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun hasSynchronized(): Boolean {
        return SharedPreferencesUtils.getInstance().hasSynchronized()
    }
}
