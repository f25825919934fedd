/*
 * Exercises the household registration wizard with location permissions granted, a logged-in agent
 * and synchronous IO. One test walks a new household through four steps, feeding drop-down picks,
 * typed fields and chooser results, confirms the final dialog, and checks the stored fields,
 * status 4 and the result handed back. Another opens the wizard on a stored household of a
 * different property type, which the step counter shows as two steps. It checks that saving keeps
 * the row id and sets status 3. The third checks that an empty first step shows an error activity
 * and stores nothing. currentStep, pick, choose, confirm and returned are shared helpers, and
 * currentStep idles the looper before each step's view is read.
 */
package br.com.welsario.fragments.regdomiciliar;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import br.com.welsario.R;
import br.com.welsario.activities.TopInfoActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Fragment;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.City;
import br.com.welsario.model.Neighborhood;
import br.com.welsario.model.Place;
import br.com.welsario.model.PlaceType;
import br.com.welsario.model.State;
import br.com.welsario.utils.TSConstants;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The household wizard as the streets screen (new) and the house summary (edit) start it. */
@RunWith(RobolectricTestRunner.class)
public class RegDomiciliarActivityTest {

    /**
     * Created in setUp and used by each test to seed rows and to read what the wizard saved.
     */
    private DaoFactory daoFactory;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Location permissions are granted before any activity starts, so the wizard's permission
        // checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        Acs acs = new Acs();
        acs.setNomeProfissionalEUS("Ana ACS");
        // The agent's name is what the saved household's professional name is later asserted to
        // be.
        UserManager.getInstance().setUser(acs);
        daoFactory = new DaoFactory();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void newHouseholdThroughAllStepsIsSavedAsNew() {
        // One state and one city are stored so that position 0 of the state and city drop-downs
        // exists when picked.
        State state = new State();
        state.setAbbreviation("SP");
        daoFactory.getStateDao().insertEntity(state);
        City city = new City();
        city.setEsusNomeMunicipio("Campinas");
        city.setEsusufMunicipio("SP");
        daoFactory.getCityDao().insertEntity(city);
        RegDomiciliarActivity activity = Robolectric.buildActivity(RegDomiciliarActivity.class).setup().get();

        View step = currentStep(activity);
        // The first property type item is saved as "01", and with it the wizard counts four steps.
        pick(step, R.id.spinnerHouseType, 0);
        assertEquals("Passo 1 de 4", text(step, R.id.textViewStepPoint));
        ((EditText) step.findViewById(R.id.editTextMicroArea)).setText("03");
        PlaceType placeType = new PlaceType();
        placeType.setEsusTipoLogradouro("Rua");
        // The street type and the street both come back under the "PLACE" key, the neighbourhood
        // under "NEIGHBORHOOD". The saved record shows which field each answer filled.
        choose(activity, step, R.id.spinnerPlaceType, "PLACE", placeType);
        Place place = new Place();
        place.setEsusNomeLogradouro("das Flores");
        choose(activity, step, R.id.spinnerPlace, "PLACE", place);
        Neighborhood neighborhood = new Neighborhood();
        neighborhood.setEsusNomeBairro("Centro");
        choose(activity, step, R.id.spinnerNeighborhood, "NEIGHBORHOOD", neighborhood);
        ((EditText) step.findViewById(R.id.editTextNumber)).setText("120");
        pick(step, R.id.spinnerState, 0);
        // Idling after the state pick lets the city list load for SP before position 0 of the city
        // drop-down is picked.
        shadowOf(Looper.getMainLooper()).idle();
        pick(step, R.id.spinnerCity, 0);
        step.findViewById(R.id.btnForwardStep).performClick();

        step = currentStep(activity);
        ((EditText) step.findViewById(R.id.editTextDddTelefoneContato)).setText("19");
        step.findViewById(R.id.btnForwardStep).performClick();

        step = currentStep(activity);
        // Takes the first item of every step-three drop-down. Values asserted later that the test
        // never sets directly, such as urbana and animal NAO, follow from these picks or from step
        // defaults.
        for (int spinner : new int[]{R.id.spinnerSituacaoMoradia, R.id.spinnerLocalizacao, R.id.spinnerTipoDomicilio,
                R.id.spinnerTipoAcesso, R.id.spinnerMaterialPredominando, R.id.spinnerAbastecimentoAgua,
                R.id.spinnerAguaConsumo, R.id.spinnerEscoamentoBanheiro, R.id.spinnerDestinoLixo}) {
            pick(step, spinner, 0);
        }
        ((EditText) step.findViewById(R.id.editTextQuantidadeComodos)).setText("5");
        step.findViewById(R.id.btnForwardStep).performClick();

        step = currentStep(activity);
        assertEquals("Passo 4 de 4", text(step, R.id.textViewStepPoint));
        // Pressing the energy button is what makes the saved record's electricity flag true.
        step.findViewById(R.id.buttonPossuiEnergia).performClick();
        step.findViewById(R.id.btnForwardStep).performClick();
        // Moving on from the last step opens a confirmation dialog; nothing is stored until its
        // positive button is pressed.
        confirm();

        List<CadastroDomiciliar> saved = daoFactory.getCadastroDomiciliarDao().loadAll();
        assertEquals(1, saved.size());
        CadastroDomiciliar house = saved.get(0);
        // A new household is saved with status 4.
        assertEquals(Integer.valueOf(4), house.getStatus());
        assertEquals("01", house.getTipoImovelCADDOM());
        assertEquals("03", house.getMicroAreaCADDOM());
        assertEquals("Rua", house.getEsusTipoLogradouro());
        assertEquals("das Flores", house.getEsusNomeLogradouro());
        assertEquals("Centro", house.getEsusNomeBairro());
        assertEquals("SP", house.getVstdmcuf());
        assertEquals("Campinas", house.getEsusNomeMunicipio());
        assertEquals(Integer.valueOf(5), house.getVstdmcNumeroComodos());
        assertEquals(Boolean.TRUE, house.getVstdmcUrbana());
        assertEquals(Boolean.TRUE, house.getVstdmcEnergiaEletricaSIM());
        assertEquals(Boolean.TRUE, house.getVstdmcAnimalDomicilioNAO());
        assertEquals("Ana ACS", house.getNomeProfissionalEUS());
        // The result intent carries a household with the id of the row just stored.
        assertEquals(house.getId(), returned(activity).getId());
    }

    @Test
    public void editedCommerceKeepsItsIdAndIsSavedAtStepTwoAsUpdated() {
        // The seeded record uses property type "02" and status 0; with this type the wizard counts
        // two steps, not four.
        CadastroDomiciliar seeded = new CadastroDomiciliar();
        seeded.setTipoImovelCADDOM("02");
        seeded.setMicroAreaCADDOM("01");
        seeded.setEsusTipoLogradouro("Avenida");
        seeded.setEsusNomeLogradouro("Brasil");
        seeded.setVstdmcNumeroLogradouro("S/N");
        seeded.setEsusNomeBairro("Centro");
        seeded.setVstdmcuf("SP");
        seeded.setEsusNomeMunicipio("Campinas");
        seeded.setStatus(0);
        // insertOrReplace returns the new row id as a long. It is cast to int for comparison with
        // the Integer id, which holds while ids fit in an int.
        long id = daoFactory.getCadastroDomiciliarDao().insertOrReplace(seeded);
        // Passing the stored household under CADASTRO_DOMICILIAR opens the wizard on that record
        // instead of a blank one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegDomiciliarActivity.class)
                .putExtra(TSConstants.CADASTRO_DOMICILIAR, seeded);
        RegDomiciliarActivity activity = Robolectric.buildActivity(RegDomiciliarActivity.class, intent).setup().get();

        View step = currentStep(activity);
        assertEquals("Passo 1 de 2", text(step, R.id.textViewStepPoint));
        step.findViewById(R.id.btnForwardStep).performClick();
        step = currentStep(activity);
        assertEquals("Passo 2 de 2", text(step, R.id.textViewStepPoint));
        // Moving on from step two leads to confirmation and the save. The single stored row keeps
        // its id and its status moves from 0 to 3.
        step.findViewById(R.id.btnForwardStep).performClick();
        confirm();

        List<CadastroDomiciliar> saved = daoFactory.getCadastroDomiciliarDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(Integer.valueOf((int) id), saved.get(0).getId());
        assertEquals(Integer.valueOf(3), saved.get(0).getStatus());
        assertEquals(Integer.valueOf((int) id), returned(activity).getId());
    }

    @Test
    public void emptyRequiredFieldStopsStepOneWithItsMessage() {
        RegDomiciliarActivity activity = Robolectric.buildActivity(RegDomiciliarActivity.class).setup().get();

        currentStep(activity).findViewById(R.id.btnForwardStep).performClick();
        // The idle lets the error activity start go through before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopInfoActivity.class.getName(), error.getComponent().getClassName());
        // The message extra contains the required property type error, and step one stays on
        // screen with nothing stored.
        assertTrue(error.getStringExtra(TopInfoActivity.Companion.getEXTRA_MESSAGE())
                .contains(activity.getString(R.string.erro_tipo_imovel_obrigatorio)));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof RegDomiciliarStep1Fragment);
        assertTrue(daoFactory.getCadastroDomiciliarDao().loadAll().isEmpty());
    }

    /**
     * Idles first so any pending fragment transaction has committed. It then returns the root view
     * of whatever fragment now fills fragment_container.
     */
    private static View currentStep(RegDomiciliarActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    private static String text(View step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    /** Picks an item of a drop-down list as a tap on it does. */
    private static void pick(View step, int id, int position) {
        MaterialBetterSpinner spinner = step.findViewById(id);
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        spinner.getOnItemClickListener().onItemClick(new ListView(spinner.getContext()), spinner, position, position);
    }

    /** Taps a chooser field and returns the chooser's answer to the step. */
    private static void choose(Activity activity, View step, int id, String key, Parcelable answer) {
        // The click is expected to start a chooser activity. That intent is popped and answered
        // with RESULT_OK and the given answer under the given key, as the chooser would return it.
        step.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, answer));
    }

    /**
     * Presses the positive button of the latest MaterialDialog, then idles so the save and finish
     * it triggers run.
     */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the activity is finishing with RESULT_OK before returning the household from
     * its result intent.
     */
    private static CadastroDomiciliar returned(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra(TSConstants.CADASTRO_DOMICILIAR);
    }
}
