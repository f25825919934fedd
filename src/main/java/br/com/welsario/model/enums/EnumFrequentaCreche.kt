/*
 * Represents a two-choice answer, with code and description, and writes it onto the pair of
 * FrequentaCreche flags of an IndividualRegister.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumFrequentaCreche(private val codigo: String, val descricao: String) : IDomainValue {
    SIM("75", "Sim"),
    NAO("76", "Não");

    override fun getId(): Int = super.ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumFrequentaCreche> = EnumFrequentaCreche.values()

    override fun toString(): String {
        return label
    }

    /**
     * Both flags are cleared before one is set, so the register never keeps the opposite answer
     * and exactly one flag ends true.
     */
    fun setValueToObject(ir: IndividualRegister) {
        ir.setFrequentaCrecheSIM(false)
        ir.setFrequentaCrecheNAO(false)
        when (this) {
            EnumFrequentaCreche.SIM -> ir.setFrequentaCrecheSIM(true)
            EnumFrequentaCreche.NAO -> ir.setFrequentaCrecheNAO(true)
            else -> {
            }
        }
    }

}
