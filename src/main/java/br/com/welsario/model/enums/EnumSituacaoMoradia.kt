/*
 * Maps one housing situation onto a CadastroDomiciliar, which holds it as one boolean per option,
 * and reads it back. setValueToObject clears every flag and then raises the one for this constant.
 * fromObject scans the flags and returns a constant, so a value written by the first comes back
 * unchanged from the second. Each constant also carries a string code and a display text, exposed
 * through IDomainValue.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumSituacaoMoradia(
    private val codigo: String,
    val descricao: String
) : IDomainValue {

    PROPRIO("75", "Próprio"),
    FINANCIADO("76", "Financiado"),
    ALUGADO("77", "Alugado"),
    ARRENDADO("78", "Arrendado"),
    CEDIDO("79", "Cedido"),
    OCUPACAO("80", "Ocupação"),
    SITUACAO_RUA("81", "Situação de rua"),
    OUTRA("82", "Outra");

    /**
     * The id is the declaration position, so PROPRIO is 0 and OUTRA is 7; inserting or reordering
     * constants changes every later id.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<out IDomainValue> = values()

    override fun toString() = label

    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.vstdmcOutraSituacaoMoradia = false
        cd.vstdmcProprio = false
        cd.vstdmcFinanciado = false
        cd.vstdmcAlugado = false
        cd.vstdmcArrendado = false
        cd.vstdmcCedido = false
        cd.vstdmcOcupacao = false
        cd.vstdmcSituacaoRua = false

        when (this) {
            PROPRIO -> cd.vstdmcProprio = true
            FINANCIADO -> cd.vstdmcFinanciado = true
            ALUGADO -> cd.vstdmcAlugado = true
            ARRENDADO -> cd.vstdmcArrendado = true
            CEDIDO -> cd.vstdmcCedido = true
            OCUPACAO -> cd.vstdmcOcupacao = true
            SITUACAO_RUA -> cd.vstdmcSituacaoRua = true
            OUTRA -> cd.vstdmcOutraSituacaoMoradia = true
        }
    }

    companion object {
        fun fromObject(cd: CadastroDomiciliar) = when {
            // OUTRA is tested first, so a record with both the Proprio and Outra flags true reads
            // as OUTRA; with no flag equal to true the result is null.
            cd.vstdmcOutraSituacaoMoradia == true -> OUTRA
            cd.vstdmcProprio == true -> PROPRIO
            cd.vstdmcFinanciado == true -> FINANCIADO
            cd.vstdmcAlugado == true -> ALUGADO
            cd.vstdmcArrendado == true -> ARRENDADO
            cd.vstdmcCedido == true -> CEDIDO
            cd.vstdmcOcupacao == true -> OCUPACAO
            cd.vstdmcSituacaoRua == true -> SITUACAO_RUA
            else -> null
        }
    }
}
