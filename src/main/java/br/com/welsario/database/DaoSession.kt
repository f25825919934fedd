/*
 * Builds one DAO per table when a session is created, and passes each the same database and
 * DevOpenHelper taken from daoMaster, so all DAOs of a session work on one shared database object.
 */
package br.com.welsario.database

class DaoSession(private val daoMaster: DaoMaster) {
    /**
     * The properties are initialised in declaration order during construction, so
     * daoMaster.database must already be usable at that point.
     */
    val userDao: UserDao = UserDao(daoMaster.database,daoMaster.devOpenHelper)
    val cityDao: CityDao = CityDao(daoMaster.database,daoMaster.devOpenHelper)
    val stateDao: StateDao = StateDao(daoMaster.database,daoMaster.devOpenHelper)
    val neighborhoodDao : NeighborhoodDao = NeighborhoodDao(daoMaster.database,daoMaster.devOpenHelper)
    val acsDao: AcsDao = AcsDao(daoMaster.database,daoMaster.devOpenHelper)
    val individualRegisterDao: IndividualRegisterDao = IndividualRegisterDao(daoMaster.database,daoMaster.devOpenHelper)
    val visitaDao: VisitaDao = VisitaDao(daoMaster.database,daoMaster.devOpenHelper)
    val placeDao : PlaceDao = PlaceDao(daoMaster.database,daoMaster.devOpenHelper)
    val placeTypeDao : PlaceTypeDao = PlaceTypeDao(daoMaster.database,daoMaster.devOpenHelper)
    val domiciliarDao : CadastroDomiciliarDao = CadastroDomiciliarDao(daoMaster.database,daoMaster.devOpenHelper)
}
