/*
 * Converts the household waste-destination answer between one enum constant and four boolean flags
 * on CadastroDomiciliar. setValueToObject writes exactly one flag and fromObject reads the flags
 * back, so the two round-trip.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumDestinoLixo(
    private val codigo: String
,   val descricao: String
) : IDomainValue {

    COLETADO("93","Coletado"),
    QUEIMADO_ENTERRADO("94","Queimado / Enterrado"),
    CEU_ABERTO("95","Céu aberto"),
    OUTRO("96","Outro");

    /**
     * The id is ordinal-based, so it follows the entry order shown.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumDestinoLixo> {
        return values()
    }

    companion object{
        fun fromObject(cd: CadastroDomiciliar) : EnumDestinoLixo?{

            // The flags are tested in declaration order. If several are true, for example Queimado
            // and Outro, the earlier entry QUEIMADO_ENTERRADO wins. A null flag fails == true, so
            // a record with all flags null gives null.
            return when {
                cd.vstdmcDestinoLixoColetado == true -> COLETADO
                cd.vstdmcDestinoLixoQueimado == true -> QUEIMADO_ENTERRADO
                cd.vstdmcDestinoLixoCeuAberto == true -> CEU_ABERTO
                cd.vstdmcDestinoLixoOutro == true -> OUTRO
                else -> null
            }
        }
    }

    fun setValueToObject(cd: CadastroDomiciliar){
        cd.apply {
           // All flags are cleared before one is set.
           vstdmcDestinoLixoColetado = false
           vstdmcDestinoLixoQueimado = false
           vstdmcDestinoLixoCeuAberto = false
           vstdmcDestinoLixoOutro = false

            when(this@EnumDestinoLixo){
               COLETADO -> vstdmcDestinoLixoColetado = true
               QUEIMADO_ENTERRADO -> vstdmcDestinoLixoQueimado = true
               CEU_ABERTO -> vstdmcDestinoLixoCeuAberto = true
               OUTRO -> vstdmcDestinoLixoOutro = true
            }
        }
    }

    override fun toString(): String {
        return label
    }

}
