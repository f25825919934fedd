/*
 * Writes a kidney-disease choice into IndividualRegister as three boolean flags; setValueToObject
 * resets them and sets the one for this constant.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumDoencaRins(private val codigo: String
                            , val descricao: String
                            ) : IDomainValue{

    DOENCA_RINS_INSUFICIENCIA("75","Insuficiência"),
    DOENCA_RINS_OUTRO("77","Outro"),
    DOENCA_RINS_NAO_SABE("76","Não sabe");

    /**
     * The id is ordinal-based: INSUFICIENCIA is 0, OUTRO is 1 and NAO_SABE is 2, an order that
     * differs from the code strings 75, 77 and 76.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumDoencaRins> {
        return values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister){
        ir.apply {
            // Without this reset, an earlier choice would stay true alongside the new one.
            doencaRinsInsuficiencia = false
            doencaRinsOutro = false
            doencaRinsNaoSabe = false

            when(this@EnumDoencaRins){
                DOENCA_RINS_INSUFICIENCIA -> doencaRinsInsuficiencia = true
                DOENCA_RINS_OUTRO -> doencaRinsOutro = true
                DOENCA_RINS_NAO_SABE -> doencaRinsNaoSabe = true
            }
        }
    }
}
