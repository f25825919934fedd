/*
 * Records one visit of each type through the visit screen, then reads all three back from the
 * visit table. Each visit is saved by choosing an outcome in the spinner, ticking one reason box
 * and pressing save, which closes the screen. The shared user supplies the professional name and
 * micro area copied into every visit. The checks cover status 4, the flags each outcome and reason
 * set, and the person and property fields. They also check the month queries that the family tabs
 * and the visits report use.
 */
package br.com.welsario.activities.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import br.com.welsario.R;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.database.VisitaDao;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.model.Visita;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A visit recorded as the house summary (DIVERSA) and the family tabs (INDIVIDUAL, FAMILIAR) open the screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitsActivityTest {

    @Before
    public void setUp() {
        // Io work runs on the calling thread, so each save is stored before the next visit is
        // recorded.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Location permissions are granted up front so the screen runs without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every saved visit copies this name and micro area, as the loop below checks.
        Acs acs = new Acs();
        acs.setNomeProfissionalEUS("Ana ACS");
        acs.setMicroAreaESUS("01");
        UserManager.getInstance().setUser(acs);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Records one visit and requires the screen to finish. With no person, the household gets
     * property type "02" and the record number is null. With a person, it gets "01" and record
     * number "P-7". The spinner position is the outcome and reason is the id of the box to tick.
     */
    private void visit(String type, IndividualRegister person, int outcome, int reason) {
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setTipoImovelCADDOM(person == null ? "02" : "01");
        Intent intent = new Intent().putExtra("CADASTRO_DOMICILIAR", house).putExtra("TIPO_VISITA", type)
                .putExtra("CADASTRO_INDIVIDUAL", person).putExtra("NUMERO_PRONTUARIO", person == null ? null : "P-7");
        VisitsActivity activity = Robolectric.buildActivity(VisitsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.spOutcome)).setSelection(outcome);
        activity.findViewById(reason).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachVisitTypeSavesANewVisitForUploadWithItsFlags() {
        IndividualRegister head = new IndividualRegister();
        head.setNomeESUS("Pedro Souza");
        head.setCnsCartaoESUS("123456789010000");
        head.setSexoMESUS(true);
        // The property visit uses outcome position 2, which the assertions below show is stored as
        // absent and not realized.
        visit("DIVERSA", null, 2, R.id.ckVectorFocus);
        visit("INDIVIDUAL", head, 0, R.id.ckHypertension);
        visit("FAMILIAR", head, 0, R.id.ckRegistration);

        VisitaDao dao = DaoFactory.getInstance().getVisitaDao();
        List<Visita> all = dao.loadAll();
        assertEquals(3, all.size());
        // Relies on loadAll returning rows in the order they were inserted.
        Visita property = all.get(0), person = all.get(1), family = all.get(2);
        for (Visita v : all) {
            // Every new visit is stored with status 4.
            assertEquals(Long.valueOf(4), v.getStatus());
            assertEquals("Ana ACS", v.getNomeProfissionalEUS());
            assertEquals("01", v.getMicroAreaVST());
        }
        assertNull(property.getNomeCidadaoESUS());
        assertTrue(property.getEsusAusente() && !property.getEsusVisitaRealizada() && property.getVetoresImovelComFoco());
        // The property type is copied from the household's type set in visit.
        assertEquals("02", property.getTipoImovelVST());
        assertTrue(person.getEsusVisitaRealizada() && person.getEsusHipertensao() && !person.getEsusVisitaPeriodica());
        assertEquals("123456789010000", person.getCartaoNacionalSUS());
        assertEquals("P-7", person.getNumeroProntuarioESUS());
        // The masculine flag comes from setSexoMESUS(true) on the head, and both flags come from
        // ticking the registration box.
        assertTrue(family.getEsusVisitaPeriodica() && family.getEsusCadastramentoAtualizado() && family.getSexoMasculinoESUS());

        // What the family tabs and the visits report read back this month.
        String month = new SimpleDateFormat("MM").format(new Date()), year = new SimpleDateFormat("yyyy").format(new Date());
        assertEquals(1, dao.loadVisitedPerson(month, year, "Pedro Souza", true).size());
        assertEquals(1, dao.loadVisitedFamily(month, year, "123456789010000", true).size());
        // With false and the partial name "Pedro", both visits that carry the head's name come
        // back. The property visit has no citizen name.
        assertEquals(2, dao.loadVisited(month, year, "Pedro", false).size());
    }
}
