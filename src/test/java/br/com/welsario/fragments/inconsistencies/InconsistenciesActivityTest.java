/*
 * Drives the inconsistencies screen under Robolectric with real DAO data. The test logs in an
 * agent and stores two individual registers, then opens the activity. It checks the counters, the
 * default list and the intent a row tap starts, then changes the data and checks that the screen
 * reloads on resume and after recreation. The RxJava IO scheduler is replaced for the test so DAO
 * work runs before assertions, and tearDown puts it back.
 */
package br.com.welsario.fragments.inconsistencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import br.com.welsario.R;
import br.com.welsario.activities.updatecns.UpdateCNSActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.database.IndividualRegisterDao;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.model.Acs;
import br.com.welsario.model.IndividualRegister;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The agent's inconsistencies, listed, counted, opened for mending and gone once mended. */
@RunWith(RobolectricTestRunner.class)
public class InconsistenciesActivityTest {

    /**
     * Runs after the test so that the trampoline IO handler set inside the test does not leak into
     * other test classes in the same JVM.
     */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds an unsaved register with only name, card number and head-of-family flag set. The
     * professional name always equals the name given to the logged-in agent in the test, so each
     * seeded person belongs to that agent.
     */
    private static IndividualRegister person(String name, String cns, boolean responsible) {
        IndividualRegister ir = new IndividualRegister();
        ir.setNomeESUS(name);
        ir.setCnsCartaoESUS(cns);
        ir.setResponsavelFamiliarSIM(responsible);
        ir.setNomeProfissionalEUS("Ana ACS");
        return ir;
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs work posted to the main thread, so counters and lists are filled before the caller
     * reads them.
     */
    private static ActivityController<InconsistenciesActivity> open() {
        ActivityController<InconsistenciesActivity> controller = Robolectric.buildActivity(InconsistenciesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out. Without the 480x800
     * layout, getChildAt(0) would return null even when the adapter has items.
     */
    private static RecyclerView list(InconsistenciesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.fragment_report_default__recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(InconsistenciesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void seededInconsistenciesAreCountedListedOpenedAndLeaveOnceMended() {
        // With trampoline, any work subscribed on the IO scheduler runs on the calling thread, so
        // queries finish inside the setup and resume calls.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Acs acs = new Acs();
        acs.setNomeProfissionalEUS("Ana ACS");
        UserManager.getInstance().setUser(acs);
        IndividualRegisterDao dao = new DaoFactory().getIndividualRegisterDao();
        // José has no card and is not head of family, while Pedro has a card and is. The kept
        // reference to José lets the test update that same row later.
        IndividualRegister member = person("José Sem Cartão", null, false);
        dao.insertEntity(member);
        dao.insertEntity(person("Pedro Sem Casa", "123456789010000", true));

        ActivityController<InconsistenciesActivity> controller = open();
        InconsistenciesActivity activity = controller.get();
        // Each seeded person yields one occurrence in a different counter. The default list shows
        // one row, and it is José's, since its tap opens the wizard in JUST_CNS mode.
        assertEquals("1 ocorrências", text(activity, R.id.tvReport1));
        assertEquals("1 ocorrências", text(activity, R.id.tvReport3));
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this point.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegIndividualActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("JUST_CNS", false));

        // The CNS saved as the JUST_CNS wizard saves it; back on this screen the member is gone.
        member.setCnsCartaoESUS("700000000000005");
        dao.updateEntity(member);
        // Pausing and resuming reruns the screen's resume path, which reloads the counters and the
        // list. Once José has a card he no longer appears, so the no-data view shows.
        controller.pause().resume();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals("Sem ocorrências", text(activity, R.id.tvReport1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_report_default__textview_nodata).getVisibility());

        // Recreated (rotation), the screen reads the agent again before any report does.
        activity = controller.recreate().get();
        // Recreation posts its loads again, so the looper is idled before the counters are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sem ocorrências", text(activity, R.id.tvReport1));
        // Selecting the responsible-without-home option switches the list to Pedro's report. That
        // row opens UpdateCNSActivity instead of the wizard and passes the register under
        // CADASTRO_INDIVIDUAL.
        activity.findViewById(R.id.rbResponsibleWithoutHome).performClick();
        list(activity).getChildAt(0).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateCNSActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Pedro Sem Casa", opened.<IndividualRegister>getParcelableExtra("CADASTRO_INDIVIDUAL").getNomeESUS());
    }
}
