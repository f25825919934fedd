/*
 * Keeps the registration state in fields and moves it along three paths that share the same keys.
 * onCreate fills the fields from the saved bundle, or on a first start from the intent extras,
 * before super.onCreate runs. onSaveInstanceState writes the fields back, and the steps read and
 * change them through the getters and setters. initComponents injects and binds the presenter,
 * looks up the household when none came in, and asks for location access; if that access is
 * refused, onRequestPermissionsResult closes the activity. initFragments lets the presenter open
 * the first step only on a first start.
 */
package br.com.welsario.fragments.regindividual.container;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import br.com.welsario.R;
import br.com.welsario.activities.BaseActivity;
import br.com.welsario.fragments.regindividual.container.di.DaggerRegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualModule;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.IndividualRegister;

/**
 * Hosts the eight steps of the individual registration. It holds the person being edited and its
 * household, which every step reads and writes. Extras: CADASTRO_INDIVIDUAL (absent for a new
 * person), CADASTRO_DOMICILIAR, FAMILY_NUMBER (1..4), FIRST_OF_FAMILY and JUST_CNS.
 */
public class RegIndividualActivity extends BaseActivity implements RegIndividualView {

    /**
     * Declaration order is the numbering. getCurrentStep uses ordinal + 1 and getAmountSteps
     * counts the values, so adding or moving a constant renumbers the steps the user sees.
     */
    public enum EnumCadastroIndividualPassos { STEP1, STEP2, STEP3, STEP4, STEP5, STEP6, STEP7, STEP8 }

    /**
     * Request code of the location permission request. onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private static final int REQUEST_LOCATION = 10005;

    @Inject
    RegIndividualPresenter presenter;

    /**
     * Null until getComponent builds it. After that, every call returns the same instance.
     */
    private RegIndividualComponent component;
    /**
     * Not null once onCreate has run: a new IndividualRegister takes its place when no
     * CADASTRO_INDIVIDUAL was given.
     */
    private IndividualRegister cadastroIndividual;
    private CadastroDomiciliar cadastroDomiciliar;
    /**
     * Only carried by this class: it is saved, restored and exposed through its getter and setter,
     * with no other use here.
     */
    private CadastroDomiciliar cadastroDomiciliarAnterior;
    /**
     * 0 when FAMILY_NUMBER is absent, since Bundle.getInt defaults to 0. loadHouseOfPerson may
     * overwrite it with a slot number from 1 to 4.
     */
    private int familyNumber;
    private boolean firstOfFamily;
    private boolean justCNS;
    private boolean responsible;
    private boolean resolvingInconsistency;
    /** True when the person loaded by CNS is responsible and the only member of their family. */
    public boolean SINGLE_MEMBER_AND_RESPONSIBLE;

    public RegIndividualActivity() {
        super(R.layout.activity_reg_individual);
    }

    /** Built on first use: restored steps ask for it from inside super.onCreate. */
    public RegIndividualComponent getComponent() {
        if (component == null) {
            component = DaggerRegIndividualComponent.builder()
                    .target(this)
                    .module(new RegIndividualModule())
                    .parent(getAppComponent())
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The state is read before super.onCreate, which restores the steps that read it.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // With no saved state and no extras, every field keeps its default: null records, 0 and
        // false.
        if (state != null) {
            // Lets getParcelable find the app's own Parcelable classes, such as
            // CadastroDomiciliar, when it unpacks them.
            state.setClassLoader(getClassLoader());
            cadastroIndividual = state.getParcelable("CADASTRO_INDIVIDUAL");
            cadastroDomiciliar = state.getParcelable("CADASTRO_DOMICILIAR");
            cadastroDomiciliarAnterior = state.getParcelable("CADASTRO_DOMICILIAR_ANTERIOR");
            familyNumber = state.getInt("FAMILY_NUMBER");
            firstOfFamily = state.getBoolean("FIRST_OF_FAMILY");
            justCNS = state.getBoolean("JUST_CNS");
            responsible = state.getBoolean("RESPONSIBLE");
            resolvingInconsistency = state.getBoolean("RESOLVING_INCONSISTENCY");
            SINGLE_MEMBER_AND_RESPONSIBLE = state.getBoolean("SINGLE_MEMBER_AND_RESPONSIBLE");
        }
        if (cadastroIndividual == null) {
            cadastroIndividual = new IndividualRegister();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initComponents() {
        // Injection comes first, because every later line in this method uses the presenter.
        getComponent().inject(this);
        presenter.bindView(this);
        // Skipped whenever a household came in or was restored. After a recreation the lookup is
        // not repeated; the household saved by onSaveInstanceState is used instead.
        if (cadastroDomiciliar == null) {
            loadHouseOfPerson();
        }
        displayHomeAsCancelaEnabled();
        // The request returns at once. The answer arrives later in onRequestPermissionsResult
        // under REQUEST_LOCATION.
        if (!presenter.checkPermissionMap()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void initFragments(Bundle savedInstanceState) {
        // Runs only on a first start. After a recreation, the restored steps stay as they were.
        if (savedInstanceState == null) {
            presenter.doOnCreate();
        }
    }

    /**
     * Reports and inconsistencies open a person without a household: it is the one where the
     * person, or their responsible, heads a family, and the family number is that slot. With none,
     * an unsaved household stands in and the steps leave it unsaved.
     */
    private void loadHouseOfPerson() {
        // A null result is taken to mean that no household was found.
        cadastroDomiciliar = presenter.loadHouseOfPerson(cadastroIndividual);
        if (cadastroDomiciliar == null) {
            cadastroDomiciliar = new CadastroDomiciliar();
            return;
        }
        // A responsible member is matched by their own CNS and anyone else by their responsible's
        // CNS. A null flag counts as not responsible.
        String cns = Boolean.TRUE.equals(cadastroIndividual.getResponsavelFamiliarSIM())
                ? cadastroIndividual.getCnsCartaoESUS() : cadastroIndividual.getCartaoSUSResponsavel();
        String[] slots = {cadastroDomiciliar.getVstdmcFamCNSResponsavelUm(), cadastroDomiciliar.getVstdmcFamCNSResponsavelDois(),
                cadastroDomiciliar.getVstdmcFamCNSResponsavelTres(), cadastroDomiciliar.getVstdmcFamCNSResponsavelQuatro()};
        // The loop has no break, so when the CNS sits in two slots the last one wins. With no
        // match, or a null CNS, familyNumber keeps the value read in onCreate. For example, a CNS
        // equal to slot Tres, at index 2, sets familyNumber to 3.
        for (int i = 0; i < slots.length; i++) {
            if (cns != null && cns.equals(slots[i])) {
                familyNumber = i + 1;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the keys that onCreate reads, so a restore rebuilds the same state as a launch with
        // these extras.
        super.onSaveInstanceState(outState);
        outState.putParcelable("CADASTRO_INDIVIDUAL", cadastroIndividual);
        outState.putParcelable("CADASTRO_DOMICILIAR", cadastroDomiciliar);
        outState.putParcelable("CADASTRO_DOMICILIAR_ANTERIOR", cadastroDomiciliarAnterior);
        outState.putInt("FAMILY_NUMBER", familyNumber);
        outState.putBoolean("FIRST_OF_FAMILY", firstOfFamily);
        outState.putBoolean("JUST_CNS", justCNS);
        outState.putBoolean("RESPONSIBLE", responsible);
        outState.putBoolean("RESOLVING_INCONSISTENCY", resolvingInconsistency);
        outState.putBoolean("SINGLE_MEMBER_AND_RESPONSIBLE", SINGLE_MEMBER_AND_RESPONSIBLE);
    }

    /** The steps read the GPS when saving: without the permission the wizard closes. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted. Only the first entry is checked,
        // which is fine location as requested, so coarse location alone does not keep the wizard
        // open.
        if (requestCode == REQUEST_LOCATION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only by inject in initComponents, so it can still be null here if that
        // never ran.
        if (presenter != null) {
            presenter.unbindView();
        }
    }

    /** Back goes one step back; at step 1 it closes without saving. */
    @Override
    public void onBackPressed() {
        presenter.onBackClick();
    }

    /** The close button cancels the registration without saving. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike back, which moves one step back through the presenter, this closes the wizard
            // at once from any step.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public IndividualRegister getCadastroIndividual() {
        return cadastroIndividual;
    }

    public void setCadastroIndividual(IndividualRegister cadastroIndividual) {
        this.cadastroIndividual = cadastroIndividual;
    }

    public CadastroDomiciliar getCadastroDomiciliar() {
        return cadastroDomiciliar;
    }

    public void setCadastroDomiciliar(CadastroDomiciliar cadastroDomiciliar) {
        this.cadastroDomiciliar = cadastroDomiciliar;
    }

    public CadastroDomiciliar getCadastroDomiciliarAnterior() {
        return cadastroDomiciliarAnterior;
    }

    public void setCadastroDomiciliarAnterior(CadastroDomiciliar cadastroDomiciliarAnterior) {
        this.cadastroDomiciliarAnterior = cadastroDomiciliarAnterior;
    }

    public int getFamilyNumber() {
        return familyNumber;
    }

    public boolean getFirstOfFamily() {
        return firstOfFamily;
    }

    public boolean getJustCNS() {
        return justCNS;
    }

    public int getAmountSteps() {
        // Always 8, the number of EnumCadastroIndividualPassos values.
        return EnumCadastroIndividualPassos.values().length;
    }

    /** The step's number, 1 to 8, as the step status shows it. */
    public String getCurrentStep(EnumCadastroIndividualPassos step) {
        return String.valueOf(step.ordinal() + 1);
    }

    public boolean isResponsible() {
        return responsible;
    }

    /**
     * Stored and saved with the rest of the state. This class does not work it out from the
     * person's own data.
     */
    public void setResponsible(boolean responsible) {
        this.responsible = responsible;
    }

    public boolean isResolvingInconsistency() {
        return resolvingInconsistency;
    }

    public void setResolvingInconsistency(boolean resolvingInconsistency) {
        this.resolvingInconsistency = resolvingInconsistency;
    }
}
