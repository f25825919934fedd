/*
 * Connects the synchronization flow to the REST endpoints exposed by ACSApiComm and to the local
 * tables reached through DaoFactory. Network methods return the endpoint's Observable or
 * Completable, and only some of them add subscribeOn(io)/observeOn(main); the rest leave threading
 * to the caller. Persist methods either wipe a table and refill it, or only insert or replace
 * rows. Load methods read a whole table with loadAll() and filter in memory by status and
 * atualizadoLocalmente to choose what to upload. Session data (current user and token) is written
 * into the UserManager singleton, but only when the returned Observable is subscribed.
 */
package br.com.welsario.activities.synchronization

import android.util.Log

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.City
import br.com.welsario.model.CountRegisters
import br.com.welsario.model.DateAllRegistersMoreRecentAndNameAcs
import br.com.welsario.model.DateAllRegistersMoreRecente
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Neighborhood
import br.com.welsario.model.Place
import br.com.welsario.model.PlaceType
import br.com.welsario.model.State
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.rest.endpoint.CnsObjectWrapper
import br.com.welsario.rest.request.LoginRequest
import br.com.welsario.rest.response.TokenResponse
import br.com.welsario.utils.TSUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps no state beyond the API client and DAO factory passed in, so every call reads the database
 * or server afresh.
 */
class SynchronizationInteractor (private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    /**
     * envia o update de versao do usuario
     */
    fun sendUserUpdateVersion(acs: Acs): Observable<Acs> {
        // acs.cns!! is evaluated when this method is called, so a null cns throws
        // NullPointerException before any stream exists. With subscribeOn(io) the request runs on
        // an io thread, and observeOn(main) delivers the result on the UI thread.
        return apiComm.accountEndPoint().alterVersionCNS(acs, acs.cns!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun listNeighborhood(): Observable<List<Neighborhood>> {
        // No schedulers are set, so the stream runs on whatever threads the caller picks when
        // subscribing.
        return (apiComm.synchronizationEndPoint()).listNeighborhood()
    }

    /**
     * Runs synchronously on the caller's thread. Both tables are cleared first, then each state is
     * inserted followed by its cities from TSUtils.getCities. If an insert throws partway, the
     * tables keep only the rows written so far.
     */
    fun loadAndSaveCityAndStateList(): List<State> {
        daoFactory.stateDao.deleteAll()
        daoFactory.cityDao.deleteAll()
        val stateList = TSUtils.loadStates()
        stateList.forEach {
            daoFactory.stateDao.insertEntity(it)
            val cityList = TSUtils.getCities(it)
            daoFactory.cityDao.insertEntityList(cityList);
        }
        return stateList
    }

    fun listPlace(): Observable<List<Place>> {
        return (apiComm.synchronizationEndPoint()).listPlace()
    }

    fun listPlaceType(): Observable<List<PlaceType>> {
        return (apiComm.synchronizationEndPoint()).listPlaceType()
    }

    fun listVisits(cns: String): Observable<List<Visita>> {
        return (apiComm.synchronizationEndPoint()).listVisitas(cns)
    }

    fun listProfessionalRegistration(): Observable<List<Acs>> {
        return (apiComm.synchronizationEndPoint()).listProfessionalRegistration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    fun listIndividualRegisterNews(acs: Acs): Observable<List<IndividualRegister>> {
        // Same request as loadCadastroIndividualFromServer, but it takes the cns from the Acs,
        // which must be non-null. This one also applies io/main schedulers.
        return (apiComm.individualRegisterEndPoint()).getRegIndividualNews(CnsObjectWrapper(acs.cns!!,""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    fun getApiUrl(): String {
        return apiComm.baseUrl;
    }

    /**
     * A null list leaves the table untouched. An empty list clears it and inserts nothing.
     */
    fun persistNeighborhood(list: List<Neighborhood>?) {
        list?.let {
            daoFactory.neighborhoodDao.emptyTable()
            daoFactory.neighborhoodDao.insertEntityList(list)
        }
    }

    fun persistIndividualRegister(list: List<IndividualRegister>?): Observable<Boolean> {
        // Nothing happens until subscription. The Observable then emits true after replacing the
        // table, or false when list is null and the table was left as it was. No schedulers are
        // applied.
        return Observable.fromCallable {
            list?.let {
                daoFactory.individualRegisterDao.emptyTable()
                daoFactory.individualRegisterDao.insertOrReplaceEntityList(list)

            }
            list != null
        }
    }

    /**
     * Same contract as persistIndividualRegister: true when the city table was replaced, false
     * when list was null.
     */
    fun persistCity(list: List<City>?): Observable<Boolean> {
        return Observable.fromCallable {
            list?.let {
                daoFactory.cityDao.emptyTable()
                daoFactory.cityDao.insertEntityList(list)
            }
            list != null
        }
    }

    /**
     * Same contract as persistIndividualRegister, applied to the ACS table.
     */
    fun persistAcs(list: List<Acs>?): Observable<Boolean> {
        return Observable.fromCallable {
            list?.let {
                daoFactory.acsDao.emptyTable()
                daoFactory.acsDao.insertEntityList(list)
            }
            list != null
        }
    }

    fun updateAcs(acs: Acs): Observable<Acs> {
        // The log line runs immediately, but the UserManager user is set only when subscribed, on
        // an io thread. The same Acs is emitted afterwards.
        Log.d(TAG, "persistAcs " + acs.toString())
        return Observable.fromCallable {
            UserManager.getInstance().user = acs
            acs
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same null and empty behavior as persistNeighborhood.
     */
    fun persistPlace(list: List<Place>?) {
        list?.let {
            daoFactory.placeDao.emptyTable()
            daoFactory.placeDao.insertEntityList(list)
        }
    }

    fun persistPlaceType(list: List<PlaceType>?) {
        list?.let {
            daoFactory.placeTypeDao.emptyTable()
            daoFactory.placeTypeDao.insertEntityList(list)
        }
    }

    /**
     * Unlike the other persist methods, this one does not empty the table first. Local visits
     * missing from the list survive, and rows with matching keys are overwritten.
     */
    fun persistVisits(list: List<Visita>?) {
        list?.let {
            daoFactory.visitaDao.insertOrReplaceEntityList(list)
        }
    }

    fun login(username: String, password: String): Observable<TokenResponse> {
        val loginRequest = LoginRequest(username, password)
        // The password travels inside LoginRequest. The token is not stored here; pass the result
        // to persistToken.
        return apiComm.accountEndPoint().login(loginRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun persistToken(token: TokenResponse): Observable<TokenResponse> {
        // The token is stored only when subscribed, and the same TokenResponse is then emitted for
        // chaining.
        return Observable.fromCallable {
            UserManager.getInstance().token = token
            token
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * serviço responsável por enviar os novos cadastros de domicilios
     */
    fun sendCadastroDomiciliarToServer(list: List<CadastroDomiciliar>): Completable {
        // Completes with no value. Marking the sent records locally is left to the caller, for
        // example by calling saveCadastroDomiciliarUpdated.
        return (apiComm.cadastroDomiciliarEndPoint()).createList(list);
    }

    /**
     * serviço responsável por realizar a atualizacao dos cadastros
     */
    fun updateCadastroDomiciliar(list: List<CadastroDomiciliar>): Completable {
        return (apiComm.cadastroDomiciliarEndPoint()).updateList(list);
    }

    fun loadNewCadastroDomiciliarListToSendToServer(): List<CadastroDomiciliar> {
        Log.d("Sync", "loadNewCadastroDomiciliarListToSendToServer");
        // A household is picked only if it has status 4, atualizadoLocalmente is true, and at
        // least one of the four responsible CNS fields is non-null. For example, status 4 and
        // locally updated but with all four fields null means the record is not returned.
        return daoFactory.cadastroDomiciliarDao.loadAll().filter { it ->
            it.status == 4 &&
                    it.atualizadoLocalmente &&
                    (it.vstdmcFamCNSResponsavelUm != null ||
                            it.vstdmcFamCNSResponsavelDois != null ||
                            it.vstdmcFamCNSResponsavelTres != null ||
                            it.vstdmcFamCNSResponsavelQuatro != null)
        }
    }

    fun loadCadastroDomiciliarListToUpdate(): List<CadastroDomiciliar> {
        Log.d("Sync", "loadCadastroDomiciliarListToUpdate");
        // Households to update have status exactly 3 and are flagged as changed locally.
        return daoFactory.cadastroDomiciliarDao.loadAll().filter { it ->
            (it.status != null && it.status == 3) && it.atualizadoLocalmente;
        }
    }

    fun loadCadastroDomiciliarFromServer(cns:String): Observable<List<CadastroDomiciliar>> {
        // Returns the raw endpoint stream. The second CnsObjectWrapper argument is passed as an
        // empty string.
        return apiComm.cadastroDomiciliarEndPoint().getNovos(CnsObjectWrapper(cns,""))
    }

    fun saveCadastroDomiciliarList(list: List<CadastroDomiciliar>) {
        // Only inserts and keeps existing rows. persistCadastroDomiciliarList is the variant that
        // replaces the whole table.
        daoFactory.cadastroDomiciliarDao.insertEntityList(list)
    }

    fun persistCadastroDomiciliarList(list: List<CadastroDomiciliar>) {
            daoFactory.cadastroDomiciliarDao.emptyTable()
            daoFactory.cadastroDomiciliarDao.insertEntityList(list)
    }

    /**
     * carrega da base de dados local todos os cadastros de individuo que estão
     * para serem atualizados no server
     */
    fun loadCadastroIndividualListToUpdate(): List<IndividualRegister> {
        Log.d("Sync", "loadCadastroIndividualListToUpdate");
        // Same rule as for households: status 3 and atualizadoLocalmente true.
        return daoFactory.individualRegisterDao.loadAll().filter { it ->
            (it.status != null && it.status == 3) && it.atualizadoLocalmente;
        }
    }

    /**
     * Carrega da base de dados local todos os cadastros de individuos que ainda
     * não foram enviados para o servidor
     */
    fun loadNewCadastroIndividualListToSendToServer(): List<IndividualRegister> {
        Log.d("Sync", "loadNewCadastroIndividualListToSendToServer");
        // Unlike the household rule, no responsible CNS field is required. Status 4 and the local
        // flag are enough.
        return daoFactory.individualRegisterDao.loadAll().filter { it ->
            it.status != null && it.status == 4 && it.atualizadoLocalmente
        }
    }

    /**
     * Carrega quantidade total de registros inseridos e atualizados localmente
     * para sincronizar
     */
    fun loadCountCadastrosNovosEAtualizadosQueSeraoSincronizados(): CountRegisters {
        Log.d("CountCadastrosSync", "loadCountCadastrosNovosEAtualizadosQueforamSincronizados");
        val countRegisters = CountRegisters();
        // The counting rule differs from the upload loaders: any status 4 record counts, even when
        // atualizadoLocalmente is false. For example, a household with status 4 and the flag false
        // adds 1 here, yet neither loadNewCadastroDomiciliarListToSendToServer nor
        // loadCadastroDomiciliarListToUpdate returns it. The same applies to individuals below.
        val newsDomiciliosEUpdates = daoFactory.cadastroDomiciliarDao.loadAll().filter {
            it.status == 4 || (it.status == 3 && it.atualizadoLocalmente)
        }
        countRegisters.totalDomicilios = newsDomiciliosEUpdates.size

        val newsIndividusEUpdates = daoFactory.individualRegisterDao.loadAll().filter {
            it.status == 4 || (it.status == 3 && it.atualizadoLocalmente)
        }
        countRegisters.totalIndividuos = newsIndividusEUpdates.size

        // Visit status is compared as a Long (4L), which matches loadVisitListToSendToServer
        // exactly.
        val newsVisitas = daoFactory.visitaDao.loadAll().filter { it ->
            it.status != null && it.status == 4L
        }
        countRegisters.totalVisitas = newsVisitas.size
        return countRegisters
    }

    /**
     * Carrega da base de dados local todas as visitas que ainda
     * não foram enviadas para o servidor
     */
    fun loadVisitListToSendToServer(): List<Visita> {
        Log.d("Sync", "loadNewVisitListToSendToServer");
        return daoFactory.visitaDao.loadAll().filter { it ->
            it.status != null && it.status == 4L
        }
    }

    /**
     * Salva (insere ou substitui) no banco de dados local os cadastros
     * de individuos atualizados
     */
    fun saveIndividualRegisterUpdated(list: List<IndividualRegister>) {
        // insertOrReplace overwrites rows with the same key and inserts the others.
        daoFactory.individualRegisterDao.insertOrReplaceEntityList(list);
    }


    /**
     * Salva (insere ou substitui) no banco de dados local os cadastros
     * de domiciliar atualizados
     */
    fun saveCadastroDomiciliarUpdated(list: List<CadastroDomiciliar>) {
        daoFactory.cadastroDomiciliarDao.insertOrReplaceEntityList(list);
    }

    /**
     * serviço responsável por enviar os novos cadastros individuais
     */
    fun sendCadastroIndividualToServer(list: List<IndividualRegister>): Completable {
        return (apiComm.individualRegisterEndPoint()).getRegIndividuaCreateList(list);
    }

    /**
     * serviço responsável por enviar as visitas
     */
    fun sendVisitaToServer(list: List<Visita>): Completable {
        return (apiComm.visitaEndPoint()).getVisitaCreateList(list);
    }

    /**
     * consulta o servidor sobre a sincronizacao do desktop a partir da data informada
     */
    fun verifyLoadCad(date:String): Observable<Boolean> {
        // The date string is sent unchanged, with no parsing or validation here.
        return (apiComm.synchronizationEndPoint()).getSincronizationDesktop(date);
    }

    /**
     * serviço responsável por realizar a atualizacao dos cadastros
     */
    fun updateCadastroIndividual(list: List<IndividualRegister>): Completable {
        return (apiComm.individualRegisterEndPoint()).getRegIndividualUpdateList(list);
    }

    fun loadCadastroIndividualFromServer(cns:String): Observable<List<IndividualRegister>> {
        return apiComm.individualRegisterEndPoint().getRegIndividualNews(CnsObjectWrapper(cns,""))
    }

    fun saveCadastroIndividualList(list: List<IndividualRegister>) {
        daoFactory.individualRegisterDao.insertEntityList(list);
    }

    fun persistCadastroIndividualList(list: List<IndividualRegister>) {
        // Clears the table before inserting, so after this call the table holds exactly list.
        daoFactory.individualRegisterDao.emptyTable()
        daoFactory.individualRegisterDao.insertEntityList(list);
    }


    fun removeAllCadastroDomiciliarLocal() {
        daoFactory.cadastroDomiciliarDao.emptyTable();
    }

    fun removeAllCadastroIndividualLocal() {
        daoFactory.individualRegisterDao.emptyTable();
    }

    fun removeAllVisitaLocal() {
        daoFactory.visitaDao.emptyTable();
    }

    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        // The filtering is done entirely by the DAO query for the given ACS name.
        return daoFactory.individualRegisterDao.loadWithoutCNSAndNotResponsible(acsName)
    }


    fun readResponsibleNoHome(acsName: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadWithoutHomeAndIsResponsible(acsName)
    }

    fun updateTotalMembersDomicilio(uuidDomicilio: String):Boolean {
        // Returns whatever boolean the DAO reports for this household uuid.
        return daoFactory.cadastroDomiciliarDao.updateTotalMembersDomicilio(uuidDomicilio);
    }

    fun getMostRecentDateAllRegistersEsus(cns: String): Observable<DateAllRegistersMoreRecente> {
        return (apiComm.synchronizationEndPoint()).getMostRecentDateAllRegistersEsus(cns)
    }

    /**
     * TAG is used only by the log in updateAcs. The other logs use the literal "Sync" or
     * "CountCadastrosSync".
     */
    private companion object {
        val TAG: String = SynchronizationInteractor::class.java.simpleName
    }

    fun getMostRecentDateAllRegistersEsusCount(datesAndNameAcs:DateAllRegistersMoreRecentAndNameAcs): Observable<CountRegisters> {
        // All four fields are forced with !!, so a null in any of them throws NullPointerException
        // at call time, before the request is built.
        return (apiComm.synchronizationEndPoint()).getMostRecentDateAllRegistersEsusCount(
                datesAndNameAcs.dataCadastroDomiciliarMaisAtual!!,
                datesAndNameAcs.dataCadastroIndividualMaisAtual!!,
                datesAndNameAcs.dataCadastroVisitaMaisAtual!!,
                datesAndNameAcs.nomeAcs!!
                )
    }
}
