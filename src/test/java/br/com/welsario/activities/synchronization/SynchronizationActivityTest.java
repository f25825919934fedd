/*
 * Runs the synchronization screen against a StandInServer seeded from stubs/seed.json. Each test
 * starts with a stored user and password, an old token and a reset DaoFactory. openAndSync opens
 * the screen, checks that entering it fetched a fresh token, presses sync and drains the main
 * looper, with io work run inline. The tests cover the tables filled by a first sync, the upload
 * of locally created records and their single return, the database being shared through a content
 * URI, and the refusal to sync while an inconsistent record exists.
 */
package br.com.welsario.activities.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import br.com.welsario.R;
import br.com.welsario.activities.TopInfoActivity;
import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.model.Visita;
import br.com.welsario.rest.ACSApiComm;
import br.com.welsario.rest.response.TokenResponse;
import br.com.welsario.utils.SharedPreferencesUtils;
import br.com.welsario.utils.extensions.DateExtensionsKt;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

/** Synchronization against the stand-in server (stubs/) on loopback, as the login leaves the agent. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizationActivityTest {
    private static final String CNS = "700000000010000";
    private static final String NAME = "Maria Aparecida Souza";

    private StandInServer server;
    private DaoFactory dao;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new StandInServer("stubs/seed.json");
        // The base URL is set directly on the API client instead of through login, using the port
        // the server actually bound.
        ACSApiComm.getInstance().setBaseUrl("http://127.0.0.1:" + server.start(0) + "/");
        Acs acs = new Acs();
        acs.setCns(CNS);
        acs.setPassword("acs123");
        acs.setNomeProfissionalEUS(NAME);
        UserManager.getInstance().setUser(acs);
        // A token with expiration 1 is stored before any screen opens. The first assertion in
        // openAndSync depends on this token being replaced.
        UserManager.getInstance().setToken(ACSApiComm.getInstance().gson()
                .fromJson("{\"accessToken\":\"old\",\"expiration\":1}", TokenResponse.class));
        DaoFactory.resetInstance();
        // dao is the instance the tests insert into and count from after each sync.
        dao = DaoFactory.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    private SynchronizationActivity openAndSync() {
        SynchronizationActivity activity = Robolectric.buildActivity(SynchronizationActivity.class).setup().get();
        // Idling lets the token request made on entry finish before its expiration is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Entering the screen replaced the expired token.
        assertTrue(UserManager.getInstance().getToken().getExpiration().after(new Date()));
        // The sync is started by clicking the button, and the next idle drains the whole run,
        // because the io work is inline.
        activity.findViewById(R.id.buttonSync).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstSyncFillsTheTablesAndOpensMain() {
        SynchronizationActivity activity = openAndSync();

        // These counts depend on what the server serves from stubs/seed.json, so changing that
        // file changes them.
        assertEquals(27, dao.getStateDao().loadAll().size());
        assertEquals(5563, dao.getCityDao().loadAll().size());
        assertEquals(3, dao.getNeighborhoodDao().loadAll().size());
        assertEquals(3, dao.getPlaceDao().loadAll().size());
        assertEquals(3, dao.getPlaceTypeDao().loadAll().size());
        assertEquals(2, dao.getVisitaDao().loadAll().size());
        assertEquals(2, dao.getCadastroDomiciliarDao().loadAll().size());
        assertEquals(3, dao.getIndividualRegisterDao().loadAll().size());
        // A completed first sync sets the synchronized flag and stamps the individual-register
        // sync date on the stored user.
        assertTrue(SharedPreferencesUtils.getInstance().hasSynchronized());
        assertNotNull(UserManager.getInstance().getUser().getDataSincronizacaoCadIndividual());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The screen opened again shows the stored synchronization dates.
        Acs stored = UserManager.getInstance().getUser();
        // The reopened screen is built after the dates were stored. Both status lines are joined
        // into one string and compared with the same resources formatted with
        // formatToViewDateTimeDefaults, so one assertion covers both dates.
        SynchronizationActivity again = Robolectric.buildActivity(SynchronizationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(again.getString(R.string.synchronization_status_3,
                        DateExtensionsKt.formatToViewDateTimeDefaults(stored.getDataSincronizacaoCadIndividual()))
                        + again.getString(R.string.synchronization_status_4,
                        DateExtensionsKt.formatToViewDateTimeDefaults(stored.getDataSincronizacaoCadDomiciliar())),
                ((TextView) again.findViewById(R.id.textViewStatus3)).getText().toString()
                        + ((TextView) again.findViewById(R.id.textViewStatus4)).getText());
    }

    @Test
    public void localRecordsAreUploadedAndComeBackOnce() {
        // A first sync loads the seed rows, giving 2 households, 3 people and 2 visits before the
        // local records are added.
        openAndSync();
        CadastroDomiciliar house = new CadastroDomiciliar();
        // The household and the person get status 4 with the locally-updated flag set. The visit
        // only gets status 4. After the second sync every row must show status 0.
        house.setStatus(4);
        house.setAtualizadoLocalmente(true);
        // The household's first responsible CNS is the same value set below as the new person's
        // card number, and the person is marked as head of the family.
        house.setVstdmcFamCNSResponsavelUm("200000009090009");
        house.setNomeProfissionalEUS(NAME);
        dao.getCadastroDomiciliarDao().insertEntity(house);
        IndividualRegister person = new IndividualRegister();
        person.setStatus(4);
        person.setAtualizadoLocalmente(true);
        person.setNomeESUS("Nova Moradora");
        person.setCnsCartaoESUS("200000009090009");
        person.setResponsavelFamiliarSIM(true);
        person.setNomeProfissionalEUS(NAME);
        dao.getIndividualRegisterDao().insertEntity(person);
        Visita visit = new Visita();
        visit.setStatus(4L);
        visit.setNomeCidadaoESUS("Nova Moradora");
        visit.setNomeProfissionalEUS(NAME);
        dao.getVisitaDao().insertEntity(visit);

        openAndSync();

        // Households and individuals come back under the server's ids, the visit under its own:
        // each stands once, marked as sent.
        List<CadastroDomiciliar> houses = dao.getCadastroDomiciliarDao().loadAll();
        List<IndividualRegister> people = dao.getIndividualRegisterDao().loadAll();
        List<Visita> visits = dao.getVisitaDao().loadAll();
        // Each seed count grows by exactly one, from 2, 3 and 2 to 3, 4 and 3, so a record
        // uploaded and then also downloaded as a separate row would push these numbers higher.
        assertEquals(3, houses.size());
        assertEquals(4, people.size());
        assertEquals(3, visits.size());
        for (CadastroDomiciliar c : houses) assertTrue(c.getId() > 0 && c.getStatus() == 0);
        for (IndividualRegister i : people) assertTrue(i.getId() > 0 && i.getStatus() == 0);
        for (Visita v : visits) assertEquals(0L, (long) v.getStatus());
    }

    @Test
    public void databaseIsSentFromPrivateStorage() {
        // Storage permissions are granted before the screen is built, so pressing the button does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SynchronizationActivity activity = Robolectric.buildActivity(SynchronizationActivity.class).setup().get();
        activity.findViewById(R.id.buttonSendDB).performClick();

        // The recorded intent wraps the send intent in EXTRA_INTENT, as a chooser does, and the
        // database file travels as EXTRA_STREAM.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri copy = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", copy.getScheme());
        // The content URI must answer a query through the activity's resolver and report a size
        // above 0, so an actual file is served.
        try (Cursor served = activity.getContentResolver().query(copy, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertTrue(served.getLong(served.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    @Test
    public void syncIsRefusedWhileAnInconsistencyExists() {
        // No card number is set on this person, which the sync is expected to treat as an
        // inconsistency.
        IndividualRegister noCns = new IndividualRegister();
        noCns.setNomeESUS("Sem Cartão");
        noCns.setNomeProfissionalEUS(NAME);
        dao.getIndividualRegisterDao().insertEntity(noCns);

        // openAndSync still expects the token to be refreshed on entry, before the sync button is
        // refused.
        SynchronizationActivity activity = openAndSync();

        // Instead of syncing, the screen starts TopInfoActivity with a message about
        // inconsistencies. The synchronized flag stays unset, and no neighborhoods are downloaded.
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopInfoActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra(TopInfoActivity.getEXTRA_MESSAGE()).contains("inconsistências"));
        assertFalse(SharedPreferencesUtils.getInstance().hasSynchronized());
        assertTrue(dao.getNeighborhoodDao().loadAll().isEmpty());
    }
}
