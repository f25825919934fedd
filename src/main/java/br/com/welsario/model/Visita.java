/*
 * Carries every answer of one visit form as a mutable bean, with a getter and a setter for each
 * field and no logic of its own. Numbers and texts start null, while each Boolean flag starts at
 * Boolean.FALSE, so an unticked box reads false rather than null. Dates, coordinates and codes are
 * kept as plain strings that are never parsed or checked here. Nothing ties related fields
 * together: the setters accept any value, null included, one field at a time.
 */
package br.com.welsario.model;

/**
 * Home visit of the agent to one person. Field names are the JSON names of the server and the
 * properties behind the columns of the VISITA table; status 4 marks a visit not yet sent.
 */
public class Visita {

    /**
     * Integer so that a visit not yet stored can hold null. It changes only through setId.
     */
    private Integer id;
    /**
     * Date kept as text. Nothing in this class parses or checks it, so a wrong format only shows
     * up where the value is read.
     */
    private String dataLancamentoESUS;
    /**
     * Stored as a Double, so a whole number turned back into text gains a fraction:
     * String.valueOf(123.0) gives "123.0", not "123".
     */
    private Double matricula;
    private String nomeCidadaoESUS;
    private String dataNascESUS;
    /**
     * Age is held apart from dataNascESUS, and the class never derives one from the other, so the
     * two can disagree.
     */
    private Long idadePessoaESUS;
    /**
     * Sex is recorded three times: this text and the two flags below it. No setter updates the
     * others, so a caller that changes one must keep the rest consistent itself.
     */
    private String sexoESUS;
    /**
     * Starts at FALSE like every Boolean flag in the class, so a new visit reports false here.
     * setSexoMasculinoESUS(null) can still put null back, so the default is not an invariant.
     */
    private Boolean sexoMasculinoESUS = Boolean.FALSE;
    private Boolean sexoFemininoESUS = Boolean.FALSE;
    private String cartaoNacionalSUS;
    private String nomeProfissionalEUS;
    private String dataPreenchidaESUS;
    /**
     * The three shift flags and the text that follows them are independent fields. Nothing stops
     * two or all three flags from being true at once, or the text from naming a different shift.
     */
    private Boolean esusOptTurnoManhaXY = Boolean.FALSE;
    private Boolean esusOptTurnoTardeXY = Boolean.FALSE;
    private Boolean esusOptTurnoNoiteXY = Boolean.FALSE;
    private String esusTXTTurnoMTNXY;
    private String numeroProntuarioESUS;
    private Boolean esusVisitaCompartilhada = Boolean.FALSE;
    /**
     * From here to esusAusente each answer is its own Boolean field with its own accessor pair
     * rather than an entry in a collection. Adding a new box therefore means a new field, getter
     * and setter.
     */
    private Boolean esusCadastramentoAtualizado = Boolean.FALSE;
    private Boolean esusVisitaPeriodica = Boolean.FALSE;
    private Boolean esusConsulta = Boolean.FALSE;
    private Boolean esusExame = Boolean.FALSE;
    private Boolean esusVacina = Boolean.FALSE;
    /**
     * Set separately from esusCondicionalidadeBolsa further down; nothing here keeps the two
     * equal.
     */
    private Boolean esusCondicaoBolsaFamilia = Boolean.FALSE;
    private Boolean esusGestante = Boolean.FALSE;
    private Boolean esusPuerpera = Boolean.FALSE;
    private Boolean esusRecemNascido = Boolean.FALSE;
    private Boolean esusCrianca = Boolean.FALSE;
    private Boolean esusDesnutricao = Boolean.FALSE;
    private Boolean esusReabilitacaoDeficiencia = Boolean.FALSE;
    private Boolean esusHipertensao = Boolean.FALSE;
    private Boolean esusDiabetes = Boolean.FALSE;
    private Boolean esusAsma = Boolean.FALSE;
    private Boolean esusdpocEnfisema = Boolean.FALSE;
    private Boolean esusCancer = Boolean.FALSE;
    /**
     * Spelled without the esus prefix that the flags around it carry. Callers must use
     * getDonecasCronicas and setDonecasCronicas exactly as spelled.
     */
    private Boolean donecasCronicas = Boolean.FALSE;
    private Boolean esusHanseniase = Boolean.FALSE;
    private Boolean esusTuberculose = Boolean.FALSE;
    private Boolean esusSintomaRespiratorios = Boolean.FALSE;
    private Boolean esusTabagista = Boolean.FALSE;
    private Boolean esusDomiciliadoAcamado = Boolean.FALSE;
    private Boolean esusVulnerabilidadeSocial = Boolean.FALSE;
    private Boolean esusCondicionalidadeBolsa = Boolean.FALSE;
    private Boolean esusSaudeMental = Boolean.FALSE;
    private Boolean esusUsuarioAlcool = Boolean.FALSE;
    private Boolean esusOutrasDrogas = Boolean.FALSE;
    private Boolean esusRegressoInternacao = Boolean.FALSE;
    private Boolean esusAbientesVetores = Boolean.FALSE;
    private Boolean esusAtividadeColetica = Boolean.FALSE;
    private Boolean esuSorientacaoPrevencao = Boolean.FALSE;
    private Boolean esusOutros = Boolean.FALSE;
    /**
     * esusVisitaRealizada, esusVisitaRecusada and esusAusente are set independently. Nothing here
     * prevents more than one being true, or all three being false.
     */
    private Boolean esusVisitaRealizada = Boolean.FALSE;
    private Boolean esusVisitaRecusada = Boolean.FALSE;
    private Boolean esusAusente = Boolean.FALSE;
    private String agp;
    private String digitadoPorESUS;
    private String dataDigitacaoUSER;
    private String userUltimaAlteracaoESUS;
    /**
     * Float, so a decimal is kept only to float precision. For example, 0.1f widened to double
     * reads 0.10000000149011612, which shows up if the value is later handled as a double.
     */
    private Float pesoPessoaKG;
    private String microAreaVST;
    private String tipoImovelVST;
    /**
     * These four flags are separate from esusAbientesVetores above; setting any of them leaves
     * that flag unchanged.
     */
    private Boolean vetoresAcaoEducativa = Boolean.FALSE;
    private Boolean vetoresImovelComFoco = Boolean.FALSE;
    private Boolean vetoresAcaoMecanica = Boolean.FALSE;
    private Boolean vetoresTratamentoFocal = Boolean.FALSE;
    /**
     * The creation and update texts are not stamped automatically. They change only when a caller
     * invokes their setters.
     */
    private String dataCadastro;
    private String dataAtualizacao;
    /**
     * Boxed Long, null until set. Comparing getStatus() with a long literal unboxes it and throws
     * NullPointerException when null. == between two Long objects compares references, which only
     * matches by value inside the cached range of -128 to 127, so equals with a null check is the
     * reliable test.
     */
    private Long status;
    /**
     * Coordinates are text with no numeric parse or range check, so "abc" is stored as readily as
     * "-23.5".
     */
    private String latitude;
    private String longitude;
    /**
     * Float like pesoPessoaKG and null until set. The value is stored exactly as given, with no
     * unit conversion or range check.
     */
    private Float alturaPessoaKG;
    private String dataUltimaAlteracaoESUS;

    /**
     * Leaves every non-Boolean field null. A deserializer that goes through this constructor keeps
     * the FALSE defaults for any flag missing from its input.
     */
    public Visita() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDataLancamentoESUS() {
        return dataLancamentoESUS;
    }

    public void setDataLancamentoESUS(String dataLancamentoESUS) {
        this.dataLancamentoESUS = dataLancamentoESUS;
    }

    public Double getMatricula() {
        return matricula;
    }

    public void setMatricula(Double matricula) {
        this.matricula = matricula;
    }

    public String getNomeCidadaoESUS() {
        return nomeCidadaoESUS;
    }

    public void setNomeCidadaoESUS(String nomeCidadaoESUS) {
        this.nomeCidadaoESUS = nomeCidadaoESUS;
    }

    public String getDataNascESUS() {
        return dataNascESUS;
    }

    public void setDataNascESUS(String dataNascESUS) {
        this.dataNascESUS = dataNascESUS;
    }

    public Long getIdadePessoaESUS() {
        return idadePessoaESUS;
    }

    public void setIdadePessoaESUS(Long idadePessoaESUS) {
        this.idadePessoaESUS = idadePessoaESUS;
    }

    public String getSexoESUS() {
        return sexoESUS;
    }

    public void setSexoESUS(String sexoESUS) {
        this.sexoESUS = sexoESUS;
    }

    /**
     * Returns the Boolean exactly as stored. Writing if (v.getSexoMasculinoESUS()) throws
     * NullPointerException once the flag has been set to null, and the same holds for every
     * Boolean getter here.
     */
    public Boolean getSexoMasculinoESUS() {
        return sexoMasculinoESUS;
    }

    /**
     * Takes the value as given with no check against sexoFemininoESUS or sexoESUS. Marking one sex
     * does not clear the other flag.
     */
    public void setSexoMasculinoESUS(Boolean sexoMasculinoESUS) {
        this.sexoMasculinoESUS = sexoMasculinoESUS;
    }

    public Boolean getSexoFemininoESUS() {
        return sexoFemininoESUS;
    }

    public void setSexoFemininoESUS(Boolean sexoFemininoESUS) {
        this.sexoFemininoESUS = sexoFemininoESUS;
    }

    public String getCartaoNacionalSUS() {
        return cartaoNacionalSUS;
    }

    public void setCartaoNacionalSUS(String cartaoNacionalSUS) {
        this.cartaoNacionalSUS = cartaoNacionalSUS;
    }

    public String getNomeProfissionalEUS() {
        return nomeProfissionalEUS;
    }

    public void setNomeProfissionalEUS(String nomeProfissionalEUS) {
        this.nomeProfissionalEUS = nomeProfissionalEUS;
    }

    public String getDataPreenchidaESUS() {
        return dataPreenchidaESUS;
    }

    public void setDataPreenchidaESUS(String dataPreenchidaESUS) {
        this.dataPreenchidaESUS = dataPreenchidaESUS;
    }

    public Boolean getEsusOptTurnoManhaXY() {
        return esusOptTurnoManhaXY;
    }

    public void setEsusOptTurnoManhaXY(Boolean esusOptTurnoManhaXY) {
        this.esusOptTurnoManhaXY = esusOptTurnoManhaXY;
    }

    public Boolean getEsusOptTurnoTardeXY() {
        return esusOptTurnoTardeXY;
    }

    public void setEsusOptTurnoTardeXY(Boolean esusOptTurnoTardeXY) {
        this.esusOptTurnoTardeXY = esusOptTurnoTardeXY;
    }

    public Boolean getEsusOptTurnoNoiteXY() {
        return esusOptTurnoNoiteXY;
    }

    public void setEsusOptTurnoNoiteXY(Boolean esusOptTurnoNoiteXY) {
        this.esusOptTurnoNoiteXY = esusOptTurnoNoiteXY;
    }

    public String getEsusTXTTurnoMTNXY() {
        return esusTXTTurnoMTNXY;
    }

    public void setEsusTXTTurnoMTNXY(String esusTXTTurnoMTNXY) {
        this.esusTXTTurnoMTNXY = esusTXTTurnoMTNXY;
    }

    public String getNumeroProntuarioESUS() {
        return numeroProntuarioESUS;
    }

    public void setNumeroProntuarioESUS(String numeroProntuarioESUS) {
        this.numeroProntuarioESUS = numeroProntuarioESUS;
    }

    public Boolean getEsusVisitaCompartilhada() {
        return esusVisitaCompartilhada;
    }

    public void setEsusVisitaCompartilhada(Boolean esusVisitaCompartilhada) {
        this.esusVisitaCompartilhada = esusVisitaCompartilhada;
    }

    public Boolean getEsusCadastramentoAtualizado() {
        return esusCadastramentoAtualizado;
    }

    public void setEsusCadastramentoAtualizado(Boolean esusCadastramentoAtualizado) {
        this.esusCadastramentoAtualizado = esusCadastramentoAtualizado;
    }

    public Boolean getEsusVisitaPeriodica() {
        return esusVisitaPeriodica;
    }

    public void setEsusVisitaPeriodica(Boolean esusVisitaPeriodica) {
        this.esusVisitaPeriodica = esusVisitaPeriodica;
    }

    public Boolean getEsusConsulta() {
        return esusConsulta;
    }

    public void setEsusConsulta(Boolean esusConsulta) {
        this.esusConsulta = esusConsulta;
    }

    public Boolean getEsusExame() {
        return esusExame;
    }

    public void setEsusExame(Boolean esusExame) {
        this.esusExame = esusExame;
    }

    public Boolean getEsusVacina() {
        return esusVacina;
    }

    public void setEsusVacina(Boolean esusVacina) {
        this.esusVacina = esusVacina;
    }

    public Boolean getEsusCondicaoBolsaFamilia() {
        return esusCondicaoBolsaFamilia;
    }

    public void setEsusCondicaoBolsaFamilia(Boolean esusCondicaoBolsaFamilia) {
        this.esusCondicaoBolsaFamilia = esusCondicaoBolsaFamilia;
    }

    public Boolean getEsusGestante() {
        return esusGestante;
    }

    public void setEsusGestante(Boolean esusGestante) {
        this.esusGestante = esusGestante;
    }

    public Boolean getEsusPuerpera() {
        return esusPuerpera;
    }

    public void setEsusPuerpera(Boolean esusPuerpera) {
        this.esusPuerpera = esusPuerpera;
    }

    public Boolean getEsusRecemNascido() {
        return esusRecemNascido;
    }

    public void setEsusRecemNascido(Boolean esusRecemNascido) {
        this.esusRecemNascido = esusRecemNascido;
    }

    public Boolean getEsusCrianca() {
        return esusCrianca;
    }

    public void setEsusCrianca(Boolean esusCrianca) {
        this.esusCrianca = esusCrianca;
    }

    public Boolean getEsusDesnutricao() {
        return esusDesnutricao;
    }

    public void setEsusDesnutricao(Boolean esusDesnutricao) {
        this.esusDesnutricao = esusDesnutricao;
    }

    public Boolean getEsusReabilitacaoDeficiencia() {
        return esusReabilitacaoDeficiencia;
    }

    public void setEsusReabilitacaoDeficiencia(Boolean esusReabilitacaoDeficiencia) {
        this.esusReabilitacaoDeficiencia = esusReabilitacaoDeficiencia;
    }

    public Boolean getEsusHipertensao() {
        return esusHipertensao;
    }

    public void setEsusHipertensao(Boolean esusHipertensao) {
        this.esusHipertensao = esusHipertensao;
    }

    public Boolean getEsusDiabetes() {
        return esusDiabetes;
    }

    public void setEsusDiabetes(Boolean esusDiabetes) {
        this.esusDiabetes = esusDiabetes;
    }

    public Boolean getEsusAsma() {
        return esusAsma;
    }

    public void setEsusAsma(Boolean esusAsma) {
        this.esusAsma = esusAsma;
    }

    public Boolean getEsusdpocEnfisema() {
        return esusdpocEnfisema;
    }

    public void setEsusdpocEnfisema(Boolean esusdpocEnfisema) {
        this.esusdpocEnfisema = esusdpocEnfisema;
    }

    public Boolean getEsusCancer() {
        return esusCancer;
    }

    public void setEsusCancer(Boolean esusCancer) {
        this.esusCancer = esusCancer;
    }

    public Boolean getDonecasCronicas() {
        return donecasCronicas;
    }

    public void setDonecasCronicas(Boolean donecasCronicas) {
        this.donecasCronicas = donecasCronicas;
    }

    public Boolean getEsusHanseniase() {
        return esusHanseniase;
    }

    public void setEsusHanseniase(Boolean esusHanseniase) {
        this.esusHanseniase = esusHanseniase;
    }

    public Boolean getEsusTuberculose() {
        return esusTuberculose;
    }

    public void setEsusTuberculose(Boolean esusTuberculose) {
        this.esusTuberculose = esusTuberculose;
    }

    public Boolean getEsusSintomaRespiratorios() {
        return esusSintomaRespiratorios;
    }

    public void setEsusSintomaRespiratorios(Boolean esusSintomaRespiratorios) {
        this.esusSintomaRespiratorios = esusSintomaRespiratorios;
    }

    public Boolean getEsusTabagista() {
        return esusTabagista;
    }

    public void setEsusTabagista(Boolean esusTabagista) {
        this.esusTabagista = esusTabagista;
    }

    public Boolean getEsusDomiciliadoAcamado() {
        return esusDomiciliadoAcamado;
    }

    public void setEsusDomiciliadoAcamado(Boolean esusDomiciliadoAcamado) {
        this.esusDomiciliadoAcamado = esusDomiciliadoAcamado;
    }

    public Boolean getEsusVulnerabilidadeSocial() {
        return esusVulnerabilidadeSocial;
    }

    public void setEsusVulnerabilidadeSocial(Boolean esusVulnerabilidadeSocial) {
        this.esusVulnerabilidadeSocial = esusVulnerabilidadeSocial;
    }

    public Boolean getEsusCondicionalidadeBolsa() {
        return esusCondicionalidadeBolsa;
    }

    public void setEsusCondicionalidadeBolsa(Boolean esusCondicionalidadeBolsa) {
        this.esusCondicionalidadeBolsa = esusCondicionalidadeBolsa;
    }

    public Boolean getEsusSaudeMental() {
        return esusSaudeMental;
    }

    public void setEsusSaudeMental(Boolean esusSaudeMental) {
        this.esusSaudeMental = esusSaudeMental;
    }

    public Boolean getEsusUsuarioAlcool() {
        return esusUsuarioAlcool;
    }

    public void setEsusUsuarioAlcool(Boolean esusUsuarioAlcool) {
        this.esusUsuarioAlcool = esusUsuarioAlcool;
    }

    public Boolean getEsusOutrasDrogas() {
        return esusOutrasDrogas;
    }

    public void setEsusOutrasDrogas(Boolean esusOutrasDrogas) {
        this.esusOutrasDrogas = esusOutrasDrogas;
    }

    public Boolean getEsusRegressoInternacao() {
        return esusRegressoInternacao;
    }

    public void setEsusRegressoInternacao(Boolean esusRegressoInternacao) {
        this.esusRegressoInternacao = esusRegressoInternacao;
    }

    public Boolean getEsusAbientesVetores() {
        return esusAbientesVetores;
    }

    public void setEsusAbientesVetores(Boolean esusAbientesVetores) {
        this.esusAbientesVetores = esusAbientesVetores;
    }

    public Boolean getEsusAtividadeColetica() {
        return esusAtividadeColetica;
    }

    public void setEsusAtividadeColetica(Boolean esusAtividadeColetica) {
        this.esusAtividadeColetica = esusAtividadeColetica;
    }

    public Boolean getEsuSorientacaoPrevencao() {
        return esuSorientacaoPrevencao;
    }

    public void setEsuSorientacaoPrevencao(Boolean esuSorientacaoPrevencao) {
        this.esuSorientacaoPrevencao = esuSorientacaoPrevencao;
    }

    public Boolean getEsusOutros() {
        return esusOutros;
    }

    public void setEsusOutros(Boolean esusOutros) {
        this.esusOutros = esusOutros;
    }

    /**
     * True here says nothing about esusVisitaRecusada or esusAusente, which must be read on their
     * own.
     */
    public Boolean getEsusVisitaRealizada() {
        return esusVisitaRealizada;
    }

    public void setEsusVisitaRealizada(Boolean esusVisitaRealizada) {
        this.esusVisitaRealizada = esusVisitaRealizada;
    }

    public Boolean getEsusVisitaRecusada() {
        return esusVisitaRecusada;
    }

    public void setEsusVisitaRecusada(Boolean esusVisitaRecusada) {
        this.esusVisitaRecusada = esusVisitaRecusada;
    }

    public Boolean getEsusAusente() {
        return esusAusente;
    }

    public void setEsusAusente(Boolean esusAusente) {
        this.esusAusente = esusAusente;
    }

    public String getAgp() {
        return agp;
    }

    public void setAgp(String agp) {
        this.agp = agp;
    }

    public String getDigitadoPorESUS() {
        return digitadoPorESUS;
    }

    public void setDigitadoPorESUS(String digitadoPorESUS) {
        this.digitadoPorESUS = digitadoPorESUS;
    }

    public String getDataDigitacaoUSER() {
        return dataDigitacaoUSER;
    }

    public void setDataDigitacaoUSER(String dataDigitacaoUSER) {
        this.dataDigitacaoUSER = dataDigitacaoUSER;
    }

    public String getUserUltimaAlteracaoESUS() {
        return userUltimaAlteracaoESUS;
    }

    public void setUserUltimaAlteracaoESUS(String userUltimaAlteracaoESUS) {
        this.userUltimaAlteracaoESUS = userUltimaAlteracaoESUS;
    }

    public Float getPesoPessoaKG() {
        return pesoPessoaKG;
    }

    public void setPesoPessoaKG(Float pesoPessoaKG) {
        this.pesoPessoaKG = pesoPessoaKG;
    }

    public String getMicroAreaVST() {
        return microAreaVST;
    }

    public void setMicroAreaVST(String microAreaVST) {
        this.microAreaVST = microAreaVST;
    }

    public String getTipoImovelVST() {
        return tipoImovelVST;
    }

    public void setTipoImovelVST(String tipoImovelVST) {
        this.tipoImovelVST = tipoImovelVST;
    }

    public Boolean getVetoresAcaoEducativa() {
        return vetoresAcaoEducativa;
    }

    public void setVetoresAcaoEducativa(Boolean vetoresAcaoEducativa) {
        this.vetoresAcaoEducativa = vetoresAcaoEducativa;
    }

    public Boolean getVetoresImovelComFoco() {
        return vetoresImovelComFoco;
    }

    public void setVetoresImovelComFoco(Boolean vetoresImovelComFoco) {
        this.vetoresImovelComFoco = vetoresImovelComFoco;
    }

    public Boolean getVetoresAcaoMecanica() {
        return vetoresAcaoMecanica;
    }

    public void setVetoresAcaoMecanica(Boolean vetoresAcaoMecanica) {
        this.vetoresAcaoMecanica = vetoresAcaoMecanica;
    }

    public Boolean getVetoresTratamentoFocal() {
        return vetoresTratamentoFocal;
    }

    public void setVetoresTratamentoFocal(Boolean vetoresTratamentoFocal) {
        this.vetoresTratamentoFocal = vetoresTratamentoFocal;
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

    /**
     * May return null for a visit whose status was never set. Check for null before unboxing or
     * comparing with a primitive.
     */
    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * Returns the stored text unchanged. Code that needs a number must parse it and handle a null
     * or malformed value itself.
     */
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

    public Float getAlturaPessoaKG() {
        return alturaPessoaKG;
    }

    public void setAlturaPessoaKG(Float alturaPessoaKG) {
        this.alturaPessoaKG = alturaPessoaKG;
    }

    public String getDataUltimaAlteracaoESUS() {
        return dataUltimaAlteracaoESUS;
    }

    public void setDataUltimaAlteracaoESUS(String dataUltimaAlteracaoESUS) {
        this.dataUltimaAlteracaoESUS = dataUltimaAlteracaoESUS;
    }
}
