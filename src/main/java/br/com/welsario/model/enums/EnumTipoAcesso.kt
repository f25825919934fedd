/*
 * Describes how a household is reached and stores that choice on a CadastroDomiciliar as four
 * booleans. setValueToObject clears all four and then sets one. fromObject returns the constant
 * for the first true flag, checked in the order Pavimentado, ChaoBatido, Fluvial,
 * AcvessoDomicilio, or null when none is true.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumTipoAcesso(
    private val codigo: String,
    val descricao: String
) : IDomainValue {

    PAVIMENTO("89", "Pavimento"),
    CHAO_BATIDO("90", "Chão batido"),
    FLUVIAL("91", "Fluvial"),
    OUTRO("92", "Outro");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<out IDomainValue> = values()

    override fun toString() = label

    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.vstdmcPavimentado = false
        cd.vstdmcChaoBatido = false
        cd.vstdmcFluvial = false
        // Clearing all four flags before the when leaves exactly one flag true, which keeps
        // fromObject's answer unambiguous.
        cd.vstdmcAcvessoDomicilio = false

        when (this) {
            PAVIMENTO -> cd.vstdmcPavimentado = true
            CHAO_BATIDO -> cd.vstdmcChaoBatido = true
            FLUVIAL -> cd.vstdmcFluvial = true
            // OUTRO is stored in vstdmcAcvessoDomicilio, the same flag that fromObject maps back
            // to OUTRO.
            OUTRO -> cd.vstdmcAcvessoDomicilio = true
        }
    }

    companion object {
        fun fromObject(cd: CadastroDomiciliar) = when {
            cd.vstdmcPavimentado == true -> PAVIMENTO
            cd.vstdmcChaoBatido == true -> CHAO_BATIDO
            cd.vstdmcFluvial == true -> FLUVIAL
            cd.vstdmcAcvessoDomicilio == true -> OUTRO
            else -> null
        }
    }
}
