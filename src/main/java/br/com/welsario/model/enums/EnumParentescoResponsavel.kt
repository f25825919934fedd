/*
 * Lists the relationships a person can have to the household head, each with a numeric string code
 * and a label. It writes the chosen relationship onto an IndividualRegister as one true flag among
 * ten. The codes run from "75" to "84" in declaration order, so each code is 75 plus the ordinal.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

/**
 * codigo is what getValue returns, and descricao is what getLabel returns.
 */
enum class EnumParentescoResponsavel(private val codigo: String,val descricao: String):IDomainValue {
    PARENTESCO_CONJUGE("75", "Cônjuge ou companheiro"),
    PARENTESCO_FILHO("76", "Filho"),
    PARENTESCO_ENTEADO("77", "Enteado"),
    PARENTESCO_NETO("78", "Neto ou bisneto"),
    PARENTESCO_PAI_MAE("79", "Pai ou mãe"),
    PARENTESCO_SOGRO("80", "Sogro ou sogra"),
    PARENTESCO_IRMAO("81", "Irmão ou irmã"),
    PARENTESCO_GENRO("82", "Genro ou nora"),
    PARENTESCO_OUTRO("83", "Outro parente"),
    PARENTESCO_NAO_PARENTE("84", "Não é parente");



    /**
     * The ordinal is the id. For example, PARENTESCO_SOGRO has id 5 and code "80". Inserting a
     * constant shifts the ids of all the constants after it.
     */
    override fun getId(): Int {
        return this.ordinal
    }

    override fun getValue(): String {
        return codigo
    }

    override fun getLabel(): String {
        return descricao
    }

    override fun getValues(): Array<EnumParentescoResponsavel> {
        return EnumParentescoResponsavel.values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister) {

        // The flags are cleared in a different order from the constants, but the order does not
        // matter, because every flag is reset before the when sets one. A new constant needs both
        // a clear call here and a branch below.
        ir.setParentescoConjuge(false)
        ir.setParentescoEnteado(false)
        ir.setParentescoFilho(false)
        ir.setParentescoNeto(false)
        ir.setParentescoPaiMae(false)
        ir.setParentescoSogro(false)
        ir.setParentescoIrmao(false)
        ir.setParentescoGenro(false)
        ir.setParentescoOutroParente(false)
        ir.setParentescoNaoParente(false)

        when (this) {
            PARENTESCO_CONJUGE -> ir.setParentescoConjuge(true)
            PARENTESCO_FILHO -> ir.setParentescoFilho(true)
            PARENTESCO_ENTEADO -> ir.setParentescoEnteado(true)
            PARENTESCO_NETO -> ir.setParentescoNeto(true)
            PARENTESCO_PAI_MAE -> ir.setParentescoPaiMae(true)
            PARENTESCO_SOGRO -> ir.setParentescoSogro(true)
            PARENTESCO_IRMAO -> ir.setParentescoIrmao(true)
            PARENTESCO_GENRO -> ir.setParentescoGenro(true)
            // PARENTESCO_OUTRO sets the flag named for "outro parente", which is separate from the
            // flag that PARENTESCO_NAO_PARENTE sets.
            PARENTESCO_OUTRO -> ir.setParentescoOutroParente(true)
            PARENTESCO_NAO_PARENTE -> ir.setParentescoNaoParente(true)
        }
    }
}
