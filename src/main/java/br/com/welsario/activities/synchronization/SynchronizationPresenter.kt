/*
 * Runs a synchronization screen. It loads the logged-in agent, pushes locally created or changed
 * household registrations, individual registrations and visits to the server, then pulls reference
 * and record lists down and stores them. bindView attaches a view and unbindView detaches it.
 * Every UI call goes through the nullable mView, so results that arrive after detach are dropped.
 * onClickSync reloads the user, logs in, stores the token and then runs performSync, whose work
 * runs on the io scheduler and reports on the main thread.
 */
package br.com.welsario.activities.synchronization

import android.os.Build

import br.com.welsario.activities.synchronization.router.SynchronizationRouter
import br.com.welsario.application.ACSApplication
import br.com.welsario.application.UserManager
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.utils.SharedPreferencesUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

class SynchronizationPresenter(val router: SynchronizationRouter, val interactor: SynchronizationInteractor) {

    /**
     * Holds only the login subscription started by updateUserLogin. bindView, unbindView and a new
     * updateUserLogin dispose it; no other subscription here is tracked.
     */
    private var disposable: Disposable? = null
    var mView: SynchronizationView? = null

    fun bindView(view: SynchronizationView) {
        disposable?.dispose()

        this.mView = view
    }

    fun unbindView() {
        disposable?.dispose()

        this.mView = null
    }

    fun loadUser() {
        // Shows progress on subscribe and hides it on either outcome. A loaded user fills the
        // input fields together with the API URL and shows the agent update date plus the three
        // last-sync dates.
        UserManager.getInstance()
                .loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mView?.showProgressView() }
                .subscribe({ resultUser ->
                    // When the loaded user is null, the progress view is hidden and nothing else
                    // changes.
                    mView?.hideProgressView()
                    resultUser.value?.apply {
                        mView?.refreshInputFields(this, interactor.getApiUrl())
                        mView?.refreshStatusHealthAgent(dataAtualizacao)
                        mView?.refreshStatusHomeVisit(dataSincronizacaoVisitaDomiciliar)
                        mView?.refreshStatusIndividualRegistration(dataSincronizacaoCadIndividual)
                        mView?.refreshStatusHomeRegistration(dataSincronizacaoCadDomiciliar)
                        mView?.checkTokenValidation(this)
                    }
                }, { e ->
                    mView?.hideProgressView()
                    mView?.showError(e.toString())
                })
    }

    /**
     * Does nothing when acs.cns is null. The new and updated lists are sent independently, and
     * neither call is awaited here. A success resets each record through updateListDomiciliar; a
     * failure only shows a message and leaves the records untouched.
     */
    fun syncCadastroDomiciliar(acs: Acs) {
        if (acs.cns != null) {

            val newCadastroDomiciliar = interactor.loadNewCadastroDomiciliarListToSendToServer()

            if (!newCadastroDomiciliar.isEmpty()) {
                interactor.sendCadastroDomiciliarToServer(newCadastroDomiciliar).subscribe({
                    updateListDomiciliar(newCadastroDomiciliar)
                }, { mView?.showError("Erro Cadastro Domiciliar (novos). Ao finalizar sincronize novamente!") })
            }

            val updateListToServer = interactor.loadCadastroDomiciliarListToUpdate()

            if (!updateListToServer.isEmpty()) {
                interactor.updateCadastroDomiciliar(updateListToServer).subscribe({
                    updateListDomiciliar(updateListToServer)
                }, { mView?.showError("Erro Cadastro Domiciliar (Atualizados). Ao finalizar sincronize novamente!") })
            }
        }
    }

    /**
     * Follows the same pattern as the household sync, applied to individual registrations: it
     * needs a non-null cns, sends new and updated lists separately, and marks records only after a
     * successful send.
     */
    fun syncCadastroIndividual(acs: Acs) {
        println(73)
        println("1.6.9.3")
        if (acs.cns != null) {
            val newCadastroIndividual = interactor.loadNewCadastroIndividualListToSendToServer()

            if (!newCadastroIndividual.isEmpty()) {
                interactor.sendCadastroIndividualToServer(newCadastroIndividual).subscribe({
                    updateListIndividual(newCadastroIndividual)
                }, { mView?.showError("Erro Cadastro Individual (novos). Ao finalizar sincronize novamente!") })
            }

            val updateListToServer = interactor.loadCadastroIndividualListToUpdate()

            if (!updateListToServer.isEmpty()) {
                interactor.updateCadastroIndividual(updateListToServer).subscribe({
                    updateListIndividual(updateListToServer)
                }, { mView?.showError("Erro Cadastro Individual (Atualizados). Ao finalizar sincronize novamente!") })
            }
        }
    }

    /**
     * Marks each sent register as synced by setting status 0 and clearing the local-change flag,
     * then saves the whole list in one call.
     */
    private fun updateListIndividual(updateList: List<IndividualRegister>) {
        for (register in updateList) {
            register.status = 0
            register.isAtualizadoLocalmente = false
        }

        interactor.saveIndividualRegisterUpdated(updateList)
    }

    private fun updateListDomiciliar(updateList: List<CadastroDomiciliar>) {
        for (register in updateList) {
            register.status = 0
            register.isAtualizadoLocalmente = false
        }

        interactor.saveCadastroDomiciliarUpdated(updateList)
    }

    /** Atualiza a lista visita para localmente - 0 */
    private fun updateVisitListStatus(visitList: List<Visita>) {
        // Visits have no local-change flag here, so only status is reset before the list is
        // persisted.
        for (visita in visitList) {
            visita.status = 0
        }
        interactor.persistVisits(visitList)
    }

    /**
     * Unlike the registration syncs, this waits with blockingAwait. An error while sending is
     * therefore thrown out of performSync's callable and fails its Completable. Statuses are reset
     * only after the send completes.
     */
    fun syncVisitas(acs: Acs) {
        if (acs.cns != null) {

            val toSend = interactor.loadVisitListToSendToServer()

            if (!toSend.isEmpty()) {
                interactor.sendVisitaToServer(toSend).blockingAwait()
                updateVisitListStatus(toSend)
            }

        }
    }

    /**
     * Always pushes in this order: households, individuals, visits. After that, the local data is
     * downloaded only in two cases: on the first sync, or when verifyLoadCad answers true for the
     * later of the two registration dates.
     */
    fun performSync(acs: Acs): Completable {
        return Completable.fromCallable {
                syncCadastroDomiciliar(acs)
                syncCadastroIndividual(acs)
                syncVisitas(acs)
                // The flag is set only by setSynchronized, after onClickSync's chain succeeds.
                // Until then, every run takes this branch and downloads whenever cns is present.
                if (!hasSynchronized()) {
                    if (acs.cns != null)
                        sync(acs, acs.cns!!)
                    setDatasincronizacao(acs)
                } else {
                    // If either registration date is null, no download happens, but both dates are
                    // still stamped below.
                    if (acs.dataSincronizacaoCadDomiciliar != null && acs.dataSincronizacaoCadIndividual != null) {
                        val sdf = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")

                        val dateToVerify: Boolean
                        // Picks the more recent date; when the two are equal, the individual date
                        // is used. Example: household 03-10-2020 10:00:00 and individual
                        // 03-10-2020 09:00:00 sends "03-10-2020 10:00:00".
                        dateToVerify = if (acs.dataSincronizacaoCadDomiciliar!! > acs.dataSincronizacaoCadIndividual!!) {
                            interactor.verifyLoadCad(sdf.format(acs.dataSincronizacaoCadDomiciliar!!)).blockingFirst()
                        } else {
                            interactor.verifyLoadCad(sdf.format(acs.dataSincronizacaoCadIndividual!!)).blockingFirst()
                        }

                        if (dateToVerify) {
                            sync(acs, acs.cns!!)
                        }
                    }

                    setDatasincronizacao(acs)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches each list with a blocking call and persists it before moving to the next. An
     * exception stops the remaining lists and fails performSync. Visits use acs.cns while
     * registrations use the cns argument; performSync passes the same value.
     */
    private fun sync(acs: Acs, cns: String) {
        interactor.loadAndSaveCityAndStateList()

        //Neighborhood
        val listNeighborhood = interactor.listNeighborhood().blockingFirst()
        interactor.persistNeighborhood(listNeighborhood)

        //Place
        val listPlace = interactor.listPlace().blockingFirst()
        interactor.persistPlace(listPlace)

        //Place Type
        val listPlaceType = interactor.listPlaceType().blockingFirst()
        interactor.persistPlaceType(listPlaceType)

        //Visit
        val listVisits = interactor.listVisits(acs.cns!!).blockingFirst()
        interactor.persistVisits(listVisits)

        //Cadastro Domiciliar
        val listCadDomiciliar = interactor.loadCadastroDomiciliarFromServer(cns).blockingFirst()
        interactor.persistCadastroDomiciliarList(listCadDomiciliar)

        //Cadastro Individual
        val listIndivRegister = interactor.loadCadastroIndividualFromServer(cns).blockingFirst()
        interactor.persistCadastroIndividualList(listIndivRegister)
    }

    /**
     * Stamps both registration dates with the current time and saves the agent. The save is
     * subscribed but not awaited.
     */
    private fun setDatasincronizacao(acs: Acs) {
        acs.dataSincronizacaoCadIndividual = Date()
        acs.dataSincronizacaoCadDomiciliar = Date()
        interactor.updateAcs(acs).subscribe()
    }

    private fun hasSynchronized(): Boolean {
        return SharedPreferencesUtils.getInstance().hasSynchronized()
    }

    /**
     * Loads the user and, when present, loads it again to log in with its cns and password. It
     * then stores the token and runs performSync with the first loaded user. Errors from either
     * chain hide progress and show the exception text.
     */
    fun onClickSync() {

        UserManager.getInstance()
                .loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mView?.showProgressView() }
                .subscribe({ acsOptional ->
                    acsOptional.value?.apply {
                        UserManager.getInstance()
                                .loadData()
                                .flatMap { interactor.login(it.value!!.cns!!, it.value!!.password!!) }
                                .flatMap { interactor.persistToken(it) }
                                .flatMapCompletable { performSync(this) }
                                .doOnSubscribe { mView?.showProgressView() }
                                .subscribe({
                                    mView?.hideProgressView()
                                    // This is the only place the flag is set, so later performSync
                                    // calls take the date-check branch.
                                    setSynchronized()
                                    mView?.showSuccessMessage()
                                }, { e ->
                                    mView?.hideProgressView()
                                    mView?.showError(e.toString())
                                })
                    }
                }, { e ->
                    mView?.hideProgressView()
                    mView?.showError(e.toString())
                })
    }

    /**
     * Passes straight to the interactor; no schedulers are applied here.
     */
    fun updateVersion(acs: Acs): Observable<Acs> {
       return interactor.sendUserUpdateVersion(acs)
    }

    private fun setSynchronized() {
        SharedPreferencesUtils.getInstance().setSynchronized()
    }

    fun onClickSuccessMessage() {
        // Dismissing the success message leaves this screen for the main activity.
        router.openMainActivity()
    }

    fun checkPermissionStorage(): Boolean {
        // Below API 23, storage permissions are granted at install time, so the result stays true.
        var isGranted = true

        if (Build.VERSION.SDK_INT >= 23) { // Marshmallow
            isGranted = ACSApplication.isReadExternalStoragePermissionGranted() && ACSApplication.isWriteExternalStoragePermissionGranted()
        }
        return isGranted
    }

    /***
     * Realiza a atualização de um usuário logado
     * @param acs ACS
     */
    fun updateUserLogin(acs: Acs) {
        // Disposing first keeps only one login running, so a late result from an earlier login
        // cannot hide progress for the new one.
        disposable?.dispose()

        // Logs in, stores the token, then saves the agent. No schedulers are set here, so
        // threading is whatever the interactor's streams use.
        disposable = interactor
                .login(acs.cns!!, acs.password!!)
                .doOnSubscribe({ mView?.showProgressView() })
                .flatMap { interactor.persistToken(it) }
                .flatMap { interactor.updateAcs(acs) }
                .subscribe({
                    mView?.hideProgressView()
                }, { e ->
                    mView?.hideProgressView()
                    mView?.showError(e.toString())
                })
    }


    /**
     * Delegates directly and reads synchronously on the caller's thread.
     */
    fun readCNSProblemssFromDB(acsName: String) : List<IndividualRegister>{
       return  interactor.readCNSProblemssFromDB(acsName)
    }

    fun readResponsibleNoHome(acsName: String) : List<IndividualRegister>{
        return  interactor.readResponsibleNoHome(acsName)
    }

}
