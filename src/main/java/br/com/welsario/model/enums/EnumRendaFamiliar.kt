/*
 * Lists family income bands in multiples of the minimum wage, each with a code and a label. Unlike
 * the sibling enums, it has no method that writes to a model object.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.enums.base.IDomainValue

enum class EnumRendaFamiliar(private val codigo: String, val descricao:String):IDomainValue {
    /**
     * The codes are consecutive from "109" to "115", so a band's code is 109 plus its ordinal. For
     * example, UM_SALARIO is ordinal 2 and code "111".
     */
    UM_QUARTO_SALARIO("109","1/4 de salário mínimo"),
    MEIO_SALARIO("110","Meio salário mínimo"),
    UM_SALARIO("111","Um salário mínimo"),
    DOIS_SALARIOS("112","Dois salários mínimos"),
    TRES_SALARIOS("113","Três salários mínimos"),
    QUATROS_SALARIOS("114","Quatro salários mínimos"),
    MAIS_QUATRO_SALARIOS("115","Mais de quatro salários mínimos");


    /**
     * The id is the ordinal, from 0 for a quarter wage to 6 for more than four wages.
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

    override fun getValues(): Array<EnumRendaFamiliar> {
       return EnumRendaFamiliar.values()
    }

    override fun toString(): String {
        return label
    }
}
