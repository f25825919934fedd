/*
 * Checks the visit DAO and the reference-data DAOs on a schema opened per test instance. The visit
 * test stores a March 2024 visit and filters it by month. It then replaces its status and deletes
 * it. The reference test stores states, cities, neighbourhoods, place types, places, a household
 * and a health worker, then reads each back.
 */
package br.com.welsario.database;

import android.app.Application;

import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.City;
import br.com.welsario.model.Neighborhood;
import br.com.welsario.model.Place;
import br.com.welsario.model.PlaceType;
import br.com.welsario.model.State;
import br.com.welsario.model.Visita;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceDaoTest {

    /**
     * JUnit builds a new instance for each test, so each test opens its own session.
     */
    private final DaoSession session = new DaoSession(new DaoMaster(
            new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "DataBase.sqlite")));

    @Test
    public void visitRoundTripAndMonthFilter() {
        VisitaDao dao = session.getVisitaDao();
        Visita visit = new Visita();
        visit.setNomeCidadaoESUS("Maria");
        visit.setCartaoNacionalSUS("700");
        visit.setDataPreenchidaESUS("2024-03-10T09:30:00");
        visit.setStatus(4L);
        // The first stored visit gets local id -1.
        assertEquals(-1, dao.insertEntity(visit));
        assertEquals(Long.valueOf(4), dao.loadAll().get(0).getStatus());
        // Month "03" and year "2024" match the stored date "2024-03-10T09:30:00".
        assertEquals(1, dao.loadVisited("03", "2024", "700", true).size());
        // April holds no visit.
        assertTrue(dao.loadVisited("04", "2024", null, true).isEmpty());
        visit.setStatus(0L);
        // Same id, so the row is replaced and the status drops to 0.
        dao.insertOrReplace(visit);
        assertEquals(Long.valueOf(0), dao.loadAll().get(0).getStatus());
        dao.deleteEntity(visit);
        assertTrue(dao.loadAll().isEmpty());
    }

    @Test
    public void referenceDataIsStoredAndListed() {
        State state = new State();
        state.setAbbreviation("SP");
        session.getStateDao().insertEntityList(Collections.singletonList(state));
        City city = new City();
        city.setEsusNomeMunicipio("Campinas");
        city.setEsusufMunicipio("SP");
        session.getCityDao().insertEntityList(Collections.singletonList(city));
        Neighborhood neighborhood = new Neighborhood();
        neighborhood.setEsusNomeBairro("Centro");
        session.getNeighborhoodDao().insertEntityList(Collections.singletonList(neighborhood));
        PlaceType beco = new PlaceType();
        beco.setEsusTipoLogradouro("Beco");
        PlaceType rua = new PlaceType();
        rua.setEsusTipoLogradouro("Rua");
        session.getPlaceTypeDao().insertEntityList(Arrays.asList(beco, rua));
        Place a = new Place();
        a.setEsusNomeLogradouro("Rua A");
        Place b = new Place();
        b.setEsusNomeLogradouro("Rua B");
        session.getPlaceDao().insertEntityList(Arrays.asList(a, b));
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setEsusNomeLogradouro("Rua B");
        session.getDomiciliarDao().insertEntity(house);
        Acs acs = new Acs();
        acs.setCns("123");
        session.getAcsDao().insertEntity(acs);

        assertEquals("SP", session.getStateDao().loadAll().get(0).getAbbreviation());
        assertEquals("Campinas", session.getCityDao().loadAll().get(0).getEsusNomeMunicipio());
        assertEquals("Centro", session.getNeighborhoodDao().loadAll().get(0).getEsusNomeBairro());
        // "Rua" comes first though "Beco" was inserted first, so this list is not in insertion
        // order.
        assertEquals("Rua", session.getPlaceTypeDao().loadAll().get(0).getEsusTipoLogradouro());
        // Only "Rua B", the street a stored household uses, is returned. "Rua A" is stored as a
        // place but no household uses it.
        assertEquals(Collections.singletonList("Rua B"), session.getPlaceDao().loadAllString());
        assertEquals("123", session.getAcsDao().loadAll().get(0).getCns());
    }
}
