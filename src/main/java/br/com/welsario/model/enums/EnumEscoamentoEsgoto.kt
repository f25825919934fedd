/*
 * Converts the household sewage-disposal answer between one enum constant and six boolean flags on
 * CadastroDomiciliar. fromObject picks the first true flag in declaration order, and
 * setValueToObject clears all six and sets one, so a constant that is written and then read comes
 * back the same.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumEscoamentoEsgoto(
    private val codigo: String
,   val descricao: String
) : IDomainValue {

    REDE_COLETORA_ESCOGO("122","Rede coletora de esgoto / pluvial"),
    FOSSA_SEPTICA("123","Fossa séptica"),
    FOSSA_RUDIMENTAR("124","Fossa rudimentar"),
    DIRETO_RIO("125","Direto para um rio / lago / mar"),
    CEU_ABERTO("126","Céu aberto"),
    OUTRA_FORMA("127","Outra forma");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumEscoamentoEsgoto> {
        return values()
    }

    companion object{
        /**
         * Null flags fail the == true test, so an unanswered record gives null rather than a
         * default.
         */
        fun fromObject(cd: CadastroDomiciliar) : EnumEscoamentoEsgoto?{

            return when {
                cd.vstdmcEscoamentoRedeColetora == true -> REDE_COLETORA_ESCOGO
                cd.vstdmcEscoamentoFossaSeptica == true -> FOSSA_SEPTICA
                cd.vstdmcEscoamentoRudimentar == true -> FOSSA_RUDIMENTAR
                cd.vstdmcEscoamentoDiretoRio == true -> DIRETO_RIO
                cd.vstdmcEscoamentoCeuAberto == true -> CEU_ABERTO
                cd.vstdmcEscoamentoOutraForma == true -> OUTRA_FORMA
                else -> null
            }
        }
    }

    fun setValueToObject(cd: CadastroDomiciliar){
        cd.apply {
            vstdmcEscoamentoRedeColetora = false
            vstdmcEscoamentoFossaSeptica = false
            vstdmcEscoamentoRudimentar = false
            vstdmcEscoamentoDiretoRio = false
            vstdmcEscoamentoCeuAberto = false
            vstdmcEscoamentoOutraForma = false

            // This branches on the ordinal, not the constant, so the numbers 0 to 5 must match the
            // entry order: REDE_COLETORA_ESCOGO is 0 and OUTRA_FORMA is 5. Reordering the entries
            // would set a different flag, and an entry added after 5 would match no branch and
            // leave every flag false.
            when(this@EnumEscoamentoEsgoto.ordinal){
                0 -> vstdmcEscoamentoRedeColetora = true
                1 -> vstdmcEscoamentoFossaSeptica = true
                2 -> vstdmcEscoamentoRudimentar = true
                3 -> vstdmcEscoamentoDiretoRio = true
                4 -> vstdmcEscoamentoCeuAberto = true
                5 -> vstdmcEscoamentoOutraForma = true
            }
        }
    }

    override fun toString(): String {
        return label
    }
}
