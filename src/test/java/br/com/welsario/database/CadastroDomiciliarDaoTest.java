/*
 * Stores two households through the household DAO on a freshly opened session. It then checks the
 * local ids, replacement on save, the lookups by street and responsible CNS, the dashboard totals
 * and deletion. The first house is saved twice with insertOrReplace; the second is stored with
 * insertEntity.
 */
package br.com.welsario.database;

import android.app.Application;

import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.dto.SituacaoDomicilioDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CadastroDomiciliarDaoTest {

    @Test
    public void roundTripLookupsAndDashboard() {
        // Opens the schema through the DAO master directly rather than the app's factory. This
        // works under the plain Application set on the class.
        DaoSession session = new DaoSession(new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "DataBase.sqlite")));
        CadastroDomiciliarDao dao = session.getDomiciliarDao();
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setEsusNomeLogradouro("Rua A");
        house.setVstdmcFamCNSResponsavelUm("700");
        house.setVstdmcUrbana(true);
        house.setUuidCadastroDomiciliar("u1");
        house.setStatus(4);

        // insertOrReplace gives the id on insert and on update (RegDomiciliarStep2Interactor keeps it)
        assertEquals(-1, dao.insertOrReplace(house));
        house.setVstdmcNumeroComodos(3);
        assertEquals(-1, dao.insertOrReplace(house));
        CadastroDomiciliar other = new CadastroDomiciliar();
        other.setEsusNomeLogradouro("Rua B");
        assertEquals(-2, dao.insertEntity(other));

        CadastroDomiciliar loaded = dao.loadByLogradouro("Rua A").get(0);
        // The room count set before the second save is read back, so the replace updated the row.
        assertEquals(Integer.valueOf(3), loaded.getVstdmcNumeroComodos());
        assertEquals("700", loaded.getVstdmcFamCNSResponsavelUm());
        assertEquals(2, dao.loadAll().size());
        assertEquals(1, dao.getFamilyNumberByResponsible("700").size());
        // The house is found by its first responsible CNS "700". "701" matches nothing stored. A
        // null first CNS finds no house.
        assertEquals(1, dao.getHouseByPerson("700", "701").size());
        assertTrue(dao.getHouseByPerson(null, "701").isEmpty());

        SituacaoDomicilioDTO dashboard = dao.loadDashboardData();
        // Both rows are counted. Only the first set the urban flag, and the second, which set no
        // location, counts as not informed.
        assertEquals(2, dashboard.getTotalDomicilios());
        assertEquals(1, dashboard.getTotalUrbana());
        assertEquals(1, dashboard.getLocalizacaoNaoInformado());

        // deleteEntity returns true, and only the second house remains.
        assertTrue(dao.deleteEntity(loaded));
        assertEquals(1, dao.loadAll().size());
    }
}
