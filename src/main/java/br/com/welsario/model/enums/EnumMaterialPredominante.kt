/*
 * Lists eight predominant building materials for a CadastroDomiciliar and converts between a
 * constant and the record's material flags. setValueToObject clears eleven flags and sets the one
 * chosen by the constant's ordinal, while fromObject scans eight of those flags and returns the
 * constant for the first one that is true. Both directions must agree on which flag belongs to
 * which constant.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumMaterialPredominante(private val codigo: String, val descricao: String) : IDomainValue {
    ALVENARIA_COM_REVESTIMENDO("109", "Alvenaria com revestimento"),
    ALVENARIA_SEM_REVESTIMENDO("110", "Alvenaria sem revestimento"),
    TAIPA_COM_REVESTIMENTO("111", "Taipa com revestimento"),
    TAIPA_SEM_REVESTIMENTO("112", "Taipa sem revestimento"),
    MADEIRA_EMPARELHADA("113", "Madeira emparelhada"),
    MATERIAL_APROVEITADO("114", "Material aproveitado"),
    PALHA("115", "Palha"),
    OUTRO_MATERIAL("116", "Outro material");

    override fun getId(): Int = super.ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumMaterialPredominante> = EnumMaterialPredominante.values()

    override fun toString(): String {
        return label
    }

    /**
     * Clears eleven flags, including AlvenariaN, OutrosN and TaipaN, which no constant sets here,
     * so any earlier value in them is wiped as well.
     */
    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.setVstdmcMatrialAlvenariaCOM(false)
        cd.setVstdmcMatrialAlvenariaN(false)
        cd.setVstdmcMatrialAlvenariaSEM(false)
        cd.setVstdmcMatrialMadAparelhada(false)
        cd.setVstdmcMatrialMatAproveitado(false)
        cd.setVstdmcMatrialOutroMaterial(false)
        cd.setVstdmcMatrialOutrosN(false)
        cd.setVstdmcMatrialPalha(false)
        cd.setVstdmcMatrialTaipaCOM(false)
        cd.setVstdmcMatrialTaipaN(false)
        cd.setVstdmcMatrialTaipaSEM(false)

        // Dispatches on the ordinal, not on the constant, so the numbers follow declaration order:
        // 0 is ALVENARIA_COM_REVESTIMENDO, 6 is PALHA and 7 is OUTRO_MATERIAL. Reordering or
        // inserting constants would set a different flag with no compile error.
        when (this.ordinal) {
            0 -> cd.setVstdmcMatrialAlvenariaCOM(true)
            1 -> cd.setVstdmcMatrialAlvenariaSEM(true)
            4 -> cd.setVstdmcMatrialMadAparelhada(true)
            5 -> cd.setVstdmcMatrialMatAproveitado(true)
            7 -> cd.setVstdmcMatrialOutroMaterial(true)
            6 -> cd.setVstdmcMatrialPalha(true)
            2 -> cd.setVstdmcMatrialTaipaCOM(true)
            3 -> cd.setVstdmcMatrialTaipaSEM(true)
        }
    }

    companion object {
        /**
         * Tests flags in a fixed order that differs from the ordinals (Palha after OutroMaterial,
         * Taipa last). When several flags are true, the first match in this chain wins; null is
         * returned when none is true.
         */
        fun fromObject(cd: CadastroDomiciliar): EnumMaterialPredominante? {
            if (cd.vstdmcMatrialAlvenariaCOM==(true))
                return EnumMaterialPredominante.ALVENARIA_COM_REVESTIMENDO
            else  if (cd.vstdmcMatrialAlvenariaSEM==(true))
                return EnumMaterialPredominante.ALVENARIA_SEM_REVESTIMENDO
            else if (cd.vstdmcMatrialMadAparelhada==(true))
                return EnumMaterialPredominante.MADEIRA_EMPARELHADA
            else if (cd.vstdmcMatrialMatAproveitado==(true))
                return EnumMaterialPredominante.MATERIAL_APROVEITADO
            else if (cd.vstdmcMatrialOutroMaterial==(true))
                return EnumMaterialPredominante.OUTRO_MATERIAL
            else if (cd.vstdmcMatrialPalha==(true))
                return EnumMaterialPredominante.PALHA
            else if (cd.vstdmcMatrialTaipaCOM==(true))
                return EnumMaterialPredominante.TAIPA_COM_REVESTIMENTO
            else if (cd.vstdmcMatrialTaipaSEM==(true))
                return EnumMaterialPredominante.TAIPA_SEM_REVESTIMENTO
            return null
        }
    }
}
