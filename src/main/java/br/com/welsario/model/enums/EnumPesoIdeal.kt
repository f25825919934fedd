/*
 * Classifies weight as below, adequate or above, with a code and a label for each, and records the
 * class on an IndividualRegister as one true flag out of three.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

/**
 * The codes do not follow declaration order. PESO_ADEQUADO is declared second with code "77", and
 * PESO_ACIMA is third with "76", so the id and the code are ranked differently.
 */
enum class EnumPesoIdeal(private  val codigo: String, val descricao: String):IDomainValue{
    PESO_ABAIXO("75", "Abaixo"),
    PESO_ADEQUADO("77", "Adequado"),
    PESO_ACIMA("76", "Acima");


    /**
     * The id is the ordinal: PESO_ABAIXO 0, PESO_ADEQUADO 1, PESO_ACIMA 2.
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

    override fun getValues(): Array<EnumPesoIdeal> {
        return EnumPesoIdeal.values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister) {
        // All three flags are reset first, so the branch below leaves exactly one of them true.
        ir.setPesoAbaixo(false)
        ir.setPesoAcima(false)
        ir.setPesoAdequado(false)

        when (this) {
            PESO_ADEQUADO -> ir.setPesoAdequado(true)
            PESO_ABAIXO -> ir.setPesoAbaixo(true)
            PESO_ACIMA -> ir.setPesoAcima(true)
        }
    }

}
