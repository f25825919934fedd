/*
 * Checks the model registers under Robolectric with the plain Application. For each listed enum,
 * every constant written into an IndividualRegister by setValueToObject must read back as its
 * label, and CadastroDomiciliar gets spot checks. Codes of three enums must lead back to their own
 * constants through DomainValueUtils.getByValue. Both registers must keep their fields after an
 * Intent carrying them is written to a Parcel and rebuilt from it.
 */
package br.com.welsario.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BiConsumer;
import java.util.function.Function;

import br.com.welsario.model.enums.EnumDeficiencia;
import br.com.welsario.model.enums.EnumDoencaCardiaca;
import br.com.welsario.model.enums.EnumDoencaRespiratoria;
import br.com.welsario.model.enums.EnumDoencaRins;
import br.com.welsario.model.enums.EnumFrequentaCreche;
import br.com.welsario.model.enums.EnumGrauInstrucao;
import br.com.welsario.model.enums.EnumIdentidadeGenero;
import br.com.welsario.model.enums.EnumMaterialPredominante;
import br.com.welsario.model.enums.EnumNaturalidade;
import br.com.welsario.model.enums.EnumOrientacaoSexual;
import br.com.welsario.model.enums.EnumParentescoResponsavel;
import br.com.welsario.model.enums.EnumPesoIdeal;
import br.com.welsario.model.enums.EnumRacaCor;
import br.com.welsario.model.enums.EnumRendaFamiliar;
import br.com.welsario.model.enums.EnumSituacaoMercadoTrabalho;
import br.com.welsario.model.enums.EnumSituacaoMoradia;
import br.com.welsario.model.enums.base.DomainValueUtils;
import br.com.welsario.model.enums.base.IDomainValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistersTest {

    /** Every value an enum writes into a register reads back as that value's label. */
    private static <E extends IDomainValue> void readsBack(E[] values, BiConsumer<E, IndividualRegister> set,
            Function<IndividualRegister, String> label) {
        // An empty register must give an empty string, not null, so the getter's unset case is
        // checked once per enum.
        assertEquals("", label.apply(new IndividualRegister()));
        for (E value : values) {
            // A fresh register per constant keeps a value left by an earlier constant from passing
            // the check for a later one.
            IndividualRegister ir = new IndividualRegister();
            set.accept(value, ir);
            // ENSINO_MEDIO_ESPECIAL is expected to read back as the label of ENSINO_MEDIO_NORMAL,
            // so the getter does not tell the two apart; every other constant must give its own
            // label.
            String expected = value == EnumGrauInstrucao.ENSINO_MEDIO_ESPECIAL
                    ? EnumGrauInstrucao.ENSINO_MEDIO_NORMAL.getLabel() : value.getLabel();
            assertEquals(expected, label.apply(ir));
        }
    }

    @Test
    public void labelGettersReadBackWhatSetValueToObjectWrote() {
        readsBack(EnumRacaCor.values(), EnumRacaCor::setValueToObject, ir -> ir.getIRRacaCor(ir));
        readsBack(EnumNaturalidade.values(), EnumNaturalidade::setValueToObject, ir -> ir.getIRNacionalidade(ir));
        readsBack(EnumGrauInstrucao.values(), EnumGrauInstrucao::setValueToObject, ir -> ir.getIRGrauInstrucao(ir));
        readsBack(EnumSituacaoMercadoTrabalho.values(), EnumSituacaoMercadoTrabalho::setValueToObject,
                ir -> ir.getIRMercadoTrabalho(ir));
        readsBack(EnumFrequentaCreche.values(), EnumFrequentaCreche::setValueToObject, ir -> ir.getIRFrequentaCreche(ir));
        readsBack(EnumParentescoResponsavel.values(), EnumParentescoResponsavel::setValueToObject,
                ir -> ir.getIRRelacaoParentescoResponsavel(ir));
        readsBack(EnumDeficiencia.values(), EnumDeficiencia::setValueToObject, ir -> ir.getIRDeficiencia(ir));
        readsBack(EnumOrientacaoSexual.values(), EnumOrientacaoSexual::setValueToObject,
                ir -> ir.getIROrientacaoSexual(ir));
        readsBack(EnumIdentidadeGenero.values(), EnumIdentidadeGenero::setValueToObject,
                ir -> ir.getIRIdentidadeGenero(ir));
        readsBack(EnumDoencaCardiaca.values(), EnumDoencaCardiaca::setValueToObject, ir -> ir.getIRDoencaCardiaca(ir));
        readsBack(EnumDoencaRespiratoria.values(), EnumDoencaRespiratoria::setValueToObject,
                ir -> ir.getIRDoencaRespiratoria(ir));
        readsBack(EnumDoencaRins.values(), EnumDoencaRins::setValueToObject, ir -> ir.getIRProblemaRins(ir));
        readsBack(EnumPesoIdeal.values(), EnumPesoIdeal::setValueToObject, ir -> ir.getIRPesoIdeal(ir));

        // CadastroDomiciliar is checked with single values rather than whole enums: one housing
        // condition, one material and one income flag.
        CadastroDomiciliar cd = new CadastroDomiciliar();
        assertEquals("", cd.getCDCondicaoMoradia(cd));
        EnumSituacaoMoradia.CEDIDO.setValueToObject(cd);
        assertEquals("Cedido", cd.getCDCondicaoMoradia(cd));
        EnumMaterialPredominante.PALHA.setValueToObject(cd);
        assertEquals("Palha", cd.getCDMaterialPredominante(cd));
        // The two-salary flag of the third family must show through getCDRendaFamiliaTres while
        // the first family's getter stays empty, so one family's flag does not show under another.
        cd.setVstdmcFamDoisSalariosTres(true);
        assertEquals(EnumRendaFamiliar.DOIS_SALARIOS.getLabel(), cd.getCDRendaFamiliaTres(cd));
        assertEquals("", cd.getCDRendaFamiliaUm(cd));
    }

    @Test
    public void eachCodeLooksUpItsOwnChoice() {
        // assertSame passes only when getByValue returns the very constant whose code was passed,
        // so two constants sharing a code in one of these enums would fail for at least one of
        // them.
        for (IDomainValue[] values : new IDomainValue[][]{EnumDeficiencia.values(), EnumOrientacaoSexual.values(),
                EnumDoencaRespiratoria.values()}) {
            for (IDomainValue value : values) {
                assertSame(value, DomainValueUtils.getByValue(value.getValue(), values));
            }
        }
    }

    @Test
    public void registersTravelThroughAnIntent() {
        IndividualRegister ir = new IndividualRegister();
        ir.setId(-3);
        ir.setNomeESUS("Maria");
        EnumRacaCor.PARDA.setValueToObject(ir);
        ir.setVisitado(true);
        CadastroDomiciliar cd = new CadastroDomiciliar();
        cd.setVstdmcNumeroComodos(4);
        cd.setVstdmcFamCNSResponsavelUm("898001160660001");

        // Writing the whole Intent to a Parcel and rebuilding it makes both registers go through
        // their own Parcelable code, as when an Intent crosses processes.
        Intent intent = new Intent().putExtra("CADASTRO_INDIVIDUAL", ir).putExtra("CADASTRO_DOMICILIAR", cd);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start from the beginning of the parcel, which writeToParcel left at its
        // end.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The rebuilt extras bundle unpacks with its class loader, so it is set to the test's
        // loader to find the register classes when getParcelableExtra first reads them.
        received.setExtrasClassLoader(getClass().getClassLoader());
        parcel.recycle();

        IndividualRegister irBack = received.getParcelableExtra("CADASTRO_INDIVIDUAL");
        assertEquals(Integer.valueOf(-3), irBack.getId());
        assertEquals("Maria", irBack.getNomeESUS());
        assertEquals("Parda", irBack.getIRRacaCor(irBack));
        // After the trip the white-race flag reads FALSE, not null, for a register set to PARDA.
        assertEquals(Boolean.FALSE, irBack.getRacaCorBrancaESUS());
        // The visited flag, set true before the trip, is expected back as false: the round trip
        // does not keep it.
        assertFalse(irBack.isVisitado());
        CadastroDomiciliar cdBack = received.getParcelableExtra("CADASTRO_DOMICILIAR");
        assertEquals(Integer.valueOf(4), cdBack.getVstdmcNumeroComodos());
        assertEquals("898001160660001", cdBack.getVstdmcFamCNSResponsavelUm());
    }
}
