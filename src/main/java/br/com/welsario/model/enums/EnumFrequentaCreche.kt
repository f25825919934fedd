package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumFrequentaCreche(private val codigo: String, val descricao: String) : IDomainValue {
    SIM("75", "Sim"),
    NAO("76", "Não");

    override val id: Int
        get() = super.ordinal

    override val value: String
        get() = codigo

    override val label: String
        get() = descricao

    override val values: Array<EnumFrequentaCreche>
        get() = EnumFrequentaCreche.values()

    override fun toString(): String {
        return label
    }

    /**
     * Both flags are cleared first, so the register ends with exactly one of SIM or NAO true, even
     * if it held the other before.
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
