/*
 * Drives the CNS update screen under Robolectric against the app database. A family head with no
 * household is stored and the screen is opened on him, then two CNS values are saved through the
 * button. The first matches no household, so the screen starts a message screen and stays open.
 * The second matches the household's first responsible CNS, so the screen returns RESULT_OK and
 * both records end with status 3 and one resident. A second screen opened on the linked register
 * then checks that saving the same CNS again keeps that count at one.
 */
package br.com.welsario.activities.updatecns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.welsario.R;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A family head without a household, as the inconsistencies open him, linked by the CNS the household names. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCNSActivityTest {

    @After
    public void tearDown() {
        // Puts back the real io scheduler replaced at the start of the test, so later tests do not
        // inherit the trampoline.
        RxJavaPlugins.reset();
    }

    @Test
    public void failedLookupShowsItsMessageAndAFoundHouseholdIsLinked() {
        // Io work runs on the calling thread, so database work started by a click finishes within
        // performClick or the idle that follows.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Acs acs = new Acs();
        acs.setNomeProfissionalEUS("Ana ACS");
        UserManager.getInstance().setUser(acs);
        DaoFactory db = new DaoFactory();
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setVstdmcFamCNSResponsavelUm("123456789010000");
        house.setStatus(0);
        db.getCadastroDomiciliarDao().insertEntity(house);
        IndividualRegister head = new IndividualRegister();
        head.setNomeESUS("Pedro Souza");
        head.setCnsCartaoESUS("898000000000001");
        head.setResponsavelFamiliarSIM(true);
        head.setNomeProfissionalEUS("Ana ACS");
        head.setStatus(0);
        db.getIndividualRegisterDao().insertEntity(head);
        // This is the precondition. The list is filtered by professional name, which is "Ana ACS"
        // on both the user set above and the head.
        assertEquals(1, db.getIndividualRegisterDao().loadWithoutHomeAndIsResponsible("Ana ACS").size());

        UpdateCNSActivity activity = Robolectric.buildActivity(UpdateCNSActivity.class,
                new Intent().putExtra("CADASTRO_INDIVIDUAL", head)).setup().get();
        // Runs what setup posted to the main looper before the field is edited.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.edCNS)).setText("700000000000005");
        activity.findViewById(R.id.btnSave).performClick();
        // A failed lookup is reported by starting another activity that carries the text in its
        // MESSAGE extra. The screen itself stays open.
        assertEquals(activity.getString(R.string.update_cns_no_house),
                shadowOf(activity).getNextStartedActivity().getStringExtra("MESSAGE"));
        assertFalse(activity.isFinishing());

        ((TextView) activity.findViewById(R.id.edCNS)).setText("123456789010000");
        activity.findViewById(R.id.btnSave).performClick();
        // The result is set from work posted back to the main thread, so the looper must drain
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        IndividualRegister linked = db.getIndividualRegisterDao().loadByCNS("123456789010000");
        // The same id under the new CNS shows the existing register was updated, not a second one
        // inserted.
        assertEquals(head.getId(), linked.getId());
        assertTrue(linked.getAtualizadoLocalmente());
        assertEquals(Integer.valueOf(3), linked.getStatus());
        CadastroDomiciliar saved = db.getCadastroDomiciliarDao().getFamilyNumberByResponsible("123456789010000").get(0);
        assertEquals(Integer.valueOf(3), saved.getStatus());
        // The head is counted as the household's only resident.
        assertEquals(Integer.valueOf(1), saved.getVstdmcNumeroMoradores());
        // Once linked, the head has a household, so the without-household list is empty.
        assertTrue(db.getIndividualRegisterDao().loadWithoutHomeAndIsResponsible("Ana ACS").isEmpty());

        // Saving the CNS he already holds counts him no second time.
        UpdateCNSActivity again = Robolectric.buildActivity(UpdateCNSActivity.class,
                new Intent().putExtra("CADASTRO_INDIVIDUAL", linked)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) again.findViewById(R.id.edCNS)).setText("123456789010000");
        again.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(Integer.valueOf(1), db.getCadastroDomiciliarDao()
                .getFamilyNumberByResponsible("123456789010000").get(0).getVstdmcNumeroMoradores());
    }
}
