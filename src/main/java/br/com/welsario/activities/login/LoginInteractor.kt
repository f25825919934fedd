/*
 * Wraps the login network and storage steps as RxJava Observables for the presenter: login points
 * the API client at the given URL and posts the credentials, requestUser combines the user record
 * with the city list, and the persist methods store the token or user on the UserManager
 * singleton. Every returned stream subscribes on the io scheduler and delivers on the Android main
 * thread.
 */
package br.com.welsario.activities.login

import android.util.Log

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.City
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.rest.request.LoginRequest
import br.com.welsario.rest.response.TokenResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class LoginInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    private companion object {
        val TAG: String = LoginInteractor::class.java.simpleName
    }

    fun login(username: String, password: String, url: String): Observable<TokenResponse> {
        // Set first, before the endpoint is fetched and the request is built.
        apiComm.setBaseUrl(url)
        val loginRequest = LoginRequest(username, password)
        return apiComm
            .accountEndPoint()
            .login(loginRequest)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun requestUser(cns: String): Observable<Acs> {
        Log.d(TAG, "request user $cns")
        val userSource = apiComm.accountEndPoint().requestUser(cns)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())

        val citySource = listCityAcs()
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())

        // Attach the first city of the list to the user
        val zipFunction: BiFunction<Acs, List<City>, Acs> = BiFunction { t1, t2 ->
            Log.d(TAG, "zipFunction" + t2.toString())
            // Only the first city is attached; with an empty list municipio is left as the API
            // returned it.
            if (t2.isNotEmpty()) {
                t1.municipio = t2[0]
            }
            return@BiFunction t1
        }

        // zip pairs the user emission with the city list emission; if either source fails, the
        // combined stream fails and no user is emitted.
        return Observable.zip(userSource, citySource, zipFunction)
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun listCityAcs(): Observable<List<City>> {
        return apiComm
            .synchronizationEndPoint()
            .listAcsCity()
            .observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun persistToken(token: TokenResponse): Observable<TokenResponse> {
        Log.d(TAG, "persistToken $token")
        // fromCallable defers the assignment until subscription, so the token is stored only if
        // the caller subscribes, and then on the io thread.
        return Observable.fromCallable {
            val userManager = UserManager.getInstance()
            userManager.token = token
            return@fromCallable token
        }.observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }


    fun persistAcs(acs: Acs): Observable<Acs> {
        Log.d(TAG, "persistAcs $acs")
        return Observable.fromCallable {
            val userManager = UserManager.getInstance()
            userManager.user = acs
            return@fromCallable acs
        }.observeOn(mainThread())
            .subscribeOn(Schedulers.io())
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun setApiUrl(url: String) {
        apiComm.setBaseUrl(url)
    }
}
