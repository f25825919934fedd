/*
 * Tests the main screen over the local database, with RxJava's io work run inline on the calling
 * thread. Before each test, setUp stores a user and resets DaoFactory. open builds the activity
 * and drains the main looper, so loaded counts and fragments are in place before any assertion.
 * The tests check the dashboard counters against inserted rows, that each drawer item starts the
 * expected activity or shows the expected fragment in activity_content, and that the logout item
 * clears the user so the launcher then routes to login.
 */
package br.com.welsario.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import br.com.welsario.R;
import br.com.welsario.activities.launcher.LauncherActivity;
import br.com.welsario.activities.login.LoginActivity;
import br.com.welsario.activities.synchronization.SynchronizationActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity;
import br.com.welsario.fragments.logradouros.LogradourosReportFragment;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportFragment;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportFragment;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportFragment;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportFragment;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportFragment;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportFragment;
import br.com.welsario.fragments.reports.pregnant.PregnantReportFragment;
import br.com.welsario.fragments.reports.reports.leprosy.LeprosyReportFragment;
import br.com.welsario.fragments.reports.smoke.SmokeReportFragment;
import br.com.welsario.fragments.reports.visits.VisitsReportFragment;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.start.StartHost;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The main screen: the dashboard over the local database and the drawer's destinations. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Trampoline makes io-scheduled work run synchronously where it is subscribed, so the
        // dashboard is filled by the time the looper is idled. The reset in tearDown undoes this
        // for other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Acs acs = new Acs();
        acs.setNomeProfissionalEUS("Maria Aparecida Souza");
        acs.setSecretaria("Secretaria Municipal de Saúde");
        // The stored user supplies the name shown in tvAcsName on the dashboard.
        UserManager.getInstance().setUser(acs);
        // Resetting happens before any rows are inserted, and the counts below assume only this
        // test's rows are present.
        DaoFactory.resetInstance();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the main-thread work queued during setup, such as query results handed back
        // to the views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Reads a view's text as a String, so the counters compare with plain digits such as "3".
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsCountsOfTheStoredRows() {
        DaoFactory dao = DaoFactory.getInstance();
        for (int i = 0; i < 3; i++) {
            IndividualRegister person = new IndividualRegister();
            // Of the three people, only the first (i == 0) is pregnant and the other two are
            // hypertensive, which gives 1 and 2 in the counters below, with 3 in the total.
            person.setEstaGravidaSIM(i == 0);
            person.setHipertensoSIM(i > 0);
            dao.getIndividualRegisterDao().insertEntity(person);
        }
        CadastroDomiciliar house = new CadastroDomiciliar();
        // A single urban household gives 1 for both the total and the urban counter, and 0 under
        // the not-informed location counter.
        house.setVstdmcUrbana(true);
        dao.getCadastroDomiciliarDao().insertEntity(house);

        MainActivity main = open();

        assertEquals("Maria Aparecida Souza", text(main, R.id.tvAcsName));
        assertEquals("3", text(main, R.id.tvTotalCidadaos));
        assertEquals("1", text(main, R.id.tvQtdGestantes));
        assertEquals("2", text(main, R.id.tvQtdHipertensao));
        assertEquals("1", text(main, R.id.tvTotalDomicilios));
        assertEquals("1", text(main, R.id.tvQtdUrbana));
        assertEquals("0", text(main, R.id.tvQtdLocalizacaoNaoInformado));
    }

    @Test
    public void eachDrawerItemOpensItsDestination() {
        // LinkedHashMap keeps insertion order, so the items are tried in a fixed sequence, each
        // one starting from the screen the previous item left.
        Map<Integer, Class<?>> destinations = new LinkedHashMap<>();
        destinations.put(R.id.nav_cadastro_domiciliar, LogradourosReportFragment.class);
        destinations.put(R.id.nav_visitas, VisitsReportFragment.class);
        destinations.put(R.id.nav_acamados, BedriddenReportFragment.class);
        destinations.put(R.id.nav_diabeticos, DiabeticReportFragment.class);
        destinations.put(R.id.nav_doenca_cardiaca, HeartDiseaseReportFragment.class);
        destinations.put(R.id.nav_doenca_respiratorio, RespiratoryDiseaseReportFragment.class);
        destinations.put(R.id.nav_doenca_rim, KidneyDiseaseReportFragment.class);
        destinations.put(R.id.nav_fumante, SmokeReportFragment.class);
        destinations.put(R.id.nav_gestantes, PregnantReportFragment.class);
        destinations.put(R.id.nav_hanseniase, LeprosyReportFragment.class);
        destinations.put(R.id.nav_hipertenso, HypertensiveReportFragment.class);
        destinations.put(R.id.nav_inconsistencias, InconsistenciesActivity.class);
        destinations.put(R.id.nav_sincronizar, SynchronizationActivity.class);

        MainActivity main = open();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        for (Map.Entry<Integer, Class<?>> item : destinations.entrySet()) {
            // The item's action is invoked through the menu without opening the drawer. Idling
            // then lets a fragment transaction or start request complete before the check.
            drawer.getMenu().performIdentifierAction(item.getKey(), 0);
            shadowOf(Looper.getMainLooper()).idle();
            // A started activity is taken off the queue with getNextStartedActivity, so the next
            // item's check does not see it again. When nothing was started, the destination is the
            // fragment now in activity_content.
            Object opened = shadowOf(main).peekNextStartedActivity() != null
                    ? shadowOf(main).getNextStartedActivity().getComponent().getClassName()
                    : main.getSupportFragmentManager().findFragmentById(R.id.activity_content).getClass().getName();
            assertEquals(item.getValue().getName(), opened);
        }
    }

    @Test
    public void sairClearsTheStoredUserAndTheNextStartAsksForTheLogin() throws Exception {
        MainActivity main = open();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sair, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Logging out is expected to finish the screen and leave no stored user. A new launcher
        // built right after must then route to login, which ties this screen to the launcher's
        // first route.
        assertTrue(main.isFinishing());
        assertNull(UserManager.getInstance().getUser());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), StartHost.nextIntent(launcher).getComponent().getClassName());
    }
}
