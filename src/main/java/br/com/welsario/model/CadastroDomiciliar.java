/*
 * Data record for one household. It holds boxed fields with a get and set pair each; most answers
 * are spread over groups of Boolean flags, and each family field is repeated with the suffixes Um,
 * Dois, Tres and Quatro. The record keeps no rule across fields: setting one flag of a group
 * leaves its siblings as they were. The getCD* helpers turn a given record's flags into display
 * labels, either through each enum's fromObject or, for family income, through a seven-flag array
 * paired with EnumRendaFamiliar. Parcelling goes through Gson both ways, so the receiver gets a
 * new instance built from the JSON, not the sender's object.
 */
package br.com.welsario.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import br.com.welsario.model.enums.EnumAbastecimentoAgua;
import br.com.welsario.model.enums.EnumCondicaoPosse;
import br.com.welsario.model.enums.EnumConsumoAgua;
import br.com.welsario.model.enums.EnumDestinoLixo;
import br.com.welsario.model.enums.EnumEscoamentoEsgoto;
import br.com.welsario.model.enums.EnumMaterialPredominante;
import br.com.welsario.model.enums.EnumRendaFamiliar;
import br.com.welsario.model.enums.EnumSituacaoMoradia;
import br.com.welsario.model.enums.EnumTipoAcesso;
import br.com.welsario.model.enums.base.IDomainValue;

/**
 * Household register with up to four families (Um..Quatro). Field names are the JSON names of
 * the server and the properties behind the columns of the CadastroDomiciliar table; every flag
 * starts FALSE. Travels in intents (extra "CADASTRO_DOMICILIAR") as one JSON string.
 */
public class CadastroDomiciliar implements Parcelable {

    /**
     * Integer rather than int, so it stays null until set. Gson leaves a null field out of the
     * parcel JSON by default, so a null id comes back null.
     */
    private Integer id;
    /**
     * A boxed Integer, null when never set. This class gives it no meaning beyond its get and set.
     */
    private Integer status;
    /**
     * The setter also accepts null. isAtualizadoLocalmente reads null as false, while
     * getAtualizadoLocalmente hands the null back.
     */
    private Boolean atualizadoLocalmente = Boolean.FALSE;
    /**
     * Holds the string value of an EnumTipoImovel entry. RegDomiciliarActivity compares it with
     * getValue() of six entries to decide whether the housing-conditions step is shown, and null
     * counts as shown.
     */
    private String tipoImovelCADDOM;
    private String microAreaCADDOM;
    private String pontoReferenciaCADDOM;
    /**
     * Address parts are held as free text. Nothing in this class checks, trims or joins them.
     */
    private String esusTipoLogradouro;
    private String esusNomeLogradouro;
    private String esusNomeBairro;
    private String esusNomeMunicipio;
    /**
     * The *InstPerm* fields are plain strings alongside the household ones. The record keeps them
     * whatever tipoImovelCADDOM holds, and nothing here clears them when the type changes.
     */
    private String nomeInstPermCADDOM;
    private String nomeRespInstPermCADDOM;
    private String cnsRespInstPerm;
    private String cargoRespInstPerm;
    private String telefoneRespInstPerm;
    /**
     * Nothing in this class generates this value, so a new CadastroDomiciliar() has none until a
     * caller sets one.
     */
    private String uuidCadastroDomiciliar;
    private String nomeProfissionalEUS;
    /**
     * Dates are held as text. This class neither parses them nor checks their format, so comparing
     * or sorting them is up to the caller.
     */
    private String dataCadastro;
    private String dataAtualizacao;
    /**
     * Coordinates are kept as strings, not numbers, so any rounding or format comes from whoever
     * sets them.
     */
    private String latitude;
    private String longitude;
    /**
     * A yes/no answer held as two flags. Both start FALSE, so an unanswered question shows as both
     * false, and nothing here stops both from being true.
     */
    private Boolean simOutProfVincInstPerm = Boolean.FALSE;
    private Boolean naoOutProfVincInstPerm = Boolean.FALSE;
    /**
     * The vstdmcAbastecerAgua* flags are one per option. Setting one does not clear the others, so
     * keeping a single choice is up to the caller.
     */
    private Boolean vstdmcAbastecerAguaCarroPipa = Boolean.FALSE;
    private Boolean vstdmcAbastecerAguaCisterna = Boolean.FALSE;
    private Boolean vstdmcAbastecerAguaOutro = Boolean.FALSE;
    private Boolean vstdmcAbastecerAguaPoco = Boolean.FALSE;
    private Boolean vstdmcAcvessoDomicilio = Boolean.FALSE;
    private Boolean vstdmcAguaEncanada = Boolean.FALSE;
    private Boolean vstdmcAlugado = Boolean.FALSE;
    private Boolean vstdmcAnimalDomicilioCachorro = Boolean.FALSE;
    private Boolean vstdmcAnimalDomicilioCriacao = Boolean.FALSE;
    private Boolean vstdmcAnimalDomicilioGato = Boolean.FALSE;
    /**
     * vstdmcAnimalDomicilioNAO and vstdmcAnimalDomicilioSIM form a pair like the InstPerm pair
     * above: both stay FALSE until one of them is set.
     */
    private Boolean vstdmcAnimalDomicilioNAO = Boolean.FALSE;
    /**
     * The only Integer among the vstdmcAnimalDomicilio* fields. It has no initializer, so it is
     * null, not 0, until set.
     */
    private Integer vstdmcAnimalDomicilioNumero;
    private Boolean vstdmcAnimalDomicilioOutros = Boolean.FALSE;
    private Boolean vstdmcAnimalDomicilioPassaro = Boolean.FALSE;
    private Boolean vstdmcAnimalDomicilioSIM = Boolean.FALSE;
    /**
     * The vstdmcApartamento, vstdmcCasa, vstdmcComodo and vstdmcOutroTipoDomicilio flags are
     * separate fields with no shared selector. Switching from one to another means setting the old
     * one back to FALSE.
     */
    private Boolean vstdmcApartamento = Boolean.FALSE;
    private Boolean vstdmcArrendado = Boolean.FALSE;
    private Boolean vstdmcCasa = Boolean.FALSE;
    private Boolean vstdmcCedido = Boolean.FALSE;
    private Boolean vstdmcChaoBatido = Boolean.FALSE;
    private Boolean vstdmcComodo = Boolean.FALSE;
    private String vstdmcComplementoLogradouro;
    /**
     * Held as strings, like the other date fields. This class never fills them itself.
     */
    private String vstdmcDataLancamento;
    private String vstdmcDataPreenchida;
    /**
     * The vstdmcDestinoLixo* flags follow the same one-flag-per-option pattern. getCDDestinoLixo
     * derives its label from the whole record through EnumDestinoLixo.fromObject.
     */
    private Boolean vstdmcDestinoLixoCeuAberto = Boolean.FALSE;
    private Boolean vstdmcDestinoLixoColetado = Boolean.FALSE;
    private Boolean vstdmcDestinoLixoOutro = Boolean.FALSE;
    private Boolean vstdmcDestinoLixoQueimado = Boolean.FALSE;
    /**
     * Another two-flag answer. A record read from JSON without these keys gets FALSE for both from
     * the field initializers.
     */
    private Boolean vstdmcEnergiaEletricaNAO = Boolean.FALSE;
    private Boolean vstdmcEnergiaEletricaSIM = Boolean.FALSE;
    /**
     * The vstdmcEscoamento* options are independent Booleans. Any mix of them can be stored, and
     * this class does not check it.
     */
    private Boolean vstdmcEscoamentoCeuAberto = Boolean.FALSE;
    private Boolean vstdmcEscoamentoDiretoRio = Boolean.FALSE;
    private Boolean vstdmcEscoamentoFossaSeptica = Boolean.FALSE;
    private Boolean vstdmcEscoamentoOutraForma = Boolean.FALSE;
    private Boolean vstdmcEscoamentoRedeColetora = Boolean.FALSE;
    private Boolean vstdmcEscoamentoRudimentar = Boolean.FALSE;
    /**
     * From here on, each family field comes four times, suffixed Um, Dois, Tres and Quatro for
     * family slots 1 to 4. Fields are declared in alphabetical order, so one slot's fields are
     * scattered across the list.
     */
    private String vstdmcFamAnoResideDois;
    private String vstdmcFamAnoResideQuatro;
    private String vstdmcFamAnoResideTres;
    private String vstdmcFamAnoResideUm;
    private String vstdmcFamCNSResponsavelDois;
    private String vstdmcFamCNSResponsavelQuatro;
    private String vstdmcFamCNSResponsavelTres;
    /**
     * The four vstdmcFamCNSResponsavel* slots are what RegIndividualActivity.loadHouseOfPerson
     * matches a CNS against, in the order Um, Dois, Tres, Quatro. A match in Tres gives family
     * number 3.
     */
    private String vstdmcFamCNSResponsavelUm;
    private String vstdmcFamDataNascDois;
    private String vstdmcFamDataNascQuatro;
    private String vstdmcFamDataNascTres;
    private String vstdmcFamDataNascUm;
    /**
     * The income flags: seven per slot. getCDRendaFamilia* reads them in a fixed order that is not
     * the declaration order.
     */
    private Boolean vstdmcFamDoisSalariosDois = Boolean.FALSE;
    private Boolean vstdmcFamDoisSalariosQuatro = Boolean.FALSE;
    private Boolean vstdmcFamDoisSalariosTres = Boolean.FALSE;
    private Boolean vstdmcFamDoisSalariosUm = Boolean.FALSE;
    private Boolean vstdmcFamMaisdeQuatroDois = Boolean.FALSE;
    private Boolean vstdmcFamMaisdeQuatroQuatro = Boolean.FALSE;
    private Boolean vstdmcFamMaisdeQuatroTres = Boolean.FALSE;
    private Boolean vstdmcFamMaisdeQuatroUm = Boolean.FALSE;
    private Boolean vstdmcFamMeioDois = Boolean.FALSE;
    private Boolean vstdmcFamMeioQuatro = Boolean.FALSE;
    private Boolean vstdmcFamMeioTres = Boolean.FALSE;
    private Boolean vstdmcFamMeioUm = Boolean.FALSE;
    private String vstdmcFamMesResideDois;
    private String vstdmcFamMesResideQuatro;
    private String vstdmcFamMesResideTres;
    private String vstdmcFamMesResideUm;
    private Boolean vstdmcFamMudouseDois = Boolean.FALSE;
    private Boolean vstdmcFamMudouseQuatro = Boolean.FALSE;
    private Boolean vstdmcFamMudouseTres = Boolean.FALSE;
    private Boolean vstdmcFamMudouseUm = Boolean.FALSE;
    /**
     * Not part of the seven-flag income arrays. Only its own getter reads it.
     */
    private Boolean vstdmcFamNaoSeAplicaDois = Boolean.FALSE;
    private Boolean vstdmcFamNaoSeAplicaQuatro = Boolean.FALSE;
    private Boolean vstdmcFamNaoSeAplicaTres = Boolean.FALSE;
    private Boolean vstdmcFamNaoSeAplicaUm = Boolean.FALSE;
    /**
     * The record-number field of each family slot, held as text with no format check.
     */
    private String vstdmcFamProntuarioDois;
    private String vstdmcFamProntuarioQuatro;
    private String vstdmcFamProntuarioTres;
    private String vstdmcFamProntuarioUm;
    private Boolean vstdmcFamQuatroSalariosDois = Boolean.FALSE;
    private Boolean vstdmcFamQuatroSalariosQuatro = Boolean.FALSE;
    private Boolean vstdmcFamQuatroSalariosTres = Boolean.FALSE;
    private Boolean vstdmcFamQuatroSalariosUm = Boolean.FALSE;
    private Boolean vstdmcFamTresSalariosDois = Boolean.FALSE;
    private Boolean vstdmcFamTresSalariosQuatro = Boolean.FALSE;
    private Boolean vstdmcFamTresSalariosTres = Boolean.FALSE;
    private Boolean vstdmcFamTresSalariosUm = Boolean.FALSE;
    private Boolean vstdmcFamUmQuartoDois = Boolean.FALSE;
    private Boolean vstdmcFamUmQuartoQuatro = Boolean.FALSE;
    private Boolean vstdmcFamUmQuartoTres = Boolean.FALSE;
    private Boolean vstdmcFamUmQuartoUm = Boolean.FALSE;
    private Boolean vstdmcFamUmSalarioDois = Boolean.FALSE;
    private Boolean vstdmcFamUmSalarioQuatro = Boolean.FALSE;
    private Boolean vstdmcFamUmSalarioTres = Boolean.FALSE;
    private Boolean vstdmcFamUmSalarioUm = Boolean.FALSE;
    /**
     * Belongs with vstdmcProprio, vstdmcAlugado, vstdmcArrendado, vstdmcCedido and vstdmcOcupacao
     * as separate flags. Nothing here ties them into a single choice.
     */
    private Boolean vstdmcFinanciado = Boolean.FALSE;
    private Boolean vstdmcFluvial = Boolean.FALSE;
    /**
     * Keep the vstdmcMatrial* spelling as it is: Gson uses each field name as the JSON key, so a
     * renamed field is written and read under a new key.
     */
    private Boolean vstdmcMatrialAlvenariaCOM = Boolean.FALSE;
    private Boolean vstdmcMatrialAlvenariaN = Boolean.FALSE;
    private Boolean vstdmcMatrialAlvenariaSEM = Boolean.FALSE;
    private Boolean vstdmcMatrialMadAparelhada = Boolean.FALSE;
    private Boolean vstdmcMatrialMatAproveitado = Boolean.FALSE;
    private Boolean vstdmcMatrialOutroMaterial = Boolean.FALSE;
    private Boolean vstdmcMatrialOutrosN = Boolean.FALSE;
    private Boolean vstdmcMatrialPalha = Boolean.FALSE;
    private Boolean vstdmcMatrialTaipaCOM = Boolean.FALSE;
    private Boolean vstdmcMatrialTaipaN = Boolean.FALSE;
    private Boolean vstdmcMatrialTaipaSEM = Boolean.FALSE;
    /**
     * Integer counts have no initializer, so an unset count is null, not 0. Callers that unbox it
     * must check for null first.
     */
    private Integer vstdmcNumeroComodos;
    /**
     * A String, not a number, so values that are not digits can be stored here.
     */
    private String vstdmcNumeroLogradouro;
    private Integer vstdmcNumeroMoradores;
    private Boolean vstdmcOcupacao = Boolean.FALSE;
    private Boolean vstdmcOutraSituacaoMoradia = Boolean.FALSE;
    private Boolean vstdmcOutroTipoDomicilio = Boolean.FALSE;
    private Boolean vstdmcPavimentado = Boolean.FALSE;
    /**
     * The vstdmcProdRural* options are independent flags. vstdmcProdRuralOpNaoAplica can be true
     * alongside any of the others, because nothing here clears them.
     */
    private Boolean vstdmcProdRuralArrendatario = Boolean.FALSE;
    private Boolean vstdmcProdRuralAssentado = Boolean.FALSE;
    private Boolean vstdmcProdRuralBeneficiario = Boolean.FALSE;
    private Boolean vstdmcProdRuralComodatario = Boolean.FALSE;
    private Boolean vstdmcProdRuralOpNaoAplica = Boolean.FALSE;
    private Boolean vstdmcProdRuralParceiro = Boolean.FALSE;
    private Boolean vstdmcProdRuralPosseiro = Boolean.FALSE;
    private Boolean vstdmcProdRuralProprietario = Boolean.FALSE;
    private Boolean vstdmcProprio = Boolean.FALSE;
    /**
     * vstdmcRural, vstdmcUrbana and vstdmcFluvial are separate flags with separate accessors.
     * Nothing in this class keeps only one of them true.
     */
    private Boolean vstdmcRural = Boolean.FALSE;
    private Boolean vstdmcSituacaoRua = Boolean.FALSE;
    /**
     * Phone numbers are stored as given. The vstdmcddd* fields are held apart from them and are
     * not joined to them here.
     */
    private String vstdmcTelefoneReferencia;
    private String vstdmcTelefoneResidencial;
    /**
     * The vstdmcTratarAgua* flags can be set in any combination. A label for this group comes from
     * getCDConsumoAgua through EnumConsumoAgua.fromObject.
     */
    private Boolean vstdmcTratarAguaCloracao = Boolean.FALSE;
    private Boolean vstdmcTratarAguaFervura = Boolean.FALSE;
    private Boolean vstdmcTratarAguaFiltracao = Boolean.FALSE;
    private Boolean vstdmcTratarAguaSemTratar = Boolean.FALSE;
    private Boolean vstdmcUrbana = Boolean.FALSE;
    /**
     * Text only. Nothing in this class sets it when a field changes.
     */
    private String vstdmcUserUltimaAlteracao;
    private String vstdmccep;
    private String vstdmcdddReferencia;
    private String vstdmcdddResidencial;
    /**
     * The last field. Every non-static field above goes into the parcel JSON.
     */
    private String vstdmcuf;

    /**
     * Gson can build instances through this no-argument constructor, so the FALSE initializers
     * hold for every flag missing from the JSON.
     */
    public CadastroDomiciliar() {
    }

    /**
     * Null for a record that was never given an id, for example one just built by
     * RegDomiciliarActivity.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * May return null if the setter was given null. isAtualizadoLocalmente gives a plain true or
     * false.
     */
    public Boolean getAtualizadoLocalmente() {
        return atualizadoLocalmente;
    }

    public void setAtualizadoLocalmente(Boolean atualizadoLocalmente) {
        this.atualizadoLocalmente = atualizadoLocalmente;
    }

    /**
     * Read on each call of RegDomiciliarActivity.hideStepCondicaoMoradia, so step counts follow
     * the current value.
     */
    public String getTipoImovelCADDOM() {
        return tipoImovelCADDOM;
    }

    /**
     * Takes effect at once. For example, setting the DOMICILIO value makes hideStepCondicaoMoradia
     * false and getAmountSteps 4, while a value matching none of the six listed entries gives 2.
     */
    public void setTipoImovelCADDOM(String tipoImovelCADDOM) {
        this.tipoImovelCADDOM = tipoImovelCADDOM;
    }

    public String getMicroAreaCADDOM() {
        return microAreaCADDOM;
    }

    public void setMicroAreaCADDOM(String microAreaCADDOM) {
        this.microAreaCADDOM = microAreaCADDOM;
    }

    public String getPontoReferenciaCADDOM() {
        return pontoReferenciaCADDOM;
    }

    public void setPontoReferenciaCADDOM(String pontoReferenciaCADDOM) {
        this.pontoReferenciaCADDOM = pontoReferenciaCADDOM;
    }

    public String getEsusTipoLogradouro() {
        return esusTipoLogradouro;
    }

    public void setEsusTipoLogradouro(String esusTipoLogradouro) {
        this.esusTipoLogradouro = esusTipoLogradouro;
    }

    public String getEsusNomeLogradouro() {
        return esusNomeLogradouro;
    }

    public void setEsusNomeLogradouro(String esusNomeLogradouro) {
        this.esusNomeLogradouro = esusNomeLogradouro;
    }

    public String getEsusNomeBairro() {
        return esusNomeBairro;
    }

    public void setEsusNomeBairro(String esusNomeBairro) {
        this.esusNomeBairro = esusNomeBairro;
    }

    public String getEsusNomeMunicipio() {
        return esusNomeMunicipio;
    }

    public void setEsusNomeMunicipio(String esusNomeMunicipio) {
        this.esusNomeMunicipio = esusNomeMunicipio;
    }

    public String getNomeInstPermCADDOM() {
        return nomeInstPermCADDOM;
    }

    public void setNomeInstPermCADDOM(String nomeInstPermCADDOM) {
        this.nomeInstPermCADDOM = nomeInstPermCADDOM;
    }

    public String getNomeRespInstPermCADDOM() {
        return nomeRespInstPermCADDOM;
    }

    public void setNomeRespInstPermCADDOM(String nomeRespInstPermCADDOM) {
        this.nomeRespInstPermCADDOM = nomeRespInstPermCADDOM;
    }

    public String getCnsRespInstPerm() {
        return cnsRespInstPerm;
    }

    public void setCnsRespInstPerm(String cnsRespInstPerm) {
        this.cnsRespInstPerm = cnsRespInstPerm;
    }

    public String getCargoRespInstPerm() {
        return cargoRespInstPerm;
    }

    public void setCargoRespInstPerm(String cargoRespInstPerm) {
        this.cargoRespInstPerm = cargoRespInstPerm;
    }

    public String getTelefoneRespInstPerm() {
        return telefoneRespInstPerm;
    }

    public void setTelefoneRespInstPerm(String telefoneRespInstPerm) {
        this.telefoneRespInstPerm = telefoneRespInstPerm;
    }

    public String getUuidCadastroDomiciliar() {
        return uuidCadastroDomiciliar;
    }

    public void setUuidCadastroDomiciliar(String uuidCadastroDomiciliar) {
        this.uuidCadastroDomiciliar = uuidCadastroDomiciliar;
    }

    public String getNomeProfissionalEUS() {
        return nomeProfissionalEUS;
    }

    public void setNomeProfissionalEUS(String nomeProfissionalEUS) {
        this.nomeProfissionalEUS = nomeProfissionalEUS;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Boolean getSimOutProfVincInstPerm() {
        return simOutProfVincInstPerm;
    }

    public void setSimOutProfVincInstPerm(Boolean simOutProfVincInstPerm) {
        this.simOutProfVincInstPerm = simOutProfVincInstPerm;
    }

    public Boolean getNaoOutProfVincInstPerm() {
        return naoOutProfVincInstPerm;
    }

    public void setNaoOutProfVincInstPerm(Boolean naoOutProfVincInstPerm) {
        this.naoOutProfVincInstPerm = naoOutProfVincInstPerm;
    }

    public Boolean getVstdmcAbastecerAguaCarroPipa() {
        return vstdmcAbastecerAguaCarroPipa;
    }

    public void setVstdmcAbastecerAguaCarroPipa(Boolean vstdmcAbastecerAguaCarroPipa) {
        this.vstdmcAbastecerAguaCarroPipa = vstdmcAbastecerAguaCarroPipa;
    }

    public Boolean getVstdmcAbastecerAguaCisterna() {
        return vstdmcAbastecerAguaCisterna;
    }

    public void setVstdmcAbastecerAguaCisterna(Boolean vstdmcAbastecerAguaCisterna) {
        this.vstdmcAbastecerAguaCisterna = vstdmcAbastecerAguaCisterna;
    }

    public Boolean getVstdmcAbastecerAguaOutro() {
        return vstdmcAbastecerAguaOutro;
    }

    public void setVstdmcAbastecerAguaOutro(Boolean vstdmcAbastecerAguaOutro) {
        this.vstdmcAbastecerAguaOutro = vstdmcAbastecerAguaOutro;
    }

    public Boolean getVstdmcAbastecerAguaPoco() {
        return vstdmcAbastecerAguaPoco;
    }

    public void setVstdmcAbastecerAguaPoco(Boolean vstdmcAbastecerAguaPoco) {
        this.vstdmcAbastecerAguaPoco = vstdmcAbastecerAguaPoco;
    }

    public Boolean getVstdmcAcvessoDomicilio() {
        return vstdmcAcvessoDomicilio;
    }

    public void setVstdmcAcvessoDomicilio(Boolean vstdmcAcvessoDomicilio) {
        this.vstdmcAcvessoDomicilio = vstdmcAcvessoDomicilio;
    }

    public Boolean getVstdmcAguaEncanada() {
        return vstdmcAguaEncanada;
    }

    public void setVstdmcAguaEncanada(Boolean vstdmcAguaEncanada) {
        this.vstdmcAguaEncanada = vstdmcAguaEncanada;
    }

    public Boolean getVstdmcAlugado() {
        return vstdmcAlugado;
    }

    public void setVstdmcAlugado(Boolean vstdmcAlugado) {
        this.vstdmcAlugado = vstdmcAlugado;
    }

    public Boolean getVstdmcAnimalDomicilioCachorro() {
        return vstdmcAnimalDomicilioCachorro;
    }

    public void setVstdmcAnimalDomicilioCachorro(Boolean vstdmcAnimalDomicilioCachorro) {
        this.vstdmcAnimalDomicilioCachorro = vstdmcAnimalDomicilioCachorro;
    }

    public Boolean getVstdmcAnimalDomicilioCriacao() {
        return vstdmcAnimalDomicilioCriacao;
    }

    public void setVstdmcAnimalDomicilioCriacao(Boolean vstdmcAnimalDomicilioCriacao) {
        this.vstdmcAnimalDomicilioCriacao = vstdmcAnimalDomicilioCriacao;
    }

    public Boolean getVstdmcAnimalDomicilioGato() {
        return vstdmcAnimalDomicilioGato;
    }

    public void setVstdmcAnimalDomicilioGato(Boolean vstdmcAnimalDomicilioGato) {
        this.vstdmcAnimalDomicilioGato = vstdmcAnimalDomicilioGato;
    }

    public Boolean getVstdmcAnimalDomicilioNAO() {
        return vstdmcAnimalDomicilioNAO;
    }

    public void setVstdmcAnimalDomicilioNAO(Boolean vstdmcAnimalDomicilioNAO) {
        this.vstdmcAnimalDomicilioNAO = vstdmcAnimalDomicilioNAO;
    }

    /**
     * Null until a count is set. Unboxing it without a check throws.
     */
    public Integer getVstdmcAnimalDomicilioNumero() {
        return vstdmcAnimalDomicilioNumero;
    }

    public void setVstdmcAnimalDomicilioNumero(Integer vstdmcAnimalDomicilioNumero) {
        this.vstdmcAnimalDomicilioNumero = vstdmcAnimalDomicilioNumero;
    }

    public Boolean getVstdmcAnimalDomicilioOutros() {
        return vstdmcAnimalDomicilioOutros;
    }

    public void setVstdmcAnimalDomicilioOutros(Boolean vstdmcAnimalDomicilioOutros) {
        this.vstdmcAnimalDomicilioOutros = vstdmcAnimalDomicilioOutros;
    }

    public Boolean getVstdmcAnimalDomicilioPassaro() {
        return vstdmcAnimalDomicilioPassaro;
    }

    public void setVstdmcAnimalDomicilioPassaro(Boolean vstdmcAnimalDomicilioPassaro) {
        this.vstdmcAnimalDomicilioPassaro = vstdmcAnimalDomicilioPassaro;
    }

    public Boolean getVstdmcAnimalDomicilioSIM() {
        return vstdmcAnimalDomicilioSIM;
    }

    public void setVstdmcAnimalDomicilioSIM(Boolean vstdmcAnimalDomicilioSIM) {
        this.vstdmcAnimalDomicilioSIM = vstdmcAnimalDomicilioSIM;
    }

    public Boolean getVstdmcApartamento() {
        return vstdmcApartamento;
    }

    public void setVstdmcApartamento(Boolean vstdmcApartamento) {
        this.vstdmcApartamento = vstdmcApartamento;
    }

    public Boolean getVstdmcArrendado() {
        return vstdmcArrendado;
    }

    public void setVstdmcArrendado(Boolean vstdmcArrendado) {
        this.vstdmcArrendado = vstdmcArrendado;
    }

    public Boolean getVstdmcCasa() {
        return vstdmcCasa;
    }

    public void setVstdmcCasa(Boolean vstdmcCasa) {
        this.vstdmcCasa = vstdmcCasa;
    }

    public Boolean getVstdmcCedido() {
        return vstdmcCedido;
    }

    public void setVstdmcCedido(Boolean vstdmcCedido) {
        this.vstdmcCedido = vstdmcCedido;
    }

    public Boolean getVstdmcChaoBatido() {
        return vstdmcChaoBatido;
    }

    public void setVstdmcChaoBatido(Boolean vstdmcChaoBatido) {
        this.vstdmcChaoBatido = vstdmcChaoBatido;
    }

    public Boolean getVstdmcComodo() {
        return vstdmcComodo;
    }

    public void setVstdmcComodo(Boolean vstdmcComodo) {
        this.vstdmcComodo = vstdmcComodo;
    }

    public String getVstdmcComplementoLogradouro() {
        return vstdmcComplementoLogradouro;
    }

    public void setVstdmcComplementoLogradouro(String vstdmcComplementoLogradouro) {
        this.vstdmcComplementoLogradouro = vstdmcComplementoLogradouro;
    }

    public String getVstdmcDataLancamento() {
        return vstdmcDataLancamento;
    }

    public void setVstdmcDataLancamento(String vstdmcDataLancamento) {
        this.vstdmcDataLancamento = vstdmcDataLancamento;
    }

    public String getVstdmcDataPreenchida() {
        return vstdmcDataPreenchida;
    }

    public void setVstdmcDataPreenchida(String vstdmcDataPreenchida) {
        this.vstdmcDataPreenchida = vstdmcDataPreenchida;
    }

    public Boolean getVstdmcDestinoLixoCeuAberto() {
        return vstdmcDestinoLixoCeuAberto;
    }

    public void setVstdmcDestinoLixoCeuAberto(Boolean vstdmcDestinoLixoCeuAberto) {
        this.vstdmcDestinoLixoCeuAberto = vstdmcDestinoLixoCeuAberto;
    }

    public Boolean getVstdmcDestinoLixoColetado() {
        return vstdmcDestinoLixoColetado;
    }

    public void setVstdmcDestinoLixoColetado(Boolean vstdmcDestinoLixoColetado) {
        this.vstdmcDestinoLixoColetado = vstdmcDestinoLixoColetado;
    }

    public Boolean getVstdmcDestinoLixoOutro() {
        return vstdmcDestinoLixoOutro;
    }

    public void setVstdmcDestinoLixoOutro(Boolean vstdmcDestinoLixoOutro) {
        this.vstdmcDestinoLixoOutro = vstdmcDestinoLixoOutro;
    }

    public Boolean getVstdmcDestinoLixoQueimado() {
        return vstdmcDestinoLixoQueimado;
    }

    public void setVstdmcDestinoLixoQueimado(Boolean vstdmcDestinoLixoQueimado) {
        this.vstdmcDestinoLixoQueimado = vstdmcDestinoLixoQueimado;
    }

    public Boolean getVstdmcEnergiaEletricaNAO() {
        return vstdmcEnergiaEletricaNAO;
    }

    public void setVstdmcEnergiaEletricaNAO(Boolean vstdmcEnergiaEletricaNAO) {
        this.vstdmcEnergiaEletricaNAO = vstdmcEnergiaEletricaNAO;
    }

    public Boolean getVstdmcEnergiaEletricaSIM() {
        return vstdmcEnergiaEletricaSIM;
    }

    public void setVstdmcEnergiaEletricaSIM(Boolean vstdmcEnergiaEletricaSIM) {
        this.vstdmcEnergiaEletricaSIM = vstdmcEnergiaEletricaSIM;
    }

    public Boolean getVstdmcEscoamentoCeuAberto() {
        return vstdmcEscoamentoCeuAberto;
    }

    public void setVstdmcEscoamentoCeuAberto(Boolean vstdmcEscoamentoCeuAberto) {
        this.vstdmcEscoamentoCeuAberto = vstdmcEscoamentoCeuAberto;
    }

    public Boolean getVstdmcEscoamentoDiretoRio() {
        return vstdmcEscoamentoDiretoRio;
    }

    public void setVstdmcEscoamentoDiretoRio(Boolean vstdmcEscoamentoDiretoRio) {
        this.vstdmcEscoamentoDiretoRio = vstdmcEscoamentoDiretoRio;
    }

    public Boolean getVstdmcEscoamentoFossaSeptica() {
        return vstdmcEscoamentoFossaSeptica;
    }

    public void setVstdmcEscoamentoFossaSeptica(Boolean vstdmcEscoamentoFossaSeptica) {
        this.vstdmcEscoamentoFossaSeptica = vstdmcEscoamentoFossaSeptica;
    }

    public Boolean getVstdmcEscoamentoOutraForma() {
        return vstdmcEscoamentoOutraForma;
    }

    public void setVstdmcEscoamentoOutraForma(Boolean vstdmcEscoamentoOutraForma) {
        this.vstdmcEscoamentoOutraForma = vstdmcEscoamentoOutraForma;
    }

    public Boolean getVstdmcEscoamentoRedeColetora() {
        return vstdmcEscoamentoRedeColetora;
    }

    public void setVstdmcEscoamentoRedeColetora(Boolean vstdmcEscoamentoRedeColetora) {
        this.vstdmcEscoamentoRedeColetora = vstdmcEscoamentoRedeColetora;
    }

    public Boolean getVstdmcEscoamentoRudimentar() {
        return vstdmcEscoamentoRudimentar;
    }

    public void setVstdmcEscoamentoRudimentar(Boolean vstdmcEscoamentoRudimentar) {
        this.vstdmcEscoamentoRudimentar = vstdmcEscoamentoRudimentar;
    }

    public String getVstdmcFamAnoResideDois() {
        return vstdmcFamAnoResideDois;
    }

    public void setVstdmcFamAnoResideDois(String vstdmcFamAnoResideDois) {
        this.vstdmcFamAnoResideDois = vstdmcFamAnoResideDois;
    }

    public String getVstdmcFamAnoResideQuatro() {
        return vstdmcFamAnoResideQuatro;
    }

    public void setVstdmcFamAnoResideQuatro(String vstdmcFamAnoResideQuatro) {
        this.vstdmcFamAnoResideQuatro = vstdmcFamAnoResideQuatro;
    }

    public String getVstdmcFamAnoResideTres() {
        return vstdmcFamAnoResideTres;
    }

    public void setVstdmcFamAnoResideTres(String vstdmcFamAnoResideTres) {
        this.vstdmcFamAnoResideTres = vstdmcFamAnoResideTres;
    }

    public String getVstdmcFamAnoResideUm() {
        return vstdmcFamAnoResideUm;
    }

    public void setVstdmcFamAnoResideUm(String vstdmcFamAnoResideUm) {
        this.vstdmcFamAnoResideUm = vstdmcFamAnoResideUm;
    }

    @Nullable
    public String getVstdmcFamCNSResponsavelDois() {
        return vstdmcFamCNSResponsavelDois;
    }

    /**
     * A CNS stored in two slots makes loadHouseOfPerson pick the later slot, because its loop
     * keeps the last match.
     */
    public void setVstdmcFamCNSResponsavelDois(String vstdmcFamCNSResponsavelDois) {
        this.vstdmcFamCNSResponsavelDois = vstdmcFamCNSResponsavelDois;
    }

    @Nullable
    public String getVstdmcFamCNSResponsavelQuatro() {
        return vstdmcFamCNSResponsavelQuatro;
    }

    public void setVstdmcFamCNSResponsavelQuatro(String vstdmcFamCNSResponsavelQuatro) {
        this.vstdmcFamCNSResponsavelQuatro = vstdmcFamCNSResponsavelQuatro;
    }

    @Nullable
    public String getVstdmcFamCNSResponsavelTres() {
        return vstdmcFamCNSResponsavelTres;
    }

    public void setVstdmcFamCNSResponsavelTres(String vstdmcFamCNSResponsavelTres) {
        this.vstdmcFamCNSResponsavelTres = vstdmcFamCNSResponsavelTres;
    }

    /**
     * Slot 1 is index 0 of the slots array in loadHouseOfPerson, so a match here sets family
     * number 1.
     */
    @Nullable
    public String getVstdmcFamCNSResponsavelUm() {
        return vstdmcFamCNSResponsavelUm;
    }

    public void setVstdmcFamCNSResponsavelUm(String vstdmcFamCNSResponsavelUm) {
        this.vstdmcFamCNSResponsavelUm = vstdmcFamCNSResponsavelUm;
    }

    public String getVstdmcFamDataNascDois() {
        return vstdmcFamDataNascDois;
    }

    public void setVstdmcFamDataNascDois(String vstdmcFamDataNascDois) {
        this.vstdmcFamDataNascDois = vstdmcFamDataNascDois;
    }

    public String getVstdmcFamDataNascQuatro() {
        return vstdmcFamDataNascQuatro;
    }

    public void setVstdmcFamDataNascQuatro(String vstdmcFamDataNascQuatro) {
        this.vstdmcFamDataNascQuatro = vstdmcFamDataNascQuatro;
    }

    public String getVstdmcFamDataNascTres() {
        return vstdmcFamDataNascTres;
    }

    public void setVstdmcFamDataNascTres(String vstdmcFamDataNascTres) {
        this.vstdmcFamDataNascTres = vstdmcFamDataNascTres;
    }

    public String getVstdmcFamDataNascUm() {
        return vstdmcFamDataNascUm;
    }

    public void setVstdmcFamDataNascUm(String vstdmcFamDataNascUm) {
        this.vstdmcFamDataNascUm = vstdmcFamDataNascUm;
    }

    public Boolean getVstdmcFamDoisSalariosDois() {
        return vstdmcFamDoisSalariosDois;
    }

    public void setVstdmcFamDoisSalariosDois(Boolean vstdmcFamDoisSalariosDois) {
        this.vstdmcFamDoisSalariosDois = vstdmcFamDoisSalariosDois;
    }

    public Boolean getVstdmcFamDoisSalariosQuatro() {
        return vstdmcFamDoisSalariosQuatro;
    }

    public void setVstdmcFamDoisSalariosQuatro(Boolean vstdmcFamDoisSalariosQuatro) {
        this.vstdmcFamDoisSalariosQuatro = vstdmcFamDoisSalariosQuatro;
    }

    public Boolean getVstdmcFamDoisSalariosTres() {
        return vstdmcFamDoisSalariosTres;
    }

    public void setVstdmcFamDoisSalariosTres(Boolean vstdmcFamDoisSalariosTres) {
        this.vstdmcFamDoisSalariosTres = vstdmcFamDoisSalariosTres;
    }

    public Boolean getVstdmcFamDoisSalariosUm() {
        return vstdmcFamDoisSalariosUm;
    }

    public void setVstdmcFamDoisSalariosUm(Boolean vstdmcFamDoisSalariosUm) {
        this.vstdmcFamDoisSalariosUm = vstdmcFamDoisSalariosUm;
    }

    public Boolean getVstdmcFamMaisdeQuatroDois() {
        return vstdmcFamMaisdeQuatroDois;
    }

    public void setVstdmcFamMaisdeQuatroDois(Boolean vstdmcFamMaisdeQuatroDois) {
        this.vstdmcFamMaisdeQuatroDois = vstdmcFamMaisdeQuatroDois;
    }

    public Boolean getVstdmcFamMaisdeQuatroQuatro() {
        return vstdmcFamMaisdeQuatroQuatro;
    }

    public void setVstdmcFamMaisdeQuatroQuatro(Boolean vstdmcFamMaisdeQuatroQuatro) {
        this.vstdmcFamMaisdeQuatroQuatro = vstdmcFamMaisdeQuatroQuatro;
    }

    public Boolean getVstdmcFamMaisdeQuatroTres() {
        return vstdmcFamMaisdeQuatroTres;
    }

    public void setVstdmcFamMaisdeQuatroTres(Boolean vstdmcFamMaisdeQuatroTres) {
        this.vstdmcFamMaisdeQuatroTres = vstdmcFamMaisdeQuatroTres;
    }

    public Boolean getVstdmcFamMaisdeQuatroUm() {
        return vstdmcFamMaisdeQuatroUm;
    }

    public void setVstdmcFamMaisdeQuatroUm(Boolean vstdmcFamMaisdeQuatroUm) {
        this.vstdmcFamMaisdeQuatroUm = vstdmcFamMaisdeQuatroUm;
    }

    public Boolean getVstdmcFamMeioDois() {
        return vstdmcFamMeioDois;
    }

    public void setVstdmcFamMeioDois(Boolean vstdmcFamMeioDois) {
        this.vstdmcFamMeioDois = vstdmcFamMeioDois;
    }

    public Boolean getVstdmcFamMeioQuatro() {
        return vstdmcFamMeioQuatro;
    }

    public void setVstdmcFamMeioQuatro(Boolean vstdmcFamMeioQuatro) {
        this.vstdmcFamMeioQuatro = vstdmcFamMeioQuatro;
    }

    public Boolean getVstdmcFamMeioTres() {
        return vstdmcFamMeioTres;
    }

    public void setVstdmcFamMeioTres(Boolean vstdmcFamMeioTres) {
        this.vstdmcFamMeioTres = vstdmcFamMeioTres;
    }

    public Boolean getVstdmcFamMeioUm() {
        return vstdmcFamMeioUm;
    }

    public void setVstdmcFamMeioUm(Boolean vstdmcFamMeioUm) {
        this.vstdmcFamMeioUm = vstdmcFamMeioUm;
    }

    public String getVstdmcFamMesResideDois() {
        return vstdmcFamMesResideDois;
    }

    public void setVstdmcFamMesResideDois(String vstdmcFamMesResideDois) {
        this.vstdmcFamMesResideDois = vstdmcFamMesResideDois;
    }

    public String getVstdmcFamMesResideQuatro() {
        return vstdmcFamMesResideQuatro;
    }

    public void setVstdmcFamMesResideQuatro(String vstdmcFamMesResideQuatro) {
        this.vstdmcFamMesResideQuatro = vstdmcFamMesResideQuatro;
    }

    public String getVstdmcFamMesResideTres() {
        return vstdmcFamMesResideTres;
    }

    public void setVstdmcFamMesResideTres(String vstdmcFamMesResideTres) {
        this.vstdmcFamMesResideTres = vstdmcFamMesResideTres;
    }

    public String getVstdmcFamMesResideUm() {
        return vstdmcFamMesResideUm;
    }

    public void setVstdmcFamMesResideUm(String vstdmcFamMesResideUm) {
        this.vstdmcFamMesResideUm = vstdmcFamMesResideUm;
    }

    public Boolean getVstdmcFamMudouseDois() {
        return vstdmcFamMudouseDois;
    }

    public void setVstdmcFamMudouseDois(Boolean vstdmcFamMudouseDois) {
        this.vstdmcFamMudouseDois = vstdmcFamMudouseDois;
    }

    public Boolean getVstdmcFamMudouseQuatro() {
        return vstdmcFamMudouseQuatro;
    }

    public void setVstdmcFamMudouseQuatro(Boolean vstdmcFamMudouseQuatro) {
        this.vstdmcFamMudouseQuatro = vstdmcFamMudouseQuatro;
    }

    public Boolean getVstdmcFamMudouseTres() {
        return vstdmcFamMudouseTres;
    }

    public void setVstdmcFamMudouseTres(Boolean vstdmcFamMudouseTres) {
        this.vstdmcFamMudouseTres = vstdmcFamMudouseTres;
    }

    public Boolean getVstdmcFamMudouseUm() {
        return vstdmcFamMudouseUm;
    }

    public void setVstdmcFamMudouseUm(Boolean vstdmcFamMudouseUm) {
        this.vstdmcFamMudouseUm = vstdmcFamMudouseUm;
    }

    public Boolean getVstdmcFamNaoSeAplicaDois() {
        return vstdmcFamNaoSeAplicaDois;
    }

    public void setVstdmcFamNaoSeAplicaDois(Boolean vstdmcFamNaoSeAplicaDois) {
        this.vstdmcFamNaoSeAplicaDois = vstdmcFamNaoSeAplicaDois;
    }

    public Boolean getVstdmcFamNaoSeAplicaQuatro() {
        return vstdmcFamNaoSeAplicaQuatro;
    }

    public void setVstdmcFamNaoSeAplicaQuatro(Boolean vstdmcFamNaoSeAplicaQuatro) {
        this.vstdmcFamNaoSeAplicaQuatro = vstdmcFamNaoSeAplicaQuatro;
    }

    public Boolean getVstdmcFamNaoSeAplicaTres() {
        return vstdmcFamNaoSeAplicaTres;
    }

    public void setVstdmcFamNaoSeAplicaTres(Boolean vstdmcFamNaoSeAplicaTres) {
        this.vstdmcFamNaoSeAplicaTres = vstdmcFamNaoSeAplicaTres;
    }

    public Boolean getVstdmcFamNaoSeAplicaUm() {
        return vstdmcFamNaoSeAplicaUm;
    }

    public void setVstdmcFamNaoSeAplicaUm(Boolean vstdmcFamNaoSeAplicaUm) {
        this.vstdmcFamNaoSeAplicaUm = vstdmcFamNaoSeAplicaUm;
    }

    public String getVstdmcFamProntuarioDois() {
        return vstdmcFamProntuarioDois;
    }

    public void setVstdmcFamProntuarioDois(String vstdmcFamProntuarioDois) {
        this.vstdmcFamProntuarioDois = vstdmcFamProntuarioDois;
    }

    public String getVstdmcFamProntuarioQuatro() {
        return vstdmcFamProntuarioQuatro;
    }

    public void setVstdmcFamProntuarioQuatro(String vstdmcFamProntuarioQuatro) {
        this.vstdmcFamProntuarioQuatro = vstdmcFamProntuarioQuatro;
    }

    public String getVstdmcFamProntuarioTres() {
        return vstdmcFamProntuarioTres;
    }

    public void setVstdmcFamProntuarioTres(String vstdmcFamProntuarioTres) {
        this.vstdmcFamProntuarioTres = vstdmcFamProntuarioTres;
    }

    public String getVstdmcFamProntuarioUm() {
        return vstdmcFamProntuarioUm;
    }

    public void setVstdmcFamProntuarioUm(String vstdmcFamProntuarioUm) {
        this.vstdmcFamProntuarioUm = vstdmcFamProntuarioUm;
    }

    public Boolean getVstdmcFamQuatroSalariosDois() {
        return vstdmcFamQuatroSalariosDois;
    }

    public void setVstdmcFamQuatroSalariosDois(Boolean vstdmcFamQuatroSalariosDois) {
        this.vstdmcFamQuatroSalariosDois = vstdmcFamQuatroSalariosDois;
    }

    public Boolean getVstdmcFamQuatroSalariosQuatro() {
        return vstdmcFamQuatroSalariosQuatro;
    }

    public void setVstdmcFamQuatroSalariosQuatro(Boolean vstdmcFamQuatroSalariosQuatro) {
        this.vstdmcFamQuatroSalariosQuatro = vstdmcFamQuatroSalariosQuatro;
    }

    public Boolean getVstdmcFamQuatroSalariosTres() {
        return vstdmcFamQuatroSalariosTres;
    }

    public void setVstdmcFamQuatroSalariosTres(Boolean vstdmcFamQuatroSalariosTres) {
        this.vstdmcFamQuatroSalariosTres = vstdmcFamQuatroSalariosTres;
    }

    public Boolean getVstdmcFamQuatroSalariosUm() {
        return vstdmcFamQuatroSalariosUm;
    }

    public void setVstdmcFamQuatroSalariosUm(Boolean vstdmcFamQuatroSalariosUm) {
        this.vstdmcFamQuatroSalariosUm = vstdmcFamQuatroSalariosUm;
    }

    public Boolean getVstdmcFamTresSalariosDois() {
        return vstdmcFamTresSalariosDois;
    }

    public void setVstdmcFamTresSalariosDois(Boolean vstdmcFamTresSalariosDois) {
        this.vstdmcFamTresSalariosDois = vstdmcFamTresSalariosDois;
    }

    public Boolean getVstdmcFamTresSalariosQuatro() {
        return vstdmcFamTresSalariosQuatro;
    }

    public void setVstdmcFamTresSalariosQuatro(Boolean vstdmcFamTresSalariosQuatro) {
        this.vstdmcFamTresSalariosQuatro = vstdmcFamTresSalariosQuatro;
    }

    public Boolean getVstdmcFamTresSalariosTres() {
        return vstdmcFamTresSalariosTres;
    }

    public void setVstdmcFamTresSalariosTres(Boolean vstdmcFamTresSalariosTres) {
        this.vstdmcFamTresSalariosTres = vstdmcFamTresSalariosTres;
    }

    public Boolean getVstdmcFamTresSalariosUm() {
        return vstdmcFamTresSalariosUm;
    }

    public void setVstdmcFamTresSalariosUm(Boolean vstdmcFamTresSalariosUm) {
        this.vstdmcFamTresSalariosUm = vstdmcFamTresSalariosUm;
    }

    public Boolean getVstdmcFamUmQuartoDois() {
        return vstdmcFamUmQuartoDois;
    }

    public void setVstdmcFamUmQuartoDois(Boolean vstdmcFamUmQuartoDois) {
        this.vstdmcFamUmQuartoDois = vstdmcFamUmQuartoDois;
    }

    public Boolean getVstdmcFamUmQuartoQuatro() {
        return vstdmcFamUmQuartoQuatro;
    }

    public void setVstdmcFamUmQuartoQuatro(Boolean vstdmcFamUmQuartoQuatro) {
        this.vstdmcFamUmQuartoQuatro = vstdmcFamUmQuartoQuatro;
    }

    public Boolean getVstdmcFamUmQuartoTres() {
        return vstdmcFamUmQuartoTres;
    }

    public void setVstdmcFamUmQuartoTres(Boolean vstdmcFamUmQuartoTres) {
        this.vstdmcFamUmQuartoTres = vstdmcFamUmQuartoTres;
    }

    public Boolean getVstdmcFamUmQuartoUm() {
        return vstdmcFamUmQuartoUm;
    }

    public void setVstdmcFamUmQuartoUm(Boolean vstdmcFamUmQuartoUm) {
        this.vstdmcFamUmQuartoUm = vstdmcFamUmQuartoUm;
    }

    public Boolean getVstdmcFamUmSalarioDois() {
        return vstdmcFamUmSalarioDois;
    }

    public void setVstdmcFamUmSalarioDois(Boolean vstdmcFamUmSalarioDois) {
        this.vstdmcFamUmSalarioDois = vstdmcFamUmSalarioDois;
    }

    public Boolean getVstdmcFamUmSalarioQuatro() {
        return vstdmcFamUmSalarioQuatro;
    }

    public void setVstdmcFamUmSalarioQuatro(Boolean vstdmcFamUmSalarioQuatro) {
        this.vstdmcFamUmSalarioQuatro = vstdmcFamUmSalarioQuatro;
    }

    public Boolean getVstdmcFamUmSalarioTres() {
        return vstdmcFamUmSalarioTres;
    }

    public void setVstdmcFamUmSalarioTres(Boolean vstdmcFamUmSalarioTres) {
        this.vstdmcFamUmSalarioTres = vstdmcFamUmSalarioTres;
    }

    public Boolean getVstdmcFamUmSalarioUm() {
        return vstdmcFamUmSalarioUm;
    }

    public void setVstdmcFamUmSalarioUm(Boolean vstdmcFamUmSalarioUm) {
        this.vstdmcFamUmSalarioUm = vstdmcFamUmSalarioUm;
    }

    public Boolean getVstdmcFinanciado() {
        return vstdmcFinanciado;
    }

    public void setVstdmcFinanciado(Boolean vstdmcFinanciado) {
        this.vstdmcFinanciado = vstdmcFinanciado;
    }

    public Boolean getVstdmcFluvial() {
        return vstdmcFluvial;
    }

    public void setVstdmcFluvial(Boolean vstdmcFluvial) {
        this.vstdmcFluvial = vstdmcFluvial;
    }

    public Boolean getVstdmcMatrialAlvenariaCOM() {
        return vstdmcMatrialAlvenariaCOM;
    }

    public void setVstdmcMatrialAlvenariaCOM(Boolean vstdmcMatrialAlvenariaCOM) {
        this.vstdmcMatrialAlvenariaCOM = vstdmcMatrialAlvenariaCOM;
    }

    public Boolean getVstdmcMatrialAlvenariaN() {
        return vstdmcMatrialAlvenariaN;
    }

    public void setVstdmcMatrialAlvenariaN(Boolean vstdmcMatrialAlvenariaN) {
        this.vstdmcMatrialAlvenariaN = vstdmcMatrialAlvenariaN;
    }

    public Boolean getVstdmcMatrialAlvenariaSEM() {
        return vstdmcMatrialAlvenariaSEM;
    }

    public void setVstdmcMatrialAlvenariaSEM(Boolean vstdmcMatrialAlvenariaSEM) {
        this.vstdmcMatrialAlvenariaSEM = vstdmcMatrialAlvenariaSEM;
    }

    public Boolean getVstdmcMatrialMadAparelhada() {
        return vstdmcMatrialMadAparelhada;
    }

    public void setVstdmcMatrialMadAparelhada(Boolean vstdmcMatrialMadAparelhada) {
        this.vstdmcMatrialMadAparelhada = vstdmcMatrialMadAparelhada;
    }

    public Boolean getVstdmcMatrialMatAproveitado() {
        return vstdmcMatrialMatAproveitado;
    }

    public void setVstdmcMatrialMatAproveitado(Boolean vstdmcMatrialMatAproveitado) {
        this.vstdmcMatrialMatAproveitado = vstdmcMatrialMatAproveitado;
    }

    public Boolean getVstdmcMatrialOutroMaterial() {
        return vstdmcMatrialOutroMaterial;
    }

    public void setVstdmcMatrialOutroMaterial(Boolean vstdmcMatrialOutroMaterial) {
        this.vstdmcMatrialOutroMaterial = vstdmcMatrialOutroMaterial;
    }

    public Boolean getVstdmcMatrialOutrosN() {
        return vstdmcMatrialOutrosN;
    }

    public void setVstdmcMatrialOutrosN(Boolean vstdmcMatrialOutrosN) {
        this.vstdmcMatrialOutrosN = vstdmcMatrialOutrosN;
    }

    public Boolean getVstdmcMatrialPalha() {
        return vstdmcMatrialPalha;
    }

    public void setVstdmcMatrialPalha(Boolean vstdmcMatrialPalha) {
        this.vstdmcMatrialPalha = vstdmcMatrialPalha;
    }

    public Boolean getVstdmcMatrialTaipaCOM() {
        return vstdmcMatrialTaipaCOM;
    }

    public void setVstdmcMatrialTaipaCOM(Boolean vstdmcMatrialTaipaCOM) {
        this.vstdmcMatrialTaipaCOM = vstdmcMatrialTaipaCOM;
    }

    public Boolean getVstdmcMatrialTaipaN() {
        return vstdmcMatrialTaipaN;
    }

    public void setVstdmcMatrialTaipaN(Boolean vstdmcMatrialTaipaN) {
        this.vstdmcMatrialTaipaN = vstdmcMatrialTaipaN;
    }

    public Boolean getVstdmcMatrialTaipaSEM() {
        return vstdmcMatrialTaipaSEM;
    }

    public void setVstdmcMatrialTaipaSEM(Boolean vstdmcMatrialTaipaSEM) {
        this.vstdmcMatrialTaipaSEM = vstdmcMatrialTaipaSEM;
    }

    public Integer getVstdmcNumeroComodos() {
        return vstdmcNumeroComodos;
    }

    public void setVstdmcNumeroComodos(Integer vstdmcNumeroComodos) {
        this.vstdmcNumeroComodos = vstdmcNumeroComodos;
    }

    /**
     * Returns the text as stored, which may hold letters or be null.
     */
    public String getVstdmcNumeroLogradouro() {
        return vstdmcNumeroLogradouro;
    }

    public void setVstdmcNumeroLogradouro(String vstdmcNumeroLogradouro) {
        this.vstdmcNumeroLogradouro = vstdmcNumeroLogradouro;
    }

    /**
     * Null when unset, not 0.
     */
    public Integer getVstdmcNumeroMoradores() {
        return vstdmcNumeroMoradores;
    }

    public void setVstdmcNumeroMoradores(Integer vstdmcNumeroMoradores) {
        this.vstdmcNumeroMoradores = vstdmcNumeroMoradores;
    }

    public Boolean getVstdmcOcupacao() {
        return vstdmcOcupacao;
    }

    public void setVstdmcOcupacao(Boolean vstdmcOcupacao) {
        this.vstdmcOcupacao = vstdmcOcupacao;
    }

    public Boolean getVstdmcOutraSituacaoMoradia() {
        return vstdmcOutraSituacaoMoradia;
    }

    public void setVstdmcOutraSituacaoMoradia(Boolean vstdmcOutraSituacaoMoradia) {
        this.vstdmcOutraSituacaoMoradia = vstdmcOutraSituacaoMoradia;
    }

    public Boolean getVstdmcOutroTipoDomicilio() {
        return vstdmcOutroTipoDomicilio;
    }

    public void setVstdmcOutroTipoDomicilio(Boolean vstdmcOutroTipoDomicilio) {
        this.vstdmcOutroTipoDomicilio = vstdmcOutroTipoDomicilio;
    }

    public Boolean getVstdmcPavimentado() {
        return vstdmcPavimentado;
    }

    public void setVstdmcPavimentado(Boolean vstdmcPavimentado) {
        this.vstdmcPavimentado = vstdmcPavimentado;
    }

    public Boolean getVstdmcProdRuralArrendatario() {
        return vstdmcProdRuralArrendatario;
    }

    public void setVstdmcProdRuralArrendatario(Boolean vstdmcProdRuralArrendatario) {
        this.vstdmcProdRuralArrendatario = vstdmcProdRuralArrendatario;
    }

    public Boolean getVstdmcProdRuralAssentado() {
        return vstdmcProdRuralAssentado;
    }

    public void setVstdmcProdRuralAssentado(Boolean vstdmcProdRuralAssentado) {
        this.vstdmcProdRuralAssentado = vstdmcProdRuralAssentado;
    }

    public Boolean getVstdmcProdRuralBeneficiario() {
        return vstdmcProdRuralBeneficiario;
    }

    public void setVstdmcProdRuralBeneficiario(Boolean vstdmcProdRuralBeneficiario) {
        this.vstdmcProdRuralBeneficiario = vstdmcProdRuralBeneficiario;
    }

    public Boolean getVstdmcProdRuralComodatario() {
        return vstdmcProdRuralComodatario;
    }

    public void setVstdmcProdRuralComodatario(Boolean vstdmcProdRuralComodatario) {
        this.vstdmcProdRuralComodatario = vstdmcProdRuralComodatario;
    }

    public Boolean getVstdmcProdRuralOpNaoAplica() {
        return vstdmcProdRuralOpNaoAplica;
    }

    public void setVstdmcProdRuralOpNaoAplica(Boolean vstdmcProdRuralOpNaoAplica) {
        this.vstdmcProdRuralOpNaoAplica = vstdmcProdRuralOpNaoAplica;
    }

    public Boolean getVstdmcProdRuralParceiro() {
        return vstdmcProdRuralParceiro;
    }

    public void setVstdmcProdRuralParceiro(Boolean vstdmcProdRuralParceiro) {
        this.vstdmcProdRuralParceiro = vstdmcProdRuralParceiro;
    }

    public Boolean getVstdmcProdRuralPosseiro() {
        return vstdmcProdRuralPosseiro;
    }

    public void setVstdmcProdRuralPosseiro(Boolean vstdmcProdRuralPosseiro) {
        this.vstdmcProdRuralPosseiro = vstdmcProdRuralPosseiro;
    }

    public Boolean getVstdmcProdRuralProprietario() {
        return vstdmcProdRuralProprietario;
    }

    public void setVstdmcProdRuralProprietario(Boolean vstdmcProdRuralProprietario) {
        this.vstdmcProdRuralProprietario = vstdmcProdRuralProprietario;
    }

    /**
     * One flag of its group. It reads TRUE even if a sibling such as vstdmcAlugado was also set
     * TRUE.
     */
    public Boolean getVstdmcProprio() {
        return vstdmcProprio;
    }

    public void setVstdmcProprio(Boolean vstdmcProprio) {
        this.vstdmcProprio = vstdmcProprio;
    }

    public Boolean getVstdmcRural() {
        return vstdmcRural;
    }

    public void setVstdmcRural(Boolean vstdmcRural) {
        this.vstdmcRural = vstdmcRural;
    }

    public Boolean getVstdmcSituacaoRua() {
        return vstdmcSituacaoRua;
    }

    public void setVstdmcSituacaoRua(Boolean vstdmcSituacaoRua) {
        this.vstdmcSituacaoRua = vstdmcSituacaoRua;
    }

    public String getVstdmcTelefoneReferencia() {
        return vstdmcTelefoneReferencia;
    }

    public void setVstdmcTelefoneReferencia(String vstdmcTelefoneReferencia) {
        this.vstdmcTelefoneReferencia = vstdmcTelefoneReferencia;
    }

    /**
     * Returned exactly as stored; no formatting is applied here.
     */
    public String getVstdmcTelefoneResidencial() {
        return vstdmcTelefoneResidencial;
    }

    public void setVstdmcTelefoneResidencial(String vstdmcTelefoneResidencial) {
        this.vstdmcTelefoneResidencial = vstdmcTelefoneResidencial;
    }

    public Boolean getVstdmcTratarAguaCloracao() {
        return vstdmcTratarAguaCloracao;
    }

    public void setVstdmcTratarAguaCloracao(Boolean vstdmcTratarAguaCloracao) {
        this.vstdmcTratarAguaCloracao = vstdmcTratarAguaCloracao;
    }

    public Boolean getVstdmcTratarAguaFervura() {
        return vstdmcTratarAguaFervura;
    }

    public void setVstdmcTratarAguaFervura(Boolean vstdmcTratarAguaFervura) {
        this.vstdmcTratarAguaFervura = vstdmcTratarAguaFervura;
    }

    public Boolean getVstdmcTratarAguaFiltracao() {
        return vstdmcTratarAguaFiltracao;
    }

    public void setVstdmcTratarAguaFiltracao(Boolean vstdmcTratarAguaFiltracao) {
        this.vstdmcTratarAguaFiltracao = vstdmcTratarAguaFiltracao;
    }

    public Boolean getVstdmcTratarAguaSemTratar() {
        return vstdmcTratarAguaSemTratar;
    }

    public void setVstdmcTratarAguaSemTratar(Boolean vstdmcTratarAguaSemTratar) {
        this.vstdmcTratarAguaSemTratar = vstdmcTratarAguaSemTratar;
    }

    public Boolean getVstdmcUrbana() {
        return vstdmcUrbana;
    }

    /**
     * Sets only vstdmcUrbana. vstdmcRural and vstdmcFluvial keep their values.
     */
    public void setVstdmcUrbana(Boolean vstdmcUrbana) {
        this.vstdmcUrbana = vstdmcUrbana;
    }

    public String getVstdmcUserUltimaAlteracao() {
        return vstdmcUserUltimaAlteracao;
    }

    public void setVstdmcUserUltimaAlteracao(String vstdmcUserUltimaAlteracao) {
        this.vstdmcUserUltimaAlteracao = vstdmcUserUltimaAlteracao;
    }

    /**
     * Returned as stored, with no mask or digit check.
     */
    public String getVstdmccep() {
        return vstdmccep;
    }

    public void setVstdmccep(String vstdmccep) {
        this.vstdmccep = vstdmccep;
    }

    public String getVstdmcdddReferencia() {
        return vstdmcdddReferencia;
    }

    public void setVstdmcdddReferencia(String vstdmcdddReferencia) {
        this.vstdmcdddReferencia = vstdmcdddReferencia;
    }

    public String getVstdmcdddResidencial() {
        return vstdmcdddResidencial;
    }

    public void setVstdmcdddResidencial(String vstdmcdddResidencial) {
        this.vstdmcdddResidencial = vstdmcdddResidencial;
    }

    public String getVstdmcuf() {
        return vstdmcuf;
    }

    public void setVstdmcuf(String vstdmcuf) {
        this.vstdmcuf = vstdmcuf;
    }

    /**
     * Boolean.TRUE.equals gives false for both null and FALSE, so it does not throw on an unset
     * value, unlike unboxing getAtualizadoLocalmente().
     */
    public boolean isAtualizadoLocalmente() {
        return Boolean.TRUE.equals(atualizadoLocalmente);
    }

    /*
     * Labels of the options chosen in the wizard, read back through each enum's fromObject; ""
     * when no flag is set.
     */

    public String getCDCondicaoMoradia(CadastroDomiciliar cd) {
        // Reads the record passed as cd, not this instance; the two may be different objects. A
        // null from fromObject becomes an empty string through labelOf.
        return labelOf(EnumSituacaoMoradia.Companion.fromObject(cd));
    }

    public String getCDCondicaoPosse(CadastroDomiciliar cd) {
        // Same pattern with EnumCondicaoPosse. cd is handed to fromObject whole, and whatever
        // IDomainValue comes back is shown by its getLabel.
        return labelOf(EnumCondicaoPosse.Companion.fromObject(cd));
    }

    public String getCDTipoAcesso(CadastroDomiciliar cd) {
        // Same pattern with EnumTipoAcesso. The result depends only on cd's fields at the moment
        // of the call.
        return labelOf(EnumTipoAcesso.Companion.fromObject(cd));
    }

    public String getCDMaterialPredominante(CadastroDomiciliar cd) {
        return labelOf(EnumMaterialPredominante.Companion.fromObject(cd));
    }

    public String getCDAbastecimentoAgua(CadastroDomiciliar cd) {
        return labelOf(EnumAbastecimentoAgua.Companion.fromObject(cd));
    }

    public String getCDEscoamentoBanheiro(CadastroDomiciliar cd) {
        return labelOf(EnumEscoamentoEsgoto.Companion.fromObject(cd));
    }

    public String getCDConsumoAgua(CadastroDomiciliar cd) {
        return labelOf(EnumConsumoAgua.Companion.fromObject(cd));
    }

    public String getCDDestinoLixo(CadastroDomiciliar cd) {
        return labelOf(EnumDestinoLixo.Companion.fromObject(cd));
    }

    /*
     * A family's income: the flags of EnumRendaFamiliar's values in their order; the "não se
     * aplica" flag has no value and reads back as "".
     */

    public String getCDRendaFamiliaUm(CadastroDomiciliar cd) {
        // Position i pairs with EnumRendaFamiliar.values()[i]: index 0 is vstdmcFamUmQuartoUm and
        // index 6 is vstdmcFamMaisdeQuatroUm. Reordering the enum or this array breaks the
        // pairing.
        return IndividualRegister.labelOf(new Boolean[]{cd.vstdmcFamUmQuartoUm, cd.vstdmcFamMeioUm,
                        cd.vstdmcFamUmSalarioUm, cd.vstdmcFamDoisSalariosUm, cd.vstdmcFamTresSalariosUm,
                        cd.vstdmcFamQuatroSalariosUm, cd.vstdmcFamMaisdeQuatroUm},
                EnumRendaFamiliar.values());
    }

    public String getCDRendaFamiliaDois(CadastroDomiciliar cd) {
        // The same seven positions as slot 1, filled from the Dois fields. cd must not be null,
        // because its fields are read directly.
        return IndividualRegister.labelOf(new Boolean[]{cd.vstdmcFamUmQuartoDois, cd.vstdmcFamMeioDois,
                        cd.vstdmcFamUmSalarioDois, cd.vstdmcFamDoisSalariosDois, cd.vstdmcFamTresSalariosDois,
                        cd.vstdmcFamQuatroSalariosDois, cd.vstdmcFamMaisdeQuatroDois},
                EnumRendaFamiliar.values());
    }

    public String getCDRendaFamiliaTres(CadastroDomiciliar cd) {
        // The same pairing for slot 3. A flag left null sits in the array as null rather than
        // FALSE.
        return IndividualRegister.labelOf(new Boolean[]{cd.vstdmcFamUmQuartoTres, cd.vstdmcFamMeioTres,
                        cd.vstdmcFamUmSalarioTres, cd.vstdmcFamDoisSalariosTres, cd.vstdmcFamTresSalariosTres,
                        cd.vstdmcFamQuatroSalariosTres, cd.vstdmcFamMaisdeQuatroTres},
                EnumRendaFamiliar.values());
    }

    public String getCDRendaFamiliaQuatro(CadastroDomiciliar cd) {
        // The same pairing for slot 4. The four helpers differ only in the suffix of the fields
        // they read.
        return IndividualRegister.labelOf(new Boolean[]{cd.vstdmcFamUmQuartoQuatro, cd.vstdmcFamMeioQuatro,
                        cd.vstdmcFamUmSalarioQuatro, cd.vstdmcFamDoisSalariosQuatro, cd.vstdmcFamTresSalariosQuatro,
                        cd.vstdmcFamQuatroSalariosQuatro, cd.vstdmcFamMaisdeQuatroQuatro},
                EnumRendaFamiliar.values());
    }

    private static String labelOf(IDomainValue value) {
        // A null value becomes ""; otherwise the value's own label is returned.
        return value == null ? "" : value.getLabel();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes into one JSON string, and flags is ignored. Gson leaves out null
        // fields by default, so a flag set to null is absent from the JSON and reads back FALSE
        // from its initializer.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Static, so Gson does not include it when it serializes the fields.
     */
    public static final Creator<CadastroDomiciliar> CREATOR = new Creator<CadastroDomiciliar>() {
        @Override
        public CadastroDomiciliar createFromParcel(Parcel in) {
            // Builds a new object from the JSON, so changes to it do not reach the sender's
            // record. If the parcel holds a null string, fromJson returns null rather than an
            // empty record.
            return new Gson().fromJson(in.readString(), CadastroDomiciliar.class);
        }

        @Override
        public CadastroDomiciliar[] newArray(int size) {
            // Returns an array of the given size with every element null.
            return new CadastroDomiciliar[size];
        }
    };
}
