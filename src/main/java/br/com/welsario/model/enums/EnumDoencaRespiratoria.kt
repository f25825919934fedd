/*
 * Writes a respiratory-disease choice into IndividualRegister as four boolean flags, with exactly
 * one set per call, and shows its description through toString.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumDoencaRespiratoria(private val codigo: String
                                ,   val descricao: String
                                ) : IDomainValue{

    /**
     * These codes reuse strings found in other enums of this package; 75 also appears in the heart
     * and kidney enums, so a code alone does not tell which enum it belongs to.
     */
    DOENCA_RESPIRATORIA_ASMA("75","Asma"),
    DOENCA_RESPIRATORIA_DPOC("78","DPOC"),
    DOENCA_RESPIRATORIA_OUTRO("77","Outro"),
    DOENCA_RESPIRATORIA_NAO_SABE("76","Não sabe");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumDoencaRespiratoria> {
        return values()
    }

    override fun toString(): String {
        return label
    }


    fun setValueToObject(ir: IndividualRegister){
        ir.apply {
            // Every flag is reset before the matching one is set.
            doencaRespiratoriaAsma = false
            doencaRespiratoriaDPOC = false
            doencaRespiratoriaNaoSabe = false
            doencaRespiratoriaOutro = false

            when(this@EnumDoencaRespiratoria){
                DOENCA_RESPIRATORIA_ASMA -> doencaRespiratoriaAsma = true
                DOENCA_RESPIRATORIA_DPOC -> doencaRespiratoriaDPOC = true
                DOENCA_RESPIRATORIA_OUTRO -> doencaRespiratoriaOutro = true
                DOENCA_RESPIRATORIA_NAO_SABE -> doencaRespiratoriaNaoSabe = true
            }
        }
    }

}
