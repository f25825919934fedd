/*
 * Writes a heart-disease choice into IndividualRegister as three mutually exclusive boolean flags,
 * and toString shows the description.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumDoencaCardiaca(private val codigo: String
                            , val descricao: String
                            ) : IDomainValue{

    DOENCA_CARDIACA_INSUFICIENCIA("75","Insuficiência"),
    /**
     * OUTRO carries code 77 even though it is declared before NAO_SABE with 76, so the order of
     * getValue differs from the order of getId.
     */
    DOENCA_CARDIACA_OUTRO("77","Outro"),
    DOENCA_CARDIACA_NAO_SABE("76","Não sabe");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumDoencaCardiaca> {
        return values()
    }

    override fun toString(): String {
       return label
    }

    fun setValueToObject(ir: IndividualRegister){
        ir.apply {
            // Clearing all three flags first means each call leaves exactly one flag true,
            // replacing any earlier choice.
            doencaCardiacaInsuficiencia = false
            doencaCardiacaNaoSabe = false
            doencaCardiacaOutro = false

            when(this@EnumDoencaCardiaca){
                DOENCA_CARDIACA_INSUFICIENCIA -> doencaCardiacaInsuficiencia = true
                DOENCA_CARDIACA_NAO_SABE -> doencaCardiacaNaoSabe = true
                DOENCA_CARDIACA_OUTRO -> doencaCardiacaOutro = true
            }
        }
    }
}
