/*
 * Describes a person's labour-market situation with a code and a label for each option, and
 * records the chosen situation on an IndividualRegister as one true flag among nine.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumSituacaoMercadoTrabalho(private val codigo: String, val descricao:String): IDomainValue{


    /**
     * The codes are not unique. "76" belongs to ASSINADO_COM_CARTEIRA, OUTRO and NAO_TRABALHA.
     * "77" belongs to AUTONOMO_PREVIDENCIA and ASSINADO_SEM_CARTEIRA. "78" belongs to APOSENTADO,
     * AUTONOMO_SEM_PREVIDENCIA and DESEMPREGADO. Only getId tells every constant apart.
     */
    EMPREGADOR("75", "Empregador"),
    ASSINADO_COM_CARTEIRA("76", "Trabalho com carteira assinada"),
    AUTONOMO_PREVIDENCIA("77", "Autônomo com previdência"),
    APOSENTADO("78", "Aposentado"),
    OUTRO("76", "Outro"),
    ASSINADO_SEM_CARTEIRA("77", "Trabalho sem carteira assinada"),
    AUTONOMO_SEM_PREVIDENCIA("78", "Autônomo sem previdência"),
    DESEMPREGADO("78", "Desempregado"),
    NAO_TRABALHA("76", "Não trabalha");


    /**
     * The ordinal is the id. OUTRO is 4 and NAO_TRABALHA is 8, even though both return "76" from
     * getValue.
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

    override fun getValues(): Array<EnumSituacaoMercadoTrabalho> {
        return EnumSituacaoMercadoTrabalho.values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister) {

        // All nine flags are cleared in declaration order before the when sets one, so stale flags
        // from an earlier choice are dropped. Adding a constant needs a clear call here and a
        // branch below.
        ir.setTrabalhoEmpregador(false)
        ir.setTrabalhoAssComCarteira(false)
        ir.setTrabalhoAutComPrevidencia(false)
        ir.setTrabalhoAposentado(false)
        ir.setTrabalhoOutro(false)
        ir.setTrabalhoAssSemCarteira(false)
        ir.setTrabalhoAutSemPrevidencia(false)
        ir.setTrabalhoDesempregado(false)
        ir.setTrabalhoNaoTrabalha(false)

        // The branch is chosen by constant identity, not by code. DESEMPREGADO sets only the
        // unemployed flag, even though APOSENTADO shares its code "78".
        when (this) {
            EMPREGADOR -> ir.setTrabalhoEmpregador(true)
            ASSINADO_COM_CARTEIRA -> ir.setTrabalhoAssComCarteira(true)
            AUTONOMO_PREVIDENCIA -> ir.setTrabalhoAutComPrevidencia(true)
            APOSENTADO -> ir.setTrabalhoAposentado(true)
            OUTRO -> ir.setTrabalhoOutro(true)
            ASSINADO_SEM_CARTEIRA -> ir.setTrabalhoAssSemCarteira(true)
            AUTONOMO_SEM_PREVIDENCIA -> ir.setTrabalhoAutSemPrevidencia(true)
            DESEMPREGADO -> ir.setTrabalhoDesempregado(true)
            NAO_TRABALHA -> ir.setTrabalhoNaoTrabalha(true)
        }
    }
}
