/*
 * Represents a yes/no answer as two constants whose codes are the strings "true" and "false", and
 * stores the answer on a CadastroDomiciliar as a pair of opposite flags.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumOutroVinculoInstituicao(private val codigo: String, val descricao:String): IDomainValue{
    SIM("true", "Sim"),
    NAO("false", "Não");


    override fun toString(): String {
        return descricao
    }

    /**
     * The id is the ordinal, so SIM is 0 and NAO is 1.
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

    override fun getValues(): Array<EnumOutroVinculoInstituicao> {
       return EnumOutroVinculoInstituicao.values()
    }

    fun setValueToObject(cd: CadastroDomiciliar)  {
        // Both flags are cleared before one is set, so after the call exactly one of the pair is
        // true.
        cd.setSimOutProfVincInstPerm(false)
        cd.setNaoOutProfVincInstPerm(false)

        when (this) {
            SIM -> cd.setSimOutProfVincInstPerm(true)
            NAO -> cd.setNaoOutProfVincInstPerm(true)
        }
    }
}
