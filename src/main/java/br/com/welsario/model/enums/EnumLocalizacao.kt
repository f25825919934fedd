/*
 * Represents the urban or rural location of a CadastroDomiciliar and converts in both directions
 * between a constant and the record's two boolean flags.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumLocalizacao(private val codigo: String, val descricao: String) :
    IDomainValue {
    URBANA("83", "Urbana"),
    RURAL("84", "Rural");

    override fun getId(): Int = super.ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumLocalizacao> = EnumLocalizacao.values()

    override fun toString(): String {
        return label
    }

    /**
     * Clears both flags, then sets one, so exactly one is true afterwards.
     */
    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.setVstdmcUrbana(false)
        cd.setVstdmcRural(false)

        when (this) {
            EnumLocalizacao.URBANA -> cd.setVstdmcUrbana(true)
            EnumLocalizacao.RURAL -> cd.setVstdmcRural(true)
            else -> {

            }
        }
    }

    companion object {
        /**
         * URBANA is checked first, so a record with both flags true reads as URBANA. Null is
         * returned when neither flag is true, including when both are null.
         */
        fun fromObject(cd: CadastroDomiciliar): EnumLocalizacao? {
            if (cd.vstdmcUrbana==(true))
                return URBANA
            else if (cd.vstdmcRural == (true))
                return RURAL
            return null
        }
    }
}
