/*
 * Tests the individual registration wizard in three modes. A new family member goes through eight
 * steps, the CNS-only mode is opened with JUST_CNS, and a family slot is filled by loading a
 * stored person by card number. setUp grants location permissions, logs in an agent, makes IO
 * synchronous and stores a household whose first family head is RESPONSIBLE_CNS. The helpers type,
 * pick and click act on the current wizard views, and click and open idle the looper afterwards.
 * Validation errors appear as a started activity whose MESSAGE extra shownError reads.
 */
package br.com.welsario.fragments.regindividual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import br.com.welsario.R;
import br.com.welsario.application.UserManager;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;

/** The wizard as the family tabs and the inconsistencies open it. */
@RunWith(RobolectricTestRunner.class)
public class RegIndividualActivityTest {

    /**
     * The first family head's card; a new member saved into that family gets it as their
     * responsible card.
     */
    private static final String RESPONSIBLE_CNS = "700000000000005";
    private CadastroDomiciliar house;
    private RegIndividualActivity wizard;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Acs acs = new Acs();
        acs.setCns("898000000000000");
        acs.setNomeProfissionalEUS("Ana ACS");
        acs.setMicroAreaESUS("01");
        UserManager.getInstance().setUser(acs);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The constructed object is discarded, and every DAO below is reached through
        // DaoFactory.getInstance().
        new DaoFactory();
        house = new CadastroDomiciliar();
        house.setVstdmcFamCNSResponsavelUm(RESPONSIBLE_CNS);
        DaoFactory.getInstance().getCadastroDomiciliarDao().insertEntity(house);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void open(Intent intent) {
        // Each open replaces wizard, so the helpers always act on the most recently opened wizard.
        wizard = Robolectric.buildActivity(RegIndividualActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) wizard.findViewById(id)).setText(text);
    }

    private void pick(int id, int position) {
        AutoCompleteTextView list = wizard.findViewById(id);
        list.setText(list.getAdapter().getItem(position).toString(), false);
        // The listener is invoked with a null parent view and the position reused as the row id.
        list.getOnItemClickListener().onItemClick(null, list, position, position);
    }

    private void click(int id) {
        wizard.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks forward and asserts the "Passo N de 8" label. A step that fails validation therefore
     * surfaces as a label mismatch here.
     */
    private void forwardTo(int step) {
        click(R.id.btnForwardStep);
        assertEquals("Passo " + step + " de 8", ((TextView) wizard.findViewById(R.id.textViewStepPoint)).getText().toString());
    }

    /**
     * Pops the next started activity. If nothing was started it returns null, and reading the
     * extra would throw a NullPointerException.
     */
    private String shownError() {
        return shadowOf(wizard).getNextStartedActivity().getStringExtra("MESSAGE");
    }

    /** From step 1, valid, through steps 2 to 7 to step 8. */
    private void fillStepsTwoToSeven() {
        forwardTo(2);
        pick(R.id.spNacionalidade, 0);
        type(R.id.edNomeMae, "Joana da Silva");
        click(R.id.ckDesconhecePai);
        type(R.id.spCidade, "Campinas - SP");
        forwardTo(3);
        pick(R.id.spGrauInstrucao, 0);
        pick(R.id.spMercadoTrabalho, 0);
        pick(R.id.spFrequentaEscolaCreche, 0);
        type(R.id.spOcupacao, "Estudante");
        // Kinship position 1 is the pick that the saved record reports as child (filho).
        pick(R.id.spRelacaoParentescoResponsavel, 1);
        forwardTo(4);
        // Steps four, five and seven need no input in these tests, only the forward click.
        forwardTo(5);
        forwardTo(6);
        pick(R.id.spPesoIdeal, 1);
        forwardTo(7);
        forwardTo(8);
    }

    @Test
    public void newMemberGoesThroughTheEightStepsAndIsSavedWithStatus4() {
        // A last known GPS fix is set before opening. The saved observation holds these
        // coordinates in braces with seven decimals.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.55052);
        fix.setLongitude(-46.633308);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        open(new Intent().putExtra("CADASTRO_DOMICILIAR", house).putExtra("FAMILY_NUMBER", 1));
        // A card number ending in 0001 is rejected with "CNS inválido."; the one ending in 0000 is
        // accepted.
        type(R.id.edCNS, "123456789010001");
        type(R.id.edFullName, "Maria da Silva");
        type(R.id.edDataNascimento, "05/03/1990");
        click(R.id.rgSexoFem);
        pick(R.id.spRaceColor, 2);
        click(R.id.btnForwardStep);
        assertTrue(shownError().contains("CNS inválido."));
        type(R.id.edCNS, "123456789010000");
        fillStepsTwoToSeven();
        // The death box is ticked on step eight, then the test goes back one step and forward
        // again, checking the count is still eight before the death date is typed.
        click(R.id.ckObito);
        click(R.id.btnBackStep);
        forwardTo(8);
        type(R.id.edDataObito, "01/02/2020");

        // The CPF ending in 24 is rejected and the one ending in 25 accepted. It is stored as
        // digits only, without dots or dash.
        type(R.id.edCPF, "529.982.247-24");
        click(R.id.btnForwardStep);
        assertTrue(shownError().contains("CPF inválido."));
        type(R.id.edCPF, "529.982.247-25");
        click(R.id.btnForwardStep);

        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        IndividualRegister saved = DaoFactory.getInstance().getIndividualRegisterDao().loadByCNS("123456789010000");
        assertEquals(Integer.valueOf(4), saved.getStatus());
        assertEquals("Maria da Silva", saved.getNomeESUS());
        // Female sex, mixed race (pardo) from drop-down position 2 and child kinship from position
        // 1 are all stored as flags on the same record.
        assertTrue(saved.getSexoFESUS() && saved.getRacaCorPardaESUS() && saved.getParentescoFilho());
        assertEquals("Brasil", saved.getPaisNascimento());
        assertEquals("Campinas - SP", saved.getCidadeUFESUS());
        assertEquals(RESPONSIBLE_CNS, saved.getCartaoSUSResponsavel());
        assertEquals("52998224725", saved.getDigitadoPorESUS());
        assertEquals("Ana ACS", saved.getNomeProfissionalEUS());
        assertTrue(saved.getSaidaCidadaoCadastroOBITO());
        assertEquals("{-23.5505200,-46.6333080}", saved.getObservacaoESUS());
    }

    @Test
    public void cnsOnlyModeChecksAndSavesTheCnsAlone() {
        // A stored person without a card, not head of family and linked to the first family head;
        // JUST_CNS opens the wizard only to give them a card.
        IndividualRegister person = new IndividualRegister();
        person.setNomeESUS("José Sem Cartão");
        person.setResponsavelFamiliarNAO(true);
        person.setCartaoSUSResponsavel(RESPONSIBLE_CNS);
        DaoFactory.getInstance().getIndividualRegisterDao().insertEntity(person);
        open(new Intent().putExtra("CADASTRO_INDIVIDUAL", person).putExtra("JUST_CNS", true));

        type(R.id.edCNS, "123456789010001");
        // The CNS-only save button validates the number. An invalid one shows the error; a valid
        // one finishes the wizard and stores the card with the name kept and status 3.
        click(R.id.btnSaveJustCNS);
        assertTrue(shownError().contains(wizard.getString(R.string.erro_cns_invalido)));

        type(R.id.edCNS, "123456789010000");
        click(R.id.btnSaveJustCNS);
        assertTrue(wizard.isFinishing());
        IndividualRegister saved = DaoFactory.getInstance().getIndividualRegisterDao().loadByCNS("123456789010000");
        assertEquals("José Sem Cartão", saved.getNomeESUS());
        assertEquals(Integer.valueOf(3), saved.getStatus());
    }

    @Test
    public void storedPersonLoadedByCnsIntoAnEmptyFamilySlotIsSavedWithTheEditsAndCounted() {
        IndividualRegister stored = new IndividualRegister();
        stored.setCnsCartaoESUS("123456789010000");
        stored.setNomeESUS("Pedro Antigo");
        stored.setResponsavelFamiliarSIM(true);
        DaoFactory.getInstance().getIndividualRegisterDao().insertEntity(stored);
        // Opens the second family slot as its first member, so the person saved here becomes that
        // family's head.
        open(new Intent().putExtra("CADASTRO_DOMICILIAR", house).putExtra("FAMILY_NUMBER", 2)
                .putExtra("FIRST_OF_FAMILY", true).putExtra("JUST_CNS", false));
        type(R.id.edCNS, "123456789010000");
        // Typing a card already stored raises an alert. Its positive button loads the stored
        // person into the form, and the idle lets that load land before the fields are
        // overwritten.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.edFullName, "Pedro Novo");
        type(R.id.edDataNascimento, "05/03/1980");
        click(R.id.rgSexoMasc);
        pick(R.id.spRaceColor, 2);
        fillStepsTwoToSeven();
        type(R.id.edCPF, "529.982.247-25");
        click(R.id.btnForwardStep);

        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        IndividualRegister saved = DaoFactory.getInstance().getIndividualRegisterDao().loadByCNS("123456789010000");
        assertEquals("Pedro Novo", saved.getNomeESUS());
        assertEquals("Campinas - SP", saved.getCidadeUFESUS());
        // hasEntity returns the stored household. The second family's head card is now this
        // person's, and the resident count becomes 1.
        CadastroDomiciliar savedHouse = DaoFactory.getInstance().getCadastroDomiciliarDao().hasEntity(house);
        assertEquals("123456789010000", savedHouse.getVstdmcFamCNSResponsavelDois());
        assertEquals(Integer.valueOf(1), savedHouse.getVstdmcNumeroMoradores());
    }
}
