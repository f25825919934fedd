package br.com.welsario.fragments.regdomiciliar.container;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import br.com.welsario.R;
import br.com.welsario.activities.BaseActivity;
import br.com.welsario.fragments.regdomiciliar.container.di.DaggerRegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarModule;
import br.com.welsario.model.Acs;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.enums.EnumTipoImovel;
import br.com.welsario.utils.TSConstants;

/**
 * Household registration wizard. It holds the record shared by the steps: a new one, or the one
 * passed under CADASTRO_DOMICILIAR for an edit. Step 3 (housing conditions) is shown only for a
 * household and for the institution types; for the other property types the wizard has two steps.
 */
public class RegDomiciliarActivity extends BaseActivity implements RegDomiciliarView {

    public enum EnumCadastroDomiciliarPassos { STEP1, STEP2, STEP3, STEP4 }

    @Inject
    RegDomiciliarPresenter presenter;

    private RegDomiciliarComponent component;
    private CadastroDomiciliar cadastroDomiciliar;
    private Acs acs;

    public RegDomiciliarActivity() {
        super(R.layout.activity_reg_domiciliar);
    }

    /** Built on first use: restored steps ask for it inside super.onCreate. */
    public RegDomiciliarComponent getComponent() {
        if (component == null) {
            component = DaggerRegDomiciliarComponent.builder()
                    .target(this)
                    .module(new RegDomiciliarModule())
                    .parent(getAppComponent())
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The record is in place before super.onCreate, where restored steps may read it.
        cadastroDomiciliar = savedInstanceState != null
                ? savedInstanceState.getParcelable(TSConstants.CADASTRO_DOMICILIAR)
                : getIntent().getParcelableExtra(TSConstants.CADASTRO_DOMICILIAR);
        if (cadastroDomiciliar == null) {
            cadastroDomiciliar = new CadastroDomiciliar();
        }
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        presenter.bindView(this);
        setTitle(R.string.regdomiciliar_title);
        displayHomeAsCancelaEnabled();

        // Steps 2 and 4 read the last GPS position when the record is saved.
        if (!presenter.checkPermissionMap()) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, TSConstants.GPS);
        }
        // After a re-creation the steps are restored with the back stack.
        if (savedInstanceState == null) {
            presenter.doOnCreate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(TSConstants.CADASTRO_DOMICILIAR, cadastroDomiciliar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbindView();
    }

    /** Back goes to the previous step; at step 1 it asks before cancelling. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            presenter.onBackClick();
        } else {
            showDialogConfirmarCancelamento();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showDialogConfirmarCancelamento();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadAcs(Acs acs) {
        this.acs = acs;
    }

    @Override
    public void showDialogConfirmarCancelamento() {
        new MaterialDialog.Builder(this)
                .title(R.string.regdomiciliar_cancel_title)
                .content(R.string.regdomiciliar_cancel_question)
                .positiveText(R.string.label_yes)
                .negativeText(R.string.label_no)
                .onPositive((dialog, which) -> presenter.cancelarRegistro())
                .show();
    }

    public CadastroDomiciliar getCadastroDomiciliar() {
        return cadastroDomiciliar;
    }

    public void setCadastroDomiciliar(CadastroDomiciliar cadastroDomiciliar) {
        this.cadastroDomiciliar = cadastroDomiciliar;
    }

    /** True for a chosen property type other than a household or an institution (07 to 11). */
    public boolean hideStepCondicaoMoradia() {
        String tipo = cadastroDomiciliar.getTipoImovelCADDOM();
        if (tipo == null) {
            return false;
        }
        for (EnumTipoImovel shown : new EnumTipoImovel[]{EnumTipoImovel.DOMICILIO, EnumTipoImovel.ABRIGO,
                EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS, EnumTipoImovel.UNIDADE_PRISIONAL,
                EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA, EnumTipoImovel.DELEGACIA}) {
            if (shown.getValue().equals(tipo)) {
                return false;
            }
        }
        return true;
    }

    /** 4 steps with the housing conditions; without them the record is saved at step 2. */
    public int getAmountSteps() {
        return hideStepCondicaoMoradia() ? 2 : 4;
    }

    /** The position of the step among the steps shown, as the counter text shows it. */
    public String getCurrentStep(EnumCadastroDomiciliarPassos step) {
        int position = step.ordinal() + 1;
        if (step == EnumCadastroDomiciliarPassos.STEP4 && hideStepCondicaoMoradia()) {
            position--;
        }
        return String.valueOf(position);
    }
}
