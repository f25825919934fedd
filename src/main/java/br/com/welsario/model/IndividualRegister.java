/*
 * Holds one person's register as many Boolean option flags and free-text strings, each read and
 * written by its own getter and setter. Several questions are stored as one flag per option, and
 * the getIR methods turn such a group back into a display label. Each of them lists the group's
 * flags in a fixed order next to the enum values in the same order and hands both to labelOf,
 * which returns the label of the first TRUE flag. No setter clears the other flags of its group,
 * so keeping a single option chosen is up to the code that calls them. Parcelling goes through
 * Gson: writeToParcel stores the whole object as one JSON string and CREATOR parses it back, so
 * the transient visitado flag comes back false.
 */
package br.com.welsario.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import br.com.welsario.model.enums.EnumDeficiencia;
import br.com.welsario.model.enums.EnumDoencaCardiaca;
import br.com.welsario.model.enums.EnumDoencaRespiratoria;
import br.com.welsario.model.enums.EnumDoencaRins;
import br.com.welsario.model.enums.EnumFrequentaCreche;
import br.com.welsario.model.enums.EnumGrauInstrucao;
import br.com.welsario.model.enums.EnumIdentidadeGenero;
import br.com.welsario.model.enums.EnumNaturalidade;
import br.com.welsario.model.enums.EnumOrientacaoSexual;
import br.com.welsario.model.enums.EnumParentescoResponsavel;
import br.com.welsario.model.enums.EnumPesoIdeal;
import br.com.welsario.model.enums.EnumRacaCor;
import br.com.welsario.model.enums.EnumSituacaoMercadoTrabalho;
import br.com.welsario.model.enums.base.IDomainValue;

/**
 * Individual register of one person. Field names are the JSON names of the server and the
 * properties behind the columns of the IndividualRegister table; every flag starts FALSE.
 * Travels in intents (extra "CADASTRO_INDIVIDUAL") as one JSON string.
 */
public class IndividualRegister implements Parcelable {

    /**
     * Integer key, null until setId or a parsed JSON value fills it; nothing in this class
     * generates or checks it.
     */
    private Integer id;
    /**
     * These identity and typing fields are plain strings with no format check here; dates are kept
     * as text, so any parsing or comparison of them happens outside this class.
     */
    private String nomeESUS;
    private String dataNascESUS;
    private String cnsCartaoESUS;
    private String digitadoPorESUS;
    private String dataDigitacaoESUS;
    private String dataUltimaAlteracaoESUS;
    private String nomeProfissionalEUS;
    private String dataPreenchimentoESUS;
    /**
     * Sex is two independent flags rather than one value: no setter clears the other, so both TRUE
     * or both FALSE can be stored, and any reader has to decide which one counts.
     */
    private Boolean sexoMESUS = Boolean.FALSE;
    private Boolean sexoFESUS = Boolean.FALSE;
    /**
     * The five race flags are read back by getIRRacaCor in this same order, so when more than one
     * is TRUE the earliest, starting with racaCorBrancaESUS, names the label.
     */
    private Boolean racaCorBrancaESUS = Boolean.FALSE;
    private Boolean racaCorPretaESUS = Boolean.FALSE;
    private Boolean racaCorPardaESUS = Boolean.FALSE;
    private Boolean racaCorAmarelaESUS = Boolean.FALSE;
    private Boolean racaCorIndigenaESUS = Boolean.FALSE;
    /**
     * Yes and no are two separate flags here, as in the other SIM/NAO pairs below; with both still
     * FALSE the question reads as unanswered, and nothing prevents both from being TRUE.
     */
    private Boolean responsavelFamiliarSIM = Boolean.FALSE;
    private Boolean responsavelFamiliarNAO = Boolean.FALSE;
    /**
     * Card number and birth date of the household head, as entered; kept as strings and not
     * checked against responsavelFamiliarNAO or any other flag in this class.
     */
    private String cartaoSUSResponsavel;
    private String dataNascResponsavel;
    private String nomeCompletoMAE;
    /**
     * Set independently of nomeCompletoMAE; a filled mother's name and a TRUE maeDesconecida can
     * coexist because no code here links them.
     */
    private Boolean maeDesconecida = Boolean.FALSE;
    private String nomeSocial;
    private String paisNascimento;
    private String cidadeUFESUS;
    /**
     * Nationality options read back by getIRNacionalidade in the order brasileira, naturalizado,
     * estrangeiro; the naturalization and entry strings further down are separate fields not tied
     * to these flags.
     */
    private Boolean naturalidadeBrasileira = Boolean.FALSE;
    private Boolean naturalidadeNaturalizado = Boolean.FALSE;
    private Boolean naturalidadeEstrangeiro = Boolean.FALSE;
    private String telefoneCelularESUS;
    private String ocupacaoESUS;
    /**
     * Ten kinship options matched by index to EnumParentescoResponsavel in
     * getIRRelacaoParentescoResponsavel; that array follows this field order, so the first TRUE
     * one wins.
     */
    private Boolean parentescoConjuge = Boolean.FALSE;
    private Boolean parentescoFilho = Boolean.FALSE;
    private Boolean parentescoEnteado = Boolean.FALSE;
    private Boolean parentescoNeto = Boolean.FALSE;
    private Boolean parentescoPaiMae = Boolean.FALSE;
    private Boolean parentescoSogro = Boolean.FALSE;
    private Boolean parentescoIrmao = Boolean.FALSE;
    private Boolean parentescoGenro = Boolean.FALSE;
    private Boolean parentescoOutroParente = Boolean.FALSE;
    private Boolean parentescoNaoParente = Boolean.FALSE;
    /**
     * Both flags are read by getIRFrequentaCreche with SIM checked first, so a record with both
     * TRUE reads back as the SIM label.
     */
    private Boolean frequentaCrecheSIM = Boolean.FALSE;
    private Boolean frequentaCrecheNAO = Boolean.FALSE;
    /**
     * Fourteen schooling flags; getIRGrauInstrucao lists them in this exact order against fourteen
     * EnumGrauInstrucao values, so adding or moving a field here needs the same change in both
     * arrays there.
     */
    private Boolean crusoCreche = Boolean.FALSE;
    private Boolean crusoPreEscola = Boolean.FALSE;
    private Boolean crusoCA = Boolean.FALSE;
    private Boolean crusoUmaQuatro = Boolean.FALSE;
    private Boolean crusoCincoOito = Boolean.FALSE;
    private Boolean crusoFundamentalCompleto = Boolean.FALSE;
    private Boolean crusoFundamentalEspecial = Boolean.FALSE;
    private Boolean crusoEJAUmQautro = Boolean.FALSE;
    private Boolean crusoEJACincoOito = Boolean.FALSE;
    private Boolean crusoEnsinoMedioNormal = Boolean.FALSE;
    private Boolean crusoEnsinoMedioEJA = Boolean.FALSE;
    private Boolean crusoSuperior = Boolean.FALSE;
    private Boolean crusoMobral = Boolean.FALSE;
    private Boolean crusoNenhum = Boolean.FALSE;
    /**
     * Nine job-market flags read by getIRMercadoTrabalho; its flag array follows this field order,
     * which does not place the with-carteira and without-carteira options next to each other.
     */
    private Boolean trabalhoEmpregador = Boolean.FALSE;
    private Boolean trabalhoAssComCarteira = Boolean.FALSE;
    private Boolean trabalhoAutComPrevidencia = Boolean.FALSE;
    private Boolean trabalhoAposentado = Boolean.FALSE;
    private Boolean trabalhoOutro = Boolean.FALSE;
    private Boolean trabalhoAssSemCarteira = Boolean.FALSE;
    private Boolean trabalhoAutSemPrevidencia = Boolean.FALSE;
    private Boolean trabalhoDesempregado = Boolean.FALSE;
    private Boolean trabalhoNaoTrabalha = Boolean.FALSE;
    /**
     * These yes/no pairs have no label method in this class; they are reached only through their
     * getters and setters.
     */
    private Boolean cuidadorTradicionalSIM = Boolean.FALSE;
    private Boolean cuidadorTradicionalNAO = Boolean.FALSE;
    private Boolean grupoComunitarioSIM = Boolean.FALSE;
    private Boolean grupoComunitarioNAO = Boolean.FALSE;
    private Boolean planoSaudeSIM = Boolean.FALSE;
    private Boolean planoSaudeNAO = Boolean.FALSE;
    private Boolean membroPovoSIM = Boolean.FALSE;
    private Boolean membroPovoNAO = Boolean.FALSE;
    /**
     * Free text beside the membroPovo pair; nothing here requires it when membroPovoSIM is TRUE or
     * clears it when membroPovoNAO is.
     */
    private String membroPovoQUAL;
    /**
     * getIROrientacaoSexual reads only the heterosexual, gay, lesbica, bissexual and outro flags,
     * in that order; the SIM/NAO pair and the travesti and transsexual flags take no part in that
     * label.
     */
    private Boolean sexualSIM = Boolean.FALSE;
    private Boolean sexualNAO = Boolean.FALSE;
    private Boolean sexualHeterosexual = Boolean.FALSE;
    private Boolean sexualGay = Boolean.FALSE;
    private Boolean sexualLesbica = Boolean.FALSE;
    private Boolean sexualBissexual = Boolean.FALSE;
    private Boolean sexualTravesti = Boolean.FALSE;
    private Boolean sexualTranssexual = Boolean.FALSE;
    private Boolean sexualOutro = Boolean.FALSE;
    /**
     * getIRDeficiencia leaves out the SIM/NAO pair and reads the five kinds in the order auditiva,
     * visual, fisica, intelectual, outra, which swaps fisica and intelectual compared with these
     * declarations.
     */
    private Boolean deficienciaSIM = Boolean.FALSE;
    private Boolean deficienciaNAO = Boolean.FALSE;
    private Boolean deficienciaAuditiva = Boolean.FALSE;
    private Boolean deficienciaVisual = Boolean.FALSE;
    private Boolean deficienciaIntelectual = Boolean.FALSE;
    private Boolean deficienciaFisica = Boolean.FALSE;
    private Boolean deficienciaOutra = Boolean.FALSE;
    /**
     * The other exit flag, saidaCidadaoCadastroMUDANCA, is declared near the end and also has a
     * null-safe is-reader, while this one has only its Boolean getter.
     */
    private Boolean saidaCidadaoCadastroOBITO = Boolean.FALSE;
    /**
     * Gson reads and writes fields directly, so the JSON key for the e-mail is the field name
     * eMailESUS whatever the accessor names are; neither string is validated here.
     */
    private String niSdoESUS;
    private String eMailESUS;
    /**
     * Pregnancy answer and reference maternity are stored without any check against the sex flags.
     */
    private Boolean estaGravidaSIM = Boolean.FALSE;
    private Boolean estaGravidaNAO = Boolean.FALSE;
    private String maternidadeReferencia;
    /**
     * Three weight flags read by getIRPesoIdeal; as with the other groups, nothing stops more than
     * one of them from being TRUE.
     */
    private Boolean pesoAbaixo = Boolean.FALSE;
    private Boolean pesoAdequado = Boolean.FALSE;
    private Boolean pesoAcima = Boolean.FALSE;
    /**
     * Each condition from here on that has only SIM/NAO flags and no getIR method is read solely
     * through its getters.
     */
    private Boolean fumanteSIM = Boolean.FALSE;
    private Boolean fumanteNAO = Boolean.FALSE;
    private Boolean alcoolSIM = Boolean.FALSE;
    private Boolean alcoolNAO = Boolean.FALSE;
    private Boolean drogasSIM = Boolean.FALSE;
    private Boolean drogasNAO = Boolean.FALSE;
    private Boolean hipertensoSIM = Boolean.FALSE;
    private Boolean hipertensoNAO = Boolean.FALSE;
    private Boolean diabeticoSIM = Boolean.FALSE;
    private Boolean diabeticoNAO = Boolean.FALSE;
    private Boolean avcDerrameSIM = Boolean.FALSE;
    private Boolean avcDerrameNAO = Boolean.FALSE;
    private Boolean teveinfartoSIM = Boolean.FALSE;
    private Boolean teveinfartoNAO = Boolean.FALSE;
    /**
     * getIRDoencaCardiaca reads only the three kind flags, so doencaCardiacaSIM TRUE with no kind
     * set gives an empty label; the kidney and respiratory groups below work the same way.
     */
    private Boolean doencaCardiacaSIM = Boolean.FALSE;
    private Boolean doencaCardiacaNAO = Boolean.FALSE;
    private Boolean doencaCardiacaInsuficiencia = Boolean.FALSE;
    private Boolean doencaCardiacaOutro = Boolean.FALSE;
    private Boolean doencaCardiacaNaoSabe = Boolean.FALSE;
    private Boolean doencaRinsSIM = Boolean.FALSE;
    private Boolean doencaRinsNAO = Boolean.FALSE;
    private Boolean doencaRinsInsuficiencia = Boolean.FALSE;
    private Boolean doencaRinsOutro = Boolean.FALSE;
    private Boolean doencaRinsNaoSabe = Boolean.FALSE;
    private Boolean doencaRespiratoriaSIM = Boolean.FALSE;
    private Boolean doencaRespiratoriaNAO = Boolean.FALSE;
    private Boolean doencaRespiratoriaAsma = Boolean.FALSE;
    private Boolean doencaRespiratoriaDPOC = Boolean.FALSE;
    private Boolean doencaRespiratoriaOutro = Boolean.FALSE;
    private Boolean doencaRespiratoriaNaoSabe = Boolean.FALSE;
    private Boolean hanseniaseSIM = Boolean.FALSE;
    private Boolean hanseniaseNAO = Boolean.FALSE;
    private Boolean tuberculoseSIM = Boolean.FALSE;
    private Boolean tuberculoseNAO = Boolean.FALSE;
    private Boolean cancerSIM = Boolean.FALSE;
    private Boolean cancerNAO = Boolean.FALSE;
    private Boolean interncaoSIM = Boolean.FALSE;
    private Boolean interncaoNAO = Boolean.FALSE;
    /**
     * Free-text cause stored next to the hospitalization pair and not checked against
     * interncaoSIM.
     */
    private String interncaoPorCausa;
    private Boolean psiquiatraSIM = Boolean.FALSE;
    private Boolean psiquiatraNAO = Boolean.FALSE;
    private Boolean acamadoSIM = Boolean.FALSE;
    private Boolean acamadoNAO = Boolean.FALSE;
    private Boolean domiciliadoSIM = Boolean.FALSE;
    private Boolean domiciliadoNAO = Boolean.FALSE;
    private Boolean plantasMedicinaisSIM = Boolean.FALSE;
    private Boolean plantasMedicinaisNAO = Boolean.FALSE;
    private String plantasMedicinaisQuais;
    private Boolean outrasPraticasSIM = Boolean.FALSE;
    private Boolean outrasPraticasNAO = Boolean.FALSE;
    /**
     * Three free-text slots with no ordering rule between them; any of them may be null or empty.
     */
    private String outrasCondicoesSaudeUM;
    private String outrasCondicoesSaudeDOIS;
    private String outrasCondicoesSaudeTRES;
    /**
     * Identifier string stored as given; nothing in this class creates or checks its content.
     */
    private String uuidCadastroIndividual;
    private String microAreaCADIND;
    private String etniaCADIND;
    private String nomePaiCADIND;
    /**
     * Set independently of nomePaiCADIND, as with the mother's name and maeDesconecida.
     */
    private Boolean paiDesconhecido = Boolean.FALSE;
    /**
     * Naturalization date, ordinance and entry date are strings whose format is not checked here.
     */
    private String dataNaturalizacao;
    private String portariaNaturalizacao;
    private String dataentradaBrasil;
    /**
     * getIRIdentidadeGenero does not read generoSim or generoNao; it checks the four identity
     * flags in this order and maps them to HOMEM_TRANSEXUAL, MULHER_TRANSEXUAL, TRAVESTI and
     * OUTRO.
     */
    private Boolean generoSim = Boolean.FALSE;
    private Boolean generoNao = Boolean.FALSE;
    private Boolean generoHomemTravesti = Boolean.FALSE;
    private Boolean generoMulherTravesti = Boolean.FALSE;
    private Boolean generoTravesti = Boolean.FALSE;
    private Boolean generoOutro = Boolean.FALSE;
    /**
     * Death date and number are plain strings, not checked against saidaCidadaoCadastroOBITO.
     */
    private String dataObitoCADIND;
    private String numeroObitoCADIND;
    private String observacaoESUS;
    /**
     * Record dates kept as text; any comparison between them happens outside this class.
     */
    private String dataCadastro;
    private String dataAtualizacao;
    /**
     * Integer stored as given; this class gives its values no meaning, and it stays null until
     * set.
     */
    private Integer status;
    /**
     * Readable either through the Boolean getter, which can return null, or through
     * isAtualizadoLocalmente, which treats null as false.
     */
    private Boolean atualizadoLocalmente = Boolean.FALSE;
    private Boolean saidaCidadaoCadastroMUDANCA = Boolean.FALSE;
    /**
     * Coordinates are stored as strings and are not parsed or range-checked here.
     */
    private String latitude;
    private String longitude;

    /**
     * Whether the person has a visit in the month the house tabs show; neither stored nor sent.
     */
    private transient boolean visitado;

    /**
     * Gson, as used by CREATOR, builds instances through this no-argument constructor when one
     * exists, so the field initializers run and flags absent from the JSON keep their defaults,
     * while a key holding an explicit null still sets that flag to null.
     */
    public IndividualRegister() {
    }

    public Integer getId() {
        return id;
    }

    /**
     * Accepts null, which leaves the record without a key again.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getNomeESUS() {
        return nomeESUS;
    }

    public void setNomeESUS(String nomeESUS) {
        this.nomeESUS = nomeESUS;
    }

    public String getDataNascESUS() {
        return dataNascESUS;
    }

    public void setDataNascESUS(String dataNascESUS) {
        this.dataNascESUS = dataNascESUS;
    }

    public String getCnsCartaoESUS() {
        return cnsCartaoESUS;
    }

    public void setCnsCartaoESUS(String cnsCartaoESUS) {
        this.cnsCartaoESUS = cnsCartaoESUS;
    }

    public String getDigitadoPorESUS() {
        return digitadoPorESUS;
    }

    public void setDigitadoPorESUS(String digitadoPorESUS) {
        this.digitadoPorESUS = digitadoPorESUS;
    }

    public String getDataDigitacaoESUS() {
        return dataDigitacaoESUS;
    }

    public void setDataDigitacaoESUS(String dataDigitacaoESUS) {
        this.dataDigitacaoESUS = dataDigitacaoESUS;
    }

    public String getDataUltimaAlteracaoESUS() {
        return dataUltimaAlteracaoESUS;
    }

    public void setDataUltimaAlteracaoESUS(String dataUltimaAlteracaoESUS) {
        this.dataUltimaAlteracaoESUS = dataUltimaAlteracaoESUS;
    }

    public String getNomeProfissionalEUS() {
        return nomeProfissionalEUS;
    }

    public void setNomeProfissionalEUS(String nomeProfissionalEUS) {
        this.nomeProfissionalEUS = nomeProfissionalEUS;
    }

    public String getDataPreenchimentoESUS() {
        return dataPreenchimentoESUS;
    }

    public void setDataPreenchimentoESUS(String dataPreenchimentoESUS) {
        this.dataPreenchimentoESUS = dataPreenchimentoESUS;
    }

    /**
     * Returns the boxed flag, which is null only if null was set or parsed; unboxing that straight
     * into a boolean throws NullPointerException, which the is-style readers near the end avoid.
     */
    public Boolean getSexoMESUS() {
        return sexoMESUS;
    }

    /**
     * Stores the value as given, including null, and leaves sexoFESUS untouched, so switching sex
     * needs both setters called.
     */
    public void setSexoMESUS(Boolean sexoMESUS) {
        this.sexoMESUS = sexoMESUS;
    }

    public Boolean getSexoFESUS() {
        return sexoFESUS;
    }

    public void setSexoFESUS(Boolean sexoFESUS) {
        this.sexoFESUS = sexoFESUS;
    }

    public Boolean getRacaCorBrancaESUS() {
        return racaCorBrancaESUS;
    }

    public void setRacaCorBrancaESUS(Boolean racaCorBrancaESUS) {
        this.racaCorBrancaESUS = racaCorBrancaESUS;
    }

    public Boolean getRacaCorPretaESUS() {
        return racaCorPretaESUS;
    }

    public void setRacaCorPretaESUS(Boolean racaCorPretaESUS) {
        this.racaCorPretaESUS = racaCorPretaESUS;
    }

    public Boolean getRacaCorPardaESUS() {
        return racaCorPardaESUS;
    }

    public void setRacaCorPardaESUS(Boolean racaCorPardaESUS) {
        this.racaCorPardaESUS = racaCorPardaESUS;
    }

    public Boolean getRacaCorAmarelaESUS() {
        return racaCorAmarelaESUS;
    }

    public void setRacaCorAmarelaESUS(Boolean racaCorAmarelaESUS) {
        this.racaCorAmarelaESUS = racaCorAmarelaESUS;
    }

    public Boolean getRacaCorIndigenaESUS() {
        return racaCorIndigenaESUS;
    }

    public void setRacaCorIndigenaESUS(Boolean racaCorIndigenaESUS) {
        this.racaCorIndigenaESUS = racaCorIndigenaESUS;
    }

    public Boolean getResponsavelFamiliarSIM() {
        return responsavelFamiliarSIM;
    }

    public void setResponsavelFamiliarSIM(Boolean responsavelFamiliarSIM) {
        this.responsavelFamiliarSIM = responsavelFamiliarSIM;
    }

    public Boolean getResponsavelFamiliarNAO() {
        return responsavelFamiliarNAO;
    }

    public void setResponsavelFamiliarNAO(Boolean responsavelFamiliarNAO) {
        this.responsavelFamiliarNAO = responsavelFamiliarNAO;
    }

    public String getCartaoSUSResponsavel() {
        return cartaoSUSResponsavel;
    }

    public void setCartaoSUSResponsavel(String cartaoSUSResponsavel) {
        this.cartaoSUSResponsavel = cartaoSUSResponsavel;
    }

    public String getDataNascResponsavel() {
        return dataNascResponsavel;
    }

    public void setDataNascResponsavel(String dataNascResponsavel) {
        this.dataNascResponsavel = dataNascResponsavel;
    }

    public String getNomeCompletoMAE() {
        return nomeCompletoMAE;
    }

    public void setNomeCompletoMAE(String nomeCompletoMAE) {
        this.nomeCompletoMAE = nomeCompletoMAE;
    }

    public Boolean getMaeDesconecida() {
        return maeDesconecida;
    }

    public void setMaeDesconecida(Boolean maeDesconecida) {
        this.maeDesconecida = maeDesconecida;
    }

    public String getNomeSocial() {
        return nomeSocial;
    }

    public void setNomeSocial(String nomeSocial) {
        this.nomeSocial = nomeSocial;
    }

    public String getPaisNascimento() {
        return paisNascimento;
    }

    public void setPaisNascimento(String paisNascimento) {
        this.paisNascimento = paisNascimento;
    }

    public String getCidadeUFESUS() {
        return cidadeUFESUS;
    }

    public void setCidadeUFESUS(String cidadeUFESUS) {
        this.cidadeUFESUS = cidadeUFESUS;
    }

    public Boolean getNaturalidadeBrasileira() {
        return naturalidadeBrasileira;
    }

    public void setNaturalidadeBrasileira(Boolean naturalidadeBrasileira) {
        this.naturalidadeBrasileira = naturalidadeBrasileira;
    }

    public Boolean getNaturalidadeNaturalizado() {
        return naturalidadeNaturalizado;
    }

    public void setNaturalidadeNaturalizado(Boolean naturalidadeNaturalizado) {
        this.naturalidadeNaturalizado = naturalidadeNaturalizado;
    }

    public Boolean getNaturalidadeEstrangeiro() {
        return naturalidadeEstrangeiro;
    }

    public void setNaturalidadeEstrangeiro(Boolean naturalidadeEstrangeiro) {
        this.naturalidadeEstrangeiro = naturalidadeEstrangeiro;
    }

    public String getTelefoneCelularESUS() {
        return telefoneCelularESUS;
    }

    public void setTelefoneCelularESUS(String telefoneCelularESUS) {
        this.telefoneCelularESUS = telefoneCelularESUS;
    }

    public String getOcupacaoESUS() {
        return ocupacaoESUS;
    }

    public void setOcupacaoESUS(String ocupacaoESUS) {
        this.ocupacaoESUS = ocupacaoESUS;
    }

    public Boolean getParentescoConjuge() {
        return parentescoConjuge;
    }

    public void setParentescoConjuge(Boolean parentescoConjuge) {
        this.parentescoConjuge = parentescoConjuge;
    }

    public Boolean getParentescoFilho() {
        return parentescoFilho;
    }

    public void setParentescoFilho(Boolean parentescoFilho) {
        this.parentescoFilho = parentescoFilho;
    }

    public Boolean getParentescoEnteado() {
        return parentescoEnteado;
    }

    public void setParentescoEnteado(Boolean parentescoEnteado) {
        this.parentescoEnteado = parentescoEnteado;
    }

    public Boolean getParentescoNeto() {
        return parentescoNeto;
    }

    public void setParentescoNeto(Boolean parentescoNeto) {
        this.parentescoNeto = parentescoNeto;
    }

    public Boolean getParentescoPaiMae() {
        return parentescoPaiMae;
    }

    public void setParentescoPaiMae(Boolean parentescoPaiMae) {
        this.parentescoPaiMae = parentescoPaiMae;
    }

    public Boolean getParentescoSogro() {
        return parentescoSogro;
    }

    public void setParentescoSogro(Boolean parentescoSogro) {
        this.parentescoSogro = parentescoSogro;
    }

    public Boolean getParentescoIrmao() {
        return parentescoIrmao;
    }

    public void setParentescoIrmao(Boolean parentescoIrmao) {
        this.parentescoIrmao = parentescoIrmao;
    }

    public Boolean getParentescoGenro() {
        return parentescoGenro;
    }

    public void setParentescoGenro(Boolean parentescoGenro) {
        this.parentescoGenro = parentescoGenro;
    }

    public Boolean getParentescoOutroParente() {
        return parentescoOutroParente;
    }

    public void setParentescoOutroParente(Boolean parentescoOutroParente) {
        this.parentescoOutroParente = parentescoOutroParente;
    }

    public Boolean getParentescoNaoParente() {
        return parentescoNaoParente;
    }

    public void setParentescoNaoParente(Boolean parentescoNaoParente) {
        this.parentescoNaoParente = parentescoNaoParente;
    }

    public Boolean getFrequentaCrecheSIM() {
        return frequentaCrecheSIM;
    }

    public void setFrequentaCrecheSIM(Boolean frequentaCrecheSIM) {
        this.frequentaCrecheSIM = frequentaCrecheSIM;
    }

    public Boolean getFrequentaCrecheNAO() {
        return frequentaCrecheNAO;
    }

    public void setFrequentaCrecheNAO(Boolean frequentaCrecheNAO) {
        this.frequentaCrecheNAO = frequentaCrecheNAO;
    }

    public Boolean getCrusoCreche() {
        return crusoCreche;
    }

    public void setCrusoCreche(Boolean crusoCreche) {
        this.crusoCreche = crusoCreche;
    }

    public Boolean getCrusoPreEscola() {
        return crusoPreEscola;
    }

    public void setCrusoPreEscola(Boolean crusoPreEscola) {
        this.crusoPreEscola = crusoPreEscola;
    }

    public Boolean getCrusoCA() {
        return crusoCA;
    }

    public void setCrusoCA(Boolean crusoCA) {
        this.crusoCA = crusoCA;
    }

    public Boolean getCrusoUmaQuatro() {
        return crusoUmaQuatro;
    }

    public void setCrusoUmaQuatro(Boolean crusoUmaQuatro) {
        this.crusoUmaQuatro = crusoUmaQuatro;
    }

    public Boolean getCrusoCincoOito() {
        return crusoCincoOito;
    }

    public void setCrusoCincoOito(Boolean crusoCincoOito) {
        this.crusoCincoOito = crusoCincoOito;
    }

    public Boolean getCrusoFundamentalCompleto() {
        return crusoFundamentalCompleto;
    }

    public void setCrusoFundamentalCompleto(Boolean crusoFundamentalCompleto) {
        this.crusoFundamentalCompleto = crusoFundamentalCompleto;
    }

    public Boolean getCrusoFundamentalEspecial() {
        return crusoFundamentalEspecial;
    }

    public void setCrusoFundamentalEspecial(Boolean crusoFundamentalEspecial) {
        this.crusoFundamentalEspecial = crusoFundamentalEspecial;
    }

    public Boolean getCrusoEJAUmQautro() {
        return crusoEJAUmQautro;
    }

    public void setCrusoEJAUmQautro(Boolean crusoEJAUmQautro) {
        this.crusoEJAUmQautro = crusoEJAUmQautro;
    }

    public Boolean getCrusoEJACincoOito() {
        return crusoEJACincoOito;
    }

    public void setCrusoEJACincoOito(Boolean crusoEJACincoOito) {
        this.crusoEJACincoOito = crusoEJACincoOito;
    }

    public Boolean getCrusoEnsinoMedioNormal() {
        return crusoEnsinoMedioNormal;
    }

    public void setCrusoEnsinoMedioNormal(Boolean crusoEnsinoMedioNormal) {
        this.crusoEnsinoMedioNormal = crusoEnsinoMedioNormal;
    }

    public Boolean getCrusoEnsinoMedioEJA() {
        return crusoEnsinoMedioEJA;
    }

    public void setCrusoEnsinoMedioEJA(Boolean crusoEnsinoMedioEJA) {
        this.crusoEnsinoMedioEJA = crusoEnsinoMedioEJA;
    }

    public Boolean getCrusoSuperior() {
        return crusoSuperior;
    }

    public void setCrusoSuperior(Boolean crusoSuperior) {
        this.crusoSuperior = crusoSuperior;
    }

    public Boolean getCrusoMobral() {
        return crusoMobral;
    }

    public void setCrusoMobral(Boolean crusoMobral) {
        this.crusoMobral = crusoMobral;
    }

    public Boolean getCrusoNenhum() {
        return crusoNenhum;
    }

    public void setCrusoNenhum(Boolean crusoNenhum) {
        this.crusoNenhum = crusoNenhum;
    }

    public Boolean getTrabalhoEmpregador() {
        return trabalhoEmpregador;
    }

    public void setTrabalhoEmpregador(Boolean trabalhoEmpregador) {
        this.trabalhoEmpregador = trabalhoEmpregador;
    }

    public Boolean getTrabalhoAssComCarteira() {
        return trabalhoAssComCarteira;
    }

    public void setTrabalhoAssComCarteira(Boolean trabalhoAssComCarteira) {
        this.trabalhoAssComCarteira = trabalhoAssComCarteira;
    }

    public Boolean getTrabalhoAutComPrevidencia() {
        return trabalhoAutComPrevidencia;
    }

    public void setTrabalhoAutComPrevidencia(Boolean trabalhoAutComPrevidencia) {
        this.trabalhoAutComPrevidencia = trabalhoAutComPrevidencia;
    }

    public Boolean getTrabalhoAposentado() {
        return trabalhoAposentado;
    }

    public void setTrabalhoAposentado(Boolean trabalhoAposentado) {
        this.trabalhoAposentado = trabalhoAposentado;
    }

    public Boolean getTrabalhoOutro() {
        return trabalhoOutro;
    }

    public void setTrabalhoOutro(Boolean trabalhoOutro) {
        this.trabalhoOutro = trabalhoOutro;
    }

    public Boolean getTrabalhoAssSemCarteira() {
        return trabalhoAssSemCarteira;
    }

    public void setTrabalhoAssSemCarteira(Boolean trabalhoAssSemCarteira) {
        this.trabalhoAssSemCarteira = trabalhoAssSemCarteira;
    }

    public Boolean getTrabalhoAutSemPrevidencia() {
        return trabalhoAutSemPrevidencia;
    }

    public void setTrabalhoAutSemPrevidencia(Boolean trabalhoAutSemPrevidencia) {
        this.trabalhoAutSemPrevidencia = trabalhoAutSemPrevidencia;
    }

    public Boolean getTrabalhoDesempregado() {
        return trabalhoDesempregado;
    }

    public void setTrabalhoDesempregado(Boolean trabalhoDesempregado) {
        this.trabalhoDesempregado = trabalhoDesempregado;
    }

    public Boolean getTrabalhoNaoTrabalha() {
        return trabalhoNaoTrabalha;
    }

    public void setTrabalhoNaoTrabalha(Boolean trabalhoNaoTrabalha) {
        this.trabalhoNaoTrabalha = trabalhoNaoTrabalha;
    }

    public Boolean getCuidadorTradicionalSIM() {
        return cuidadorTradicionalSIM;
    }

    public void setCuidadorTradicionalSIM(Boolean cuidadorTradicionalSIM) {
        this.cuidadorTradicionalSIM = cuidadorTradicionalSIM;
    }

    public Boolean getCuidadorTradicionalNAO() {
        return cuidadorTradicionalNAO;
    }

    public void setCuidadorTradicionalNAO(Boolean cuidadorTradicionalNAO) {
        this.cuidadorTradicionalNAO = cuidadorTradicionalNAO;
    }

    public Boolean getGrupoComunitarioSIM() {
        return grupoComunitarioSIM;
    }

    public void setGrupoComunitarioSIM(Boolean grupoComunitarioSIM) {
        this.grupoComunitarioSIM = grupoComunitarioSIM;
    }

    public Boolean getGrupoComunitarioNAO() {
        return grupoComunitarioNAO;
    }

    public void setGrupoComunitarioNAO(Boolean grupoComunitarioNAO) {
        this.grupoComunitarioNAO = grupoComunitarioNAO;
    }

    public Boolean getPlanoSaudeSIM() {
        return planoSaudeSIM;
    }

    public void setPlanoSaudeSIM(Boolean planoSaudeSIM) {
        this.planoSaudeSIM = planoSaudeSIM;
    }

    public Boolean getPlanoSaudeNAO() {
        return planoSaudeNAO;
    }

    public void setPlanoSaudeNAO(Boolean planoSaudeNAO) {
        this.planoSaudeNAO = planoSaudeNAO;
    }

    public Boolean getMembroPovoSIM() {
        return membroPovoSIM;
    }

    public void setMembroPovoSIM(Boolean membroPovoSIM) {
        this.membroPovoSIM = membroPovoSIM;
    }

    public Boolean getMembroPovoNAO() {
        return membroPovoNAO;
    }

    public void setMembroPovoNAO(Boolean membroPovoNAO) {
        this.membroPovoNAO = membroPovoNAO;
    }

    public String getMembroPovoQUAL() {
        return membroPovoQUAL;
    }

    public void setMembroPovoQUAL(String membroPovoQUAL) {
        this.membroPovoQUAL = membroPovoQUAL;
    }

    public Boolean getSexualSIM() {
        return sexualSIM;
    }

    public void setSexualSIM(Boolean sexualSIM) {
        this.sexualSIM = sexualSIM;
    }

    public Boolean getSexualNAO() {
        return sexualNAO;
    }

    public void setSexualNAO(Boolean sexualNAO) {
        this.sexualNAO = sexualNAO;
    }

    public Boolean getSexualHeterosexual() {
        return sexualHeterosexual;
    }

    public void setSexualHeterosexual(Boolean sexualHeterosexual) {
        this.sexualHeterosexual = sexualHeterosexual;
    }

    public Boolean getSexualGay() {
        return sexualGay;
    }

    public void setSexualGay(Boolean sexualGay) {
        this.sexualGay = sexualGay;
    }

    public Boolean getSexualLesbica() {
        return sexualLesbica;
    }

    public void setSexualLesbica(Boolean sexualLesbica) {
        this.sexualLesbica = sexualLesbica;
    }

    public Boolean getSexualBissexual() {
        return sexualBissexual;
    }

    public void setSexualBissexual(Boolean sexualBissexual) {
        this.sexualBissexual = sexualBissexual;
    }

    public Boolean getSexualTravesti() {
        return sexualTravesti;
    }

    public void setSexualTravesti(Boolean sexualTravesti) {
        this.sexualTravesti = sexualTravesti;
    }

    public Boolean getSexualTranssexual() {
        return sexualTranssexual;
    }

    public void setSexualTranssexual(Boolean sexualTranssexual) {
        this.sexualTranssexual = sexualTranssexual;
    }

    public Boolean getSexualOutro() {
        return sexualOutro;
    }

    public void setSexualOutro(Boolean sexualOutro) {
        this.sexualOutro = sexualOutro;
    }

    public Boolean getDeficienciaSIM() {
        return deficienciaSIM;
    }

    public void setDeficienciaSIM(Boolean deficienciaSIM) {
        this.deficienciaSIM = deficienciaSIM;
    }

    public Boolean getDeficienciaNAO() {
        return deficienciaNAO;
    }

    public void setDeficienciaNAO(Boolean deficienciaNAO) {
        this.deficienciaNAO = deficienciaNAO;
    }

    public Boolean getDeficienciaAuditiva() {
        return deficienciaAuditiva;
    }

    public void setDeficienciaAuditiva(Boolean deficienciaAuditiva) {
        this.deficienciaAuditiva = deficienciaAuditiva;
    }

    public Boolean getDeficienciaVisual() {
        return deficienciaVisual;
    }

    public void setDeficienciaVisual(Boolean deficienciaVisual) {
        this.deficienciaVisual = deficienciaVisual;
    }

    public Boolean getDeficienciaIntelectual() {
        return deficienciaIntelectual;
    }

    public void setDeficienciaIntelectual(Boolean deficienciaIntelectual) {
        this.deficienciaIntelectual = deficienciaIntelectual;
    }

    public Boolean getDeficienciaFisica() {
        return deficienciaFisica;
    }

    public void setDeficienciaFisica(Boolean deficienciaFisica) {
        this.deficienciaFisica = deficienciaFisica;
    }

    public Boolean getDeficienciaOutra() {
        return deficienciaOutra;
    }

    public void setDeficienciaOutra(Boolean deficienciaOutra) {
        this.deficienciaOutra = deficienciaOutra;
    }

    public Boolean getSaidaCidadaoCadastroOBITO() {
        return saidaCidadaoCadastroOBITO;
    }

    public void setSaidaCidadaoCadastroOBITO(Boolean saidaCidadaoCadastroOBITO) {
        this.saidaCidadaoCadastroOBITO = saidaCidadaoCadastroOBITO;
    }

    public String getNiSdoESUS() {
        return niSdoESUS;
    }

    public void setNiSdoESUS(String niSdoESUS) {
        this.niSdoESUS = niSdoESUS;
    }

    /**
     * The accessor pair is named getEMailESUS and setEMailESUS, while the JSON key stays eMailESUS
     * because Gson goes by the field.
     */
    public String getEMailESUS() {
        return eMailESUS;
    }

    public void setEMailESUS(String eMailESUS) {
        this.eMailESUS = eMailESUS;
    }

    public Boolean getEstaGravidaSIM() {
        return estaGravidaSIM;
    }

    public void setEstaGravidaSIM(Boolean estaGravidaSIM) {
        this.estaGravidaSIM = estaGravidaSIM;
    }

    public Boolean getEstaGravidaNAO() {
        return estaGravidaNAO;
    }

    public void setEstaGravidaNAO(Boolean estaGravidaNAO) {
        this.estaGravidaNAO = estaGravidaNAO;
    }

    public String getMaternidadeReferencia() {
        return maternidadeReferencia;
    }

    public void setMaternidadeReferencia(String maternidadeReferencia) {
        this.maternidadeReferencia = maternidadeReferencia;
    }

    public Boolean getPesoAbaixo() {
        return pesoAbaixo;
    }

    public void setPesoAbaixo(Boolean pesoAbaixo) {
        this.pesoAbaixo = pesoAbaixo;
    }

    public Boolean getPesoAdequado() {
        return pesoAdequado;
    }

    public void setPesoAdequado(Boolean pesoAdequado) {
        this.pesoAdequado = pesoAdequado;
    }

    public Boolean getPesoAcima() {
        return pesoAcima;
    }

    public void setPesoAcima(Boolean pesoAcima) {
        this.pesoAcima = pesoAcima;
    }

    public Boolean getFumanteSIM() {
        return fumanteSIM;
    }

    public void setFumanteSIM(Boolean fumanteSIM) {
        this.fumanteSIM = fumanteSIM;
    }

    public Boolean getFumanteNAO() {
        return fumanteNAO;
    }

    public void setFumanteNAO(Boolean fumanteNAO) {
        this.fumanteNAO = fumanteNAO;
    }

    public Boolean getAlcoolSIM() {
        return alcoolSIM;
    }

    public void setAlcoolSIM(Boolean alcoolSIM) {
        this.alcoolSIM = alcoolSIM;
    }

    public Boolean getAlcoolNAO() {
        return alcoolNAO;
    }

    public void setAlcoolNAO(Boolean alcoolNAO) {
        this.alcoolNAO = alcoolNAO;
    }

    public Boolean getDrogasSIM() {
        return drogasSIM;
    }

    public void setDrogasSIM(Boolean drogasSIM) {
        this.drogasSIM = drogasSIM;
    }

    public Boolean getDrogasNAO() {
        return drogasNAO;
    }

    public void setDrogasNAO(Boolean drogasNAO) {
        this.drogasNAO = drogasNAO;
    }

    public Boolean getHipertensoSIM() {
        return hipertensoSIM;
    }

    public void setHipertensoSIM(Boolean hipertensoSIM) {
        this.hipertensoSIM = hipertensoSIM;
    }

    public Boolean getHipertensoNAO() {
        return hipertensoNAO;
    }

    public void setHipertensoNAO(Boolean hipertensoNAO) {
        this.hipertensoNAO = hipertensoNAO;
    }

    public Boolean getDiabeticoSIM() {
        return diabeticoSIM;
    }

    public void setDiabeticoSIM(Boolean diabeticoSIM) {
        this.diabeticoSIM = diabeticoSIM;
    }

    public Boolean getDiabeticoNAO() {
        return diabeticoNAO;
    }

    public void setDiabeticoNAO(Boolean diabeticoNAO) {
        this.diabeticoNAO = diabeticoNAO;
    }

    public Boolean getAvcDerrameSIM() {
        return avcDerrameSIM;
    }

    public void setAvcDerrameSIM(Boolean avcDerrameSIM) {
        this.avcDerrameSIM = avcDerrameSIM;
    }

    public Boolean getAvcDerrameNAO() {
        return avcDerrameNAO;
    }

    public void setAvcDerrameNAO(Boolean avcDerrameNAO) {
        this.avcDerrameNAO = avcDerrameNAO;
    }

    public Boolean getTeveinfartoSIM() {
        return teveinfartoSIM;
    }

    public void setTeveinfartoSIM(Boolean teveinfartoSIM) {
        this.teveinfartoSIM = teveinfartoSIM;
    }

    public Boolean getTeveinfartoNAO() {
        return teveinfartoNAO;
    }

    public void setTeveinfartoNAO(Boolean teveinfartoNAO) {
        this.teveinfartoNAO = teveinfartoNAO;
    }

    public Boolean getDoencaCardiacaSIM() {
        return doencaCardiacaSIM;
    }

    public void setDoencaCardiacaSIM(Boolean doencaCardiacaSIM) {
        this.doencaCardiacaSIM = doencaCardiacaSIM;
    }

    public Boolean getDoencaCardiacaNAO() {
        return doencaCardiacaNAO;
    }

    public void setDoencaCardiacaNAO(Boolean doencaCardiacaNAO) {
        this.doencaCardiacaNAO = doencaCardiacaNAO;
    }

    public Boolean getDoencaCardiacaInsuficiencia() {
        return doencaCardiacaInsuficiencia;
    }

    public void setDoencaCardiacaInsuficiencia(Boolean doencaCardiacaInsuficiencia) {
        this.doencaCardiacaInsuficiencia = doencaCardiacaInsuficiencia;
    }

    public Boolean getDoencaCardiacaOutro() {
        return doencaCardiacaOutro;
    }

    public void setDoencaCardiacaOutro(Boolean doencaCardiacaOutro) {
        this.doencaCardiacaOutro = doencaCardiacaOutro;
    }

    public Boolean getDoencaCardiacaNaoSabe() {
        return doencaCardiacaNaoSabe;
    }

    public void setDoencaCardiacaNaoSabe(Boolean doencaCardiacaNaoSabe) {
        this.doencaCardiacaNaoSabe = doencaCardiacaNaoSabe;
    }

    public Boolean getDoencaRinsSIM() {
        return doencaRinsSIM;
    }

    public void setDoencaRinsSIM(Boolean doencaRinsSIM) {
        this.doencaRinsSIM = doencaRinsSIM;
    }

    public Boolean getDoencaRinsNAO() {
        return doencaRinsNAO;
    }

    public void setDoencaRinsNAO(Boolean doencaRinsNAO) {
        this.doencaRinsNAO = doencaRinsNAO;
    }

    public Boolean getDoencaRinsInsuficiencia() {
        return doencaRinsInsuficiencia;
    }

    public void setDoencaRinsInsuficiencia(Boolean doencaRinsInsuficiencia) {
        this.doencaRinsInsuficiencia = doencaRinsInsuficiencia;
    }

    public Boolean getDoencaRinsOutro() {
        return doencaRinsOutro;
    }

    public void setDoencaRinsOutro(Boolean doencaRinsOutro) {
        this.doencaRinsOutro = doencaRinsOutro;
    }

    public Boolean getDoencaRinsNaoSabe() {
        return doencaRinsNaoSabe;
    }

    public void setDoencaRinsNaoSabe(Boolean doencaRinsNaoSabe) {
        this.doencaRinsNaoSabe = doencaRinsNaoSabe;
    }

    public Boolean getDoencaRespiratoriaSIM() {
        return doencaRespiratoriaSIM;
    }

    public void setDoencaRespiratoriaSIM(Boolean doencaRespiratoriaSIM) {
        this.doencaRespiratoriaSIM = doencaRespiratoriaSIM;
    }

    public Boolean getDoencaRespiratoriaNAO() {
        return doencaRespiratoriaNAO;
    }

    public void setDoencaRespiratoriaNAO(Boolean doencaRespiratoriaNAO) {
        this.doencaRespiratoriaNAO = doencaRespiratoriaNAO;
    }

    public Boolean getDoencaRespiratoriaAsma() {
        return doencaRespiratoriaAsma;
    }

    public void setDoencaRespiratoriaAsma(Boolean doencaRespiratoriaAsma) {
        this.doencaRespiratoriaAsma = doencaRespiratoriaAsma;
    }

    public Boolean getDoencaRespiratoriaDPOC() {
        return doencaRespiratoriaDPOC;
    }

    public void setDoencaRespiratoriaDPOC(Boolean doencaRespiratoriaDPOC) {
        this.doencaRespiratoriaDPOC = doencaRespiratoriaDPOC;
    }

    public Boolean getDoencaRespiratoriaOutro() {
        return doencaRespiratoriaOutro;
    }

    public void setDoencaRespiratoriaOutro(Boolean doencaRespiratoriaOutro) {
        this.doencaRespiratoriaOutro = doencaRespiratoriaOutro;
    }

    public Boolean getDoencaRespiratoriaNaoSabe() {
        return doencaRespiratoriaNaoSabe;
    }

    public void setDoencaRespiratoriaNaoSabe(Boolean doencaRespiratoriaNaoSabe) {
        this.doencaRespiratoriaNaoSabe = doencaRespiratoriaNaoSabe;
    }

    public Boolean getHanseniaseSIM() {
        return hanseniaseSIM;
    }

    public void setHanseniaseSIM(Boolean hanseniaseSIM) {
        this.hanseniaseSIM = hanseniaseSIM;
    }

    public Boolean getHanseniaseNAO() {
        return hanseniaseNAO;
    }

    public void setHanseniaseNAO(Boolean hanseniaseNAO) {
        this.hanseniaseNAO = hanseniaseNAO;
    }

    public Boolean getTuberculoseSIM() {
        return tuberculoseSIM;
    }

    public void setTuberculoseSIM(Boolean tuberculoseSIM) {
        this.tuberculoseSIM = tuberculoseSIM;
    }

    public Boolean getTuberculoseNAO() {
        return tuberculoseNAO;
    }

    public void setTuberculoseNAO(Boolean tuberculoseNAO) {
        this.tuberculoseNAO = tuberculoseNAO;
    }

    public Boolean getCancerSIM() {
        return cancerSIM;
    }

    public void setCancerSIM(Boolean cancerSIM) {
        this.cancerSIM = cancerSIM;
    }

    public Boolean getCancerNAO() {
        return cancerNAO;
    }

    public void setCancerNAO(Boolean cancerNAO) {
        this.cancerNAO = cancerNAO;
    }

    public Boolean getInterncaoSIM() {
        return interncaoSIM;
    }

    public void setInterncaoSIM(Boolean interncaoSIM) {
        this.interncaoSIM = interncaoSIM;
    }

    public Boolean getInterncaoNAO() {
        return interncaoNAO;
    }

    public void setInterncaoNAO(Boolean interncaoNAO) {
        this.interncaoNAO = interncaoNAO;
    }

    public String getInterncaoPorCausa() {
        return interncaoPorCausa;
    }

    public void setInterncaoPorCausa(String interncaoPorCausa) {
        this.interncaoPorCausa = interncaoPorCausa;
    }

    public Boolean getPsiquiatraSIM() {
        return psiquiatraSIM;
    }

    public void setPsiquiatraSIM(Boolean psiquiatraSIM) {
        this.psiquiatraSIM = psiquiatraSIM;
    }

    public Boolean getPsiquiatraNAO() {
        return psiquiatraNAO;
    }

    public void setPsiquiatraNAO(Boolean psiquiatraNAO) {
        this.psiquiatraNAO = psiquiatraNAO;
    }

    public Boolean getAcamadoSIM() {
        return acamadoSIM;
    }

    public void setAcamadoSIM(Boolean acamadoSIM) {
        this.acamadoSIM = acamadoSIM;
    }

    public Boolean getAcamadoNAO() {
        return acamadoNAO;
    }

    public void setAcamadoNAO(Boolean acamadoNAO) {
        this.acamadoNAO = acamadoNAO;
    }

    public Boolean getDomiciliadoSIM() {
        return domiciliadoSIM;
    }

    public void setDomiciliadoSIM(Boolean domiciliadoSIM) {
        this.domiciliadoSIM = domiciliadoSIM;
    }

    public Boolean getDomiciliadoNAO() {
        return domiciliadoNAO;
    }

    public void setDomiciliadoNAO(Boolean domiciliadoNAO) {
        this.domiciliadoNAO = domiciliadoNAO;
    }

    public Boolean getPlantasMedicinaisSIM() {
        return plantasMedicinaisSIM;
    }

    public void setPlantasMedicinaisSIM(Boolean plantasMedicinaisSIM) {
        this.plantasMedicinaisSIM = plantasMedicinaisSIM;
    }

    public Boolean getPlantasMedicinaisNAO() {
        return plantasMedicinaisNAO;
    }

    public void setPlantasMedicinaisNAO(Boolean plantasMedicinaisNAO) {
        this.plantasMedicinaisNAO = plantasMedicinaisNAO;
    }

    public String getPlantasMedicinaisQuais() {
        return plantasMedicinaisQuais;
    }

    public void setPlantasMedicinaisQuais(String plantasMedicinaisQuais) {
        this.plantasMedicinaisQuais = plantasMedicinaisQuais;
    }

    public Boolean getOutrasPraticasSIM() {
        return outrasPraticasSIM;
    }

    public void setOutrasPraticasSIM(Boolean outrasPraticasSIM) {
        this.outrasPraticasSIM = outrasPraticasSIM;
    }

    public Boolean getOutrasPraticasNAO() {
        return outrasPraticasNAO;
    }

    public void setOutrasPraticasNAO(Boolean outrasPraticasNAO) {
        this.outrasPraticasNAO = outrasPraticasNAO;
    }

    public String getOutrasCondicoesSaudeUM() {
        return outrasCondicoesSaudeUM;
    }

    public void setOutrasCondicoesSaudeUM(String outrasCondicoesSaudeUM) {
        this.outrasCondicoesSaudeUM = outrasCondicoesSaudeUM;
    }

    public String getOutrasCondicoesSaudeDOIS() {
        return outrasCondicoesSaudeDOIS;
    }

    public void setOutrasCondicoesSaudeDOIS(String outrasCondicoesSaudeDOIS) {
        this.outrasCondicoesSaudeDOIS = outrasCondicoesSaudeDOIS;
    }

    public String getOutrasCondicoesSaudeTRES() {
        return outrasCondicoesSaudeTRES;
    }

    public void setOutrasCondicoesSaudeTRES(String outrasCondicoesSaudeTRES) {
        this.outrasCondicoesSaudeTRES = outrasCondicoesSaudeTRES;
    }

    public String getUuidCadastroIndividual() {
        return uuidCadastroIndividual;
    }

    public void setUuidCadastroIndividual(String uuidCadastroIndividual) {
        this.uuidCadastroIndividual = uuidCadastroIndividual;
    }

    public String getMicroAreaCADIND() {
        return microAreaCADIND;
    }

    public void setMicroAreaCADIND(String microAreaCADIND) {
        this.microAreaCADIND = microAreaCADIND;
    }

    public String getEtniaCADIND() {
        return etniaCADIND;
    }

    public void setEtniaCADIND(String etniaCADIND) {
        this.etniaCADIND = etniaCADIND;
    }

    public String getNomePaiCADIND() {
        return nomePaiCADIND;
    }

    public void setNomePaiCADIND(String nomePaiCADIND) {
        this.nomePaiCADIND = nomePaiCADIND;
    }

    public Boolean getPaiDesconhecido() {
        return paiDesconhecido;
    }

    public void setPaiDesconhecido(Boolean paiDesconhecido) {
        this.paiDesconhecido = paiDesconhecido;
    }

    public String getDataNaturalizacao() {
        return dataNaturalizacao;
    }

    public void setDataNaturalizacao(String dataNaturalizacao) {
        this.dataNaturalizacao = dataNaturalizacao;
    }

    public String getPortariaNaturalizacao() {
        return portariaNaturalizacao;
    }

    public void setPortariaNaturalizacao(String portariaNaturalizacao) {
        this.portariaNaturalizacao = portariaNaturalizacao;
    }

    public String getDataentradaBrasil() {
        return dataentradaBrasil;
    }

    public void setDataentradaBrasil(String dataentradaBrasil) {
        this.dataentradaBrasil = dataentradaBrasil;
    }

    public Boolean getGeneroSim() {
        return generoSim;
    }

    public void setGeneroSim(Boolean generoSim) {
        this.generoSim = generoSim;
    }

    public Boolean getGeneroNao() {
        return generoNao;
    }

    public void setGeneroNao(Boolean generoNao) {
        this.generoNao = generoNao;
    }

    public Boolean getGeneroHomemTravesti() {
        return generoHomemTravesti;
    }

    public void setGeneroHomemTravesti(Boolean generoHomemTravesti) {
        this.generoHomemTravesti = generoHomemTravesti;
    }

    public Boolean getGeneroMulherTravesti() {
        return generoMulherTravesti;
    }

    public void setGeneroMulherTravesti(Boolean generoMulherTravesti) {
        this.generoMulherTravesti = generoMulherTravesti;
    }

    public Boolean getGeneroTravesti() {
        return generoTravesti;
    }

    public void setGeneroTravesti(Boolean generoTravesti) {
        this.generoTravesti = generoTravesti;
    }

    public Boolean getGeneroOutro() {
        return generoOutro;
    }

    public void setGeneroOutro(Boolean generoOutro) {
        this.generoOutro = generoOutro;
    }

    public String getDataObitoCADIND() {
        return dataObitoCADIND;
    }

    public void setDataObitoCADIND(String dataObitoCADIND) {
        this.dataObitoCADIND = dataObitoCADIND;
    }

    public String getNumeroObitoCADIND() {
        return numeroObitoCADIND;
    }

    public void setNumeroObitoCADIND(String numeroObitoCADIND) {
        this.numeroObitoCADIND = numeroObitoCADIND;
    }

    public String getObservacaoESUS() {
        return observacaoESUS;
    }

    public void setObservacaoESUS(String observacaoESUS) {
        this.observacaoESUS = observacaoESUS;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    /**
     * No format is checked, so whatever text is set here is what the JSON carries.
     */
    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    /**
     * May return null; unboxing it into an int would throw NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getAtualizadoLocalmente() {
        return atualizadoLocalmente;
    }

    /**
     * Accepts null, after which isAtualizadoLocalmente reports false and getAtualizadoLocalmente
     * returns null.
     */
    public void setAtualizadoLocalmente(Boolean atualizadoLocalmente) {
        this.atualizadoLocalmente = atualizadoLocalmente;
    }

    public Boolean getSaidaCidadaoCadastroMUDANCA() {
        return saidaCidadaoCadastroMUDANCA;
    }

    public void setSaidaCidadaoCadastroMUDANCA(Boolean saidaCidadaoCadastroMUDANCA) {
        this.saidaCidadaoCadastroMUDANCA = saidaCidadaoCadastroMUDANCA;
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

    /**
     * Only Boolean.TRUE gives true, so null and FALSE both give false, unlike
     * getAtualizadoLocalmente, which returns the raw value.
     */
    public boolean isAtualizadoLocalmente() {
        return Boolean.TRUE.equals(atualizadoLocalmente);
    }

    /**
     * Same null-safe reading as isAtualizadoLocalmente, for the moving-out exit flag.
     */
    public boolean isSaidaCidadaoCadastroMUDANCA() {
        return Boolean.TRUE.equals(saidaCidadaoCadastroMUDANCA);
    }

    /**
     * getVisitado and isVisitado return the same primitive field; it starts false and, being
     * transient, is left out of the JSON that writeToParcel builds.
     */
    public boolean getVisitado() {
        return visitado;
    }

    public boolean isVisitado() {
        return visitado;
    }

    /**
     * The value lives only in this instance: after a trip through a Parcel the rebuilt object has
     * visitado false, so the receiving side has to set it again.
     */
    public void setVisitado(boolean visitado) {
        this.visitado = visitado;
    }

    /*
     * Labels of the options chosen in the wizard: each getIR method reads back the flag that the
     * enum's setValueToObject sets, and gives "" when none is set.
     */

    public String getIRRacaCor(IndividualRegister ir) {
        // Like every getIR method, this reads the flags of ir rather than of this, so any instance
        // can be the receiver and ir must not be null. With only racaCorPardaESUS TRUE, labelOf
        // stops at index 2 and returns the PARDA label; with Branca and Preta both TRUE it returns
        // BRANCA.
        return labelOf(new Boolean[]{ir.racaCorBrancaESUS, ir.racaCorPretaESUS, ir.racaCorPardaESUS,
                        ir.racaCorAmarelaESUS, ir.racaCorIndigenaESUS},
                EnumRacaCor.BRANCA, EnumRacaCor.PRETA, EnumRacaCor.PARDA, EnumRacaCor.AMARELA,
                EnumRacaCor.INDIGENA);
    }

    /**
     * With naturalidadeEstrangeiro alone TRUE the loop passes indices 0 and 1 and returns the
     * ESTRANGEIRO label at index 2; with none set the result is the empty string.
     */
    public String getIRNacionalidade(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.naturalidadeBrasileira, ir.naturalidadeNaturalizado,
                        ir.naturalidadeEstrangeiro},
                EnumNaturalidade.BRASILEIRA, EnumNaturalidade.NATURALIZADO, EnumNaturalidade.ESTRANGEIRO);
    }

    /**
     * ENSINO_MEDIO_ESPECIAL sets the same flag as ENSINO_MEDIO_NORMAL, which reads back as the latter.
     */
    public String getIRGrauInstrucao(IndividualRegister ir) {
        // Fourteen flags pair with fourteen values; with only crusoNenhum TRUE the loop reaches
        // index 13 and returns the NENHUM label, and a null flag is skipped like FALSE.
        return labelOf(new Boolean[]{ir.crusoCreche, ir.crusoPreEscola, ir.crusoCA, ir.crusoUmaQuatro,
                        ir.crusoCincoOito, ir.crusoFundamentalCompleto, ir.crusoFundamentalEspecial,
                        ir.crusoEJAUmQautro, ir.crusoEJACincoOito, ir.crusoEnsinoMedioNormal,
                        ir.crusoEnsinoMedioEJA, ir.crusoSuperior, ir.crusoMobral, ir.crusoNenhum},
                EnumGrauInstrucao.CRECHE, EnumGrauInstrucao.PREESCOLA, EnumGrauInstrucao.CA,
                EnumGrauInstrucao.UM_QUATRO, EnumGrauInstrucao.CINCO_OITO,
                EnumGrauInstrucao.FUNDAMENTAL_COMPLETO, EnumGrauInstrucao.FUNDAMENTAL_ESPECIAL,
                EnumGrauInstrucao.EJA_UM_QUATRO, EnumGrauInstrucao.EJA_CINCO_OITO,
                EnumGrauInstrucao.ENSINO_MEDIO_NORMAL, EnumGrauInstrucao.ENSINO_MEDIO_EJA,
                EnumGrauInstrucao.ENSINO_SUPERIOR, EnumGrauInstrucao.ENSINO_MOBRAL, EnumGrauInstrucao.NENHUM);
    }

    /**
     * Flags and values share the field order; with trabalhoAposentado TRUE, index 3 yields
     * APOSENTADO even when a later flag such as trabalhoDesempregado is also TRUE.
     */
    public String getIRMercadoTrabalho(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.trabalhoEmpregador, ir.trabalhoAssComCarteira,
                        ir.trabalhoAutComPrevidencia, ir.trabalhoAposentado, ir.trabalhoOutro,
                        ir.trabalhoAssSemCarteira, ir.trabalhoAutSemPrevidencia, ir.trabalhoDesempregado,
                        ir.trabalhoNaoTrabalha},
                EnumSituacaoMercadoTrabalho.EMPREGADOR, EnumSituacaoMercadoTrabalho.ASSINADO_COM_CARTEIRA,
                EnumSituacaoMercadoTrabalho.AUTONOMO_PREVIDENCIA, EnumSituacaoMercadoTrabalho.APOSENTADO,
                EnumSituacaoMercadoTrabalho.OUTRO, EnumSituacaoMercadoTrabalho.ASSINADO_SEM_CARTEIRA,
                EnumSituacaoMercadoTrabalho.AUTONOMO_SEM_PREVIDENCIA, EnumSituacaoMercadoTrabalho.DESEMPREGADO,
                EnumSituacaoMercadoTrabalho.NAO_TRABALHA);
    }

    /**
     * SIM is index 0, so it wins when both flags are TRUE; both FALSE gives an empty string rather
     * than the NAO label.
     */
    public String getIRFrequentaCreche(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.frequentaCrecheSIM, ir.frequentaCrecheNAO},
                EnumFrequentaCreche.SIM, EnumFrequentaCreche.NAO);
    }

    /**
     * PARENTESCO_OUTRO pairs with parentescoOutroParente at index 8; with only parentescoFilho
     * TRUE the result is the PARENTESCO_FILHO label from index 1.
     */
    public String getIRRelacaoParentescoResponsavel(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.parentescoConjuge, ir.parentescoFilho, ir.parentescoEnteado,
                        ir.parentescoNeto, ir.parentescoPaiMae, ir.parentescoSogro, ir.parentescoIrmao,
                        ir.parentescoGenro, ir.parentescoOutroParente, ir.parentescoNaoParente},
                EnumParentescoResponsavel.PARENTESCO_CONJUGE, EnumParentescoResponsavel.PARENTESCO_FILHO,
                EnumParentescoResponsavel.PARENTESCO_ENTEADO, EnumParentescoResponsavel.PARENTESCO_NETO,
                EnumParentescoResponsavel.PARENTESCO_PAI_MAE, EnumParentescoResponsavel.PARENTESCO_SOGRO,
                EnumParentescoResponsavel.PARENTESCO_IRMAO, EnumParentescoResponsavel.PARENTESCO_GENRO,
                EnumParentescoResponsavel.PARENTESCO_OUTRO, EnumParentescoResponsavel.PARENTESCO_NAO_PARENTE);
    }

    /**
     * Index 2 is deficienciaFisica and index 3 deficienciaIntelectual, so a record with both TRUE
     * reads back as DEFICIENCIA_FISICA; deficienciaSIM alone gives an empty string.
     */
    public String getIRDeficiencia(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.deficienciaAuditiva, ir.deficienciaVisual, ir.deficienciaFisica,
                        ir.deficienciaIntelectual, ir.deficienciaOutra},
                EnumDeficiencia.DEFICIENCIA_AUDITIVA, EnumDeficiencia.DEFICIENCIA_VISUAL,
                EnumDeficiencia.DEFICIENCIA_FISICA, EnumDeficiencia.DEFICIENCIA_INTELECTUAL,
                EnumDeficiencia.DEFICIENCIA_OUTRA);
    }

    /**
     * Only five flags are passed, so a record whose sole TRUE flag is sexualTravesti or
     * sexualTranssexual gives an empty string.
     */
    public String getIROrientacaoSexual(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.sexualHeterosexual, ir.sexualGay, ir.sexualLesbica,
                        ir.sexualBissexual, ir.sexualOutro},
                EnumOrientacaoSexual.HETEROSEXUAL, EnumOrientacaoSexual.GAY, EnumOrientacaoSexual.LESBICA,
                EnumOrientacaoSexual.BISSSEXUAL, EnumOrientacaoSexual.OUTRO);
    }

    /**
     * With generoTravesti TRUE and generoHomemTravesti and generoMulherTravesti FALSE, index 2
     * returns the TRAVESTI label; generoSim is not consulted, so it alone gives an empty string.
     */
    public String getIRIdentidadeGenero(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.generoHomemTravesti, ir.generoMulherTravesti, ir.generoTravesti,
                        ir.generoOutro},
                EnumIdentidadeGenero.HOMEM_TRANSEXUAL, EnumIdentidadeGenero.MULHER_TRANSEXUAL,
                EnumIdentidadeGenero.TRAVESTI, EnumIdentidadeGenero.OUTRO);
    }

    /**
     * Three flags pair with three values; doencaCardiacaNaoSabe alone returns
     * DOENCA_CARDIACA_NAO_SABE from index 2, and insuficiencia wins whenever it is TRUE.
     */
    public String getIRDoencaCardiaca(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.doencaCardiacaInsuficiencia, ir.doencaCardiacaOutro,
                        ir.doencaCardiacaNaoSabe},
                EnumDoencaCardiaca.DOENCA_CARDIACA_INSUFICIENCIA, EnumDoencaCardiaca.DOENCA_CARDIACA_OUTRO,
                EnumDoencaCardiaca.DOENCA_CARDIACA_NAO_SABE);
    }

    /**
     * Asma is index 0 and wins over DPOC when both are TRUE; doencaRespiratoriaSIM is not part of
     * the array, so it alone yields an empty string.
     */
    public String getIRDoencaRespiratoria(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.doencaRespiratoriaAsma, ir.doencaRespiratoriaDPOC,
                        ir.doencaRespiratoriaOutro, ir.doencaRespiratoriaNaoSabe},
                EnumDoencaRespiratoria.DOENCA_RESPIRATORIA_ASMA, EnumDoencaRespiratoria.DOENCA_RESPIRATORIA_DPOC,
                EnumDoencaRespiratoria.DOENCA_RESPIRATORIA_OUTRO,
                EnumDoencaRespiratoria.DOENCA_RESPIRATORIA_NAO_SABE);
    }

    /**
     * Same pattern as the cardiac label, with the kidney flags: insuficiencia at index 0 wins over
     * outro and naoSabe.
     */
    public String getIRProblemaRins(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.doencaRinsInsuficiencia, ir.doencaRinsOutro, ir.doencaRinsNaoSabe},
                EnumDoencaRins.DOENCA_RINS_INSUFICIENCIA, EnumDoencaRins.DOENCA_RINS_OUTRO,
                EnumDoencaRins.DOENCA_RINS_NAO_SABE);
    }

    /**
     * Checked abaixo, adequado, acima; with pesoAdequado and pesoAcima both TRUE the loop stops at
     * index 1 and returns the PESO_ADEQUADO label.
     */
    public String getIRPesoIdeal(IndividualRegister ir) {
        return labelOf(new Boolean[]{ir.pesoAbaixo, ir.pesoAdequado, ir.pesoAcima},
                EnumPesoIdeal.PESO_ABAIXO, EnumPesoIdeal.PESO_ADEQUADO, EnumPesoIdeal.PESO_ACIMA);
    }

    /**
     * Label of the value paired with the first TRUE flag, "" when no flag is TRUE.
     */
    static String labelOf(Boolean[] flags, IDomainValue... values) {
        // Walks flags by index and reads values at the same index, so values needs at least as
        // many entries as flags, or a TRUE flag past the end of values throws
        // ArrayIndexOutOfBoundsException; extra values are never read.
        for (int i = 0; i < flags.length; i++) {
            // Boolean.TRUE.equals treats a null flag as not chosen instead of throwing on
            // unboxing.
            if (Boolean.TRUE.equals(flags[i])) {
                // Returning on the first match makes the array order the tie-breaker when several
                // flags of a group are TRUE.
                return values[i].getLabel();
            }
        }
        // The result is an empty string, never null, when flags is empty or holds only FALSE and
        // null entries.
        return "";
    }

    @Override
    public int describeContents() {
        // Only one string goes into the parcel and no file descriptors, so zero is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes in as a single JSON string from a new Gson instance; the flags
        // argument is not used, and Gson skips transient fields, so visitado is not in the string.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild Parcelable objects, and
     * it has to read exactly what writeToParcel wrote.
     */
    public static final Creator<IndividualRegister> CREATOR = new Creator<IndividualRegister>() {
        @Override
        public IndividualRegister createFromParcel(Parcel in) {
            // Reads the single string written by writeToParcel and parses it with a fresh Gson;
            // every stored field comes from the JSON, while visitado keeps its default false.
            return new Gson().fromJson(in.readString(), IndividualRegister.class);
        }

        @Override
        public IndividualRegister[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, as Parcelable.Creator
            // expects.
            return new IndividualRegister[size];
        }
    };
}
