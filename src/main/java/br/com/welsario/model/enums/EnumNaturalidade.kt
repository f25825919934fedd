/*
 * Represents three nationality choices and writes the selected one onto an IndividualRegister's
 * three Naturalidade flags.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumNaturalidade(private val codigo: String, val descricao: String) : IDomainValue {
    BRASILEIRA("75", "Brasileira"),
    NATURALIZADO("76", "Naturalizado"),
    ESTRANGEIRO("77", "Estrangeiro");

    /**
     * The id follows declaration order: BRASILEIRA is 0 and ESTRANGEIRO is 2.
     */
    override fun getId(): Int = super.ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumNaturalidade> = EnumNaturalidade.values()

    /**
     * String conversion yields the description, for example "Naturalizado" rather than
     * NATURALIZADO.
     */
    override fun toString(): String {
        return label
    }

    /**
     * Clearing all three flags first means exactly one is true afterwards, whatever was set
     * before.
     */
    fun setValueToObject(ir: IndividualRegister) {
        ir.setNaturalidadeBrasileira(false)
        ir.setNaturalidadeNaturalizado(false)
        ir.setNaturalidadeEstrangeiro(false)
        when (this) {
            EnumNaturalidade.BRASILEIRA -> ir.setNaturalidadeBrasileira(true)
            EnumNaturalidade.NATURALIZADO -> ir.setNaturalidadeNaturalizado(true)
            EnumNaturalidade.ESTRANGEIRO -> ir.setNaturalidadeEstrangeiro(true)
            else -> {
            }
        }
    }

}
