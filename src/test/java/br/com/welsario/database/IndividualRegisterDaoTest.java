/*
 * Checks the person-register DAO on a schema opened fresh before each test. The first test covers
 * local ids, lookup by CNS and the replacement done when a sync stores the same register again.
 * The second stores a mix of heads, members, a death, missing CNS values and another
 * professional's register. It then checks which of them the report and inconsistency queries
 * return, including how a visit and a household remove people from those lists.
 */
package br.com.welsario.database;

import android.app.Application;

import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.model.Visita;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndividualRegisterDaoTest {

    private DaoSession session;
    private IndividualRegisterDao dao;

    /**
     * Each test gets its own session and DAO.
     */
    @Before
    public void openSchema() {
        session = new DaoSession(new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "DataBase.sqlite")));
        dao = session.getIndividualRegisterDao();
    }

    /**
     * Builds a register with the given name, CNS, responsible CNS and head flag. Every register
     * gets professional "Ana", the name the professional-filtered queries use.
     */
    static IndividualRegister person(String name, String cns, String responsibleCns, boolean responsible) {
        IndividualRegister ir = new IndividualRegister();
        ir.setNomeESUS(name);
        ir.setCnsCartaoESUS(cns);
        ir.setCartaoSUSResponsavel(responsibleCns);
        ir.setResponsavelFamiliarSIM(responsible);
        ir.setNomeProfissionalEUS("Ana");
        return ir;
    }

    @Test
    public void roundTripGivesLocalIdsAndSyncReplacesRows() {
        IndividualRegister ana = person("Maria", "700", null, true);
        ana.setHipertensoSIM(true);
        ana.setStatus(4);
        ana.setAtualizadoLocalmente(true);
        // Ids count down from -1 in insertion order.
        assertEquals(-1, dao.insertEntity(ana));
        assertEquals(-2, dao.insertEntity(person("Joao", "701", "700", false)));

        IndividualRegister loaded = dao.loadByCNS("700");
        assertEquals("Maria", loaded.getNomeESUS());
        assertEquals(Integer.valueOf(4), loaded.getStatus());
        assertTrue(loaded.getHipertensoSIM());
        // An unknown CNS gives null, not an exception.
        assertNull(dao.loadByCNS("999"));

        loaded.setNomeESUS("Maria S.");
        assertEquals(-1, dao.insertOrReplace(loaded));
        // after an upload the sync stores the same registers again with status 0
        loaded.setStatus(0);
        // The register is stored again under the same id, so it replaces the row and the table
        // still holds two rows.
        dao.insertEntityList(Arrays.asList(loaded));
        List<IndividualRegister> all = dao.loadAll();
        assertEquals(2, all.size());
        assertEquals("Maria S.", dao.loadByCNS("700").getNomeESUS());
        assertEquals(Integer.valueOf(0), dao.loadByCNS("700").getStatus());
        // Two members come back for "700": Maria, who holds that CNS, and Joao, whose responsible
        // CNS is "700".
        assertEquals(2, dao.loadFamilyMembers("700").size());

        assertTrue(dao.deleteEntity(loaded));
        assertEquals(1, dao.loadAll().size());
    }

    @Test
    public void reportAndInconsistencyRules() {
        IndividualRegister maria = person("Maria", "700", null, true);
        maria.setHipertensoSIM(true);
        IndividualRegister dead = person("Jose", "702", "700", false);
        dead.setHipertensoSIM(true);
        dead.setSaidaCidadaoCadastroOBITO(true);
        dao.insertEntityList(Arrays.asList(maria, dead, person("Bia", "", "700", false),
                person("Caio", null, null, true), person("Duda", null, "700", false)));
        dao.insertEntity(person("Eva", null, null, false));
        IndividualRegister other = person("Rui", null, null, false);
        other.setNomeProfissionalEUS("Outra");
        dao.insertEntity(other);

        // Jose is also hypertensive but is marked with a death, and only Maria is returned.
        assertEquals(Arrays.asList("Maria"), names(dao.loadHypertensive()));
        // Bia has an empty CNS and Duda and Eva a null one, and all three are listed. Caio is a
        // head, and Rui belongs to another professional, so neither is listed.
        assertEquals(Arrays.asList("Bia", "Duda", "Eva"), names(dao.loadWithoutCNSAndNotResponsible("Ana")));
        // Rui also lacks a CNS but is not a head, so Caio is the only one returned.
        assertEquals(Arrays.asList("Caio"), names(dao.loadWithoutCNSAndIsResponsible()));
        // The argument is a ready-made list of quoted values, the second holding a doubled quote.
        assertEquals(3, dao.getResidentCount("'700','x''y'"));

        Visita visit = new Visita();
        visit.setCartaoNacionalSUS("700");
        visit.setNomeCidadaoESUS("Maria");
        visit.setDataPreenchidaESUS("2024-03-10T09:30:00");
        // A March 2024 visit to Maria, matched by her CNS and name.
        session.getVisitaDao().insertEntity(visit);
        assertTrue(dao.loadUnvisitedHip("03", "2024", "", true).isEmpty());
        // March holds her visit, so she is unvisited only in April.
        assertEquals(Arrays.asList("Maria"), names(dao.loadUnvisitedHip("04", "2024", "", true)));
        assertFalse(names(dao.loadUnvisited("03", "2024", null, true)).contains("Maria"));
        // The lowercase filter "bi" picks "Bia", so the name match here ignores case.
        assertEquals(Arrays.asList("Bia"), names(dao.loadUnvisited("03", "2024", "bi", true)));

        // Both heads lack a household at first.
        assertEquals(Arrays.asList("Caio", "Maria"), names(dao.loadWithoutHomeAndIsResponsible("Ana")));
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setVstdmcFamCNSResponsavelDois("700");
        session.getDomiciliarDao().insertEntity(house);
        // A household naming Maria's CNS as its second responsible takes her off the list.
        assertEquals(Arrays.asList("Caio"), names(dao.loadWithoutHomeAndIsResponsible("Ana")));
    }

    /**
     * Sorts the names so the assertions do not depend on query order.
     */
    static List<String> names(List<IndividualRegister> list) {
        List<String> names = new ArrayList<>();
        for (IndividualRegister ir : list) {
            names.add(ir.getNomeESUS());
        }
        Collections.sort(names);
        return names;
    }
}
