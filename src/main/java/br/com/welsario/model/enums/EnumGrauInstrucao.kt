/*
 * Lists fifteen schooling levels, each with a code string and a display label, and converts
 * between a level and the one-flag-per-level layout of an IndividualRegister. setValueToObject
 * writes a level as flags, while getObjectValue reads the flags back and returns a label, not a
 * constant. Writing clears every flag first; reading stops at the first flag that is true.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumGrauInstrucao(private val codigo: String, val descricao: String) : IDomainValue {
    CRECHE("75", "Creche"),
    PREESCOLA("76", "Pré-escola"),
    CA("77", "CA"),
    UM_QUATRO("78", "1º a 4º"),
    CINCO_OITO("79", "5º a 8º"),
    FUNDAMENTAL_COMPLETO("80", "Fundamental Completo"),
    FUNDAMENTAL_ESPECIAL("81", "Fundamental Especial"),
    EJA_UM_QUATRO("82", "EJA 1º a 4º"),
    EJA_CINCO_OITO("83", "EJA 5º a 8º"),
    ENSINO_MEDIO_NORMAL("84", "Ensino Médio Normal"),
    ENSINO_MEDIO_ESPECIAL("85", "Ensino Médio Especial"),
    ENSINO_MEDIO_EJA("86", "Ensino Médio EJA"),
    ENSINO_SUPERIOR("87", "Ensino Superior"),
    ENSINO_MOBRAL("88", "Mobral"),
    NENHUM("89", "Nenhum");

    /**
     * The id is the declaration position, so inserting or reordering constants changes the id of
     * every later one; CRECHE is 0 and NENHUM is 14.
     */
    override fun getId(): Int = super.ordinal

    /**
     * Codes are not unique across these enums: CRECHE's "75" is also used by
     * EnumFrequentaCreche.SIM and EnumNaturalidade.BRASILEIRA, so a code alone does not identify
     * the enum type.
     */
    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumGrauInstrucao> = EnumGrauInstrucao.values()

    override fun toString(): String {
        return label
    }

    /**
     * Resets all fourteen flags first, so switching from one level to another leaves only the new
     * flag true.
     */
    fun setValueToObject(ir: IndividualRegister) {
        ir.setCrusoCreche(false)
        ir.setCrusoPreEscola(false)
        ir.setCrusoCA(false)
        ir.setCrusoUmaQuatro(false)
        ir.setCrusoCincoOito(false)
        ir.setCrusoFundamentalCompleto(false)
        ir.setCrusoFundamentalEspecial(false)
        ir.setCrusoEJAUmQautro(false)
        ir.setCrusoEJACincoOito(false)
        ir.setCrusoEnsinoMedioNormal(false)
        ir.setCrusoEnsinoMedioEJA(false)
        ir.setCrusoSuperior(false)
        ir.setCrusoMobral(false)
        ir.setCrusoNenhum(false)

        when (this) {
            EnumGrauInstrucao.CRECHE -> ir.setCrusoCreche(true)
            EnumGrauInstrucao.PREESCOLA -> ir.setCrusoPreEscola(true)
            EnumGrauInstrucao.CA -> ir.setCrusoCA(true)
            EnumGrauInstrucao.UM_QUATRO -> ir.setCrusoUmaQuatro(true)
            EnumGrauInstrucao.CINCO_OITO -> ir.setCrusoCincoOito(true)
            EnumGrauInstrucao.FUNDAMENTAL_COMPLETO -> ir.setCrusoFundamentalCompleto(true)
            EnumGrauInstrucao.FUNDAMENTAL_ESPECIAL -> ir.setCrusoFundamentalEspecial(true)
            EnumGrauInstrucao.EJA_UM_QUATRO -> ir.setCrusoEJAUmQautro(true)
            EnumGrauInstrucao.EJA_CINCO_OITO -> ir.setCrusoEJACincoOito(true)
            EnumGrauInstrucao.ENSINO_MEDIO_NORMAL -> ir.setCrusoEnsinoMedioNormal(true)
            EnumGrauInstrucao.ENSINO_MEDIO_ESPECIAL -> ir.setCrusoEnsinoMedioNormal(true)
            EnumGrauInstrucao.ENSINO_MEDIO_EJA -> ir.setCrusoEnsinoMedioEJA(true)
            EnumGrauInstrucao.ENSINO_SUPERIOR -> ir.setCrusoSuperior(true)
            EnumGrauInstrucao.ENSINO_MOBRAL -> ir.setCrusoMobral(true)
            EnumGrauInstrucao.NENHUM -> ir.setCrusoNenhum(true)
            else -> {
            }
        }
    }

    /**
     * Ignores the receiver and reads only the register. It walks the flags in a fixed order,
     * treats a null flag as false, and returns the label of the first true one; with crusoCA and
     * crusoSuperior both true the result is "CA".
     */
    fun getObjectValue(ir: IndividualRegister): String {
        when {
            ir.crusoCreche ?: false -> return CRECHE.descricao
            ir.crusoPreEscola ?: false -> return PREESCOLA.descricao
            ir.crusoCA ?: false -> return CA.descricao
            ir.crusoUmaQuatro ?: false -> return UM_QUATRO.descricao
            ir.crusoCincoOito ?: false -> return CINCO_OITO.descricao
            ir.crusoFundamentalCompleto ?: false -> return FUNDAMENTAL_COMPLETO.descricao
            ir.crusoFundamentalEspecial ?: false -> return FUNDAMENTAL_ESPECIAL.descricao
            ir.crusoEJAUmQautro ?: false -> return EJA_UM_QUATRO.descricao
            ir.crusoEJACincoOito ?: false -> return EJA_CINCO_OITO.descricao
            ir.crusoEnsinoMedioNormal ?: false -> return ENSINO_MEDIO_NORMAL.descricao
            ir.crusoEnsinoMedioEJA ?: false -> return ENSINO_MEDIO_EJA.descricao
            ir.crusoSuperior ?: false -> return ENSINO_SUPERIOR.descricao
            ir.crusoMobral ?: false -> return ENSINO_MOBRAL.descricao
            ir.crusoNenhum ?: false -> return NENHUM.descricao
        }
        // Reached when no flag is true or all are null, so callers get an empty label.
        return ""
    }

}
