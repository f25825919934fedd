/*
 * Defines five race/colour options, each with a code and a label. It stores the selected option on
 * an IndividualRegister through flags whose setters carry an ESUS suffix.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

/**
 * The codes run from "75" for BRANCA to "79" for INDIGENA, one above the other in declaration
 * order.
 */
enum class EnumRacaCor(private val codigo: String, val descricao: String):IDomainValue {
    BRANCA("75","Branca"),
    PRETA("76","Preta"),
    PARDA("77","Parda"),
    AMARELA("78","Amarela"),
    INDIGENA("79","Indígena");



    /**
     * The ordinal is the id, so PARDA gives 2 and its code is "77". Moving a constant changes its
     * id but not its code.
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

    override fun getValues(): Array<EnumRacaCor> {
       return EnumRacaCor.values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister) {
        // The five flags are cleared before the when branch sets one. This keeps a single
        // race/colour flag true even when the register already held an earlier choice.
        ir.setRacaCorBrancaESUS(false)
        ir.setRacaCorPretaESUS(false)
        ir.setRacaCorPardaESUS(false)
        ir.setRacaCorAmarelaESUS(false)
        ir.setRacaCorIndigenaESUS(false)

        when (this) {
            BRANCA -> ir.setRacaCorBrancaESUS(true)
            PRETA -> ir.setRacaCorPretaESUS(true)
            PARDA -> ir.setRacaCorPardaESUS(true)
            AMARELA -> ir.setRacaCorAmarelaESUS(true)
            INDIGENA -> ir.setRacaCorIndigenaESUS(true)
        }
    }
}
