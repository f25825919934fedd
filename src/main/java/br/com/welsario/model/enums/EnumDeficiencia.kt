/*
 * Maps a disability choice onto the five boolean disability flags of IndividualRegister.
 * setValueToObject clears them all and sets the one that matches this constant, and toString shows
 * the description.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumDeficiencia (private val codigo: String
                        ,   val descricao: String
): IDomainValue{

    DEFICIENCIA_AUDITIVA("75", "Auditiva"),
    DEFICIENCIA_VISUAL("76", "Visual"),
    /**
     * The code strings are not in declaration order here: FISICA carries 78 and INTELECTUAL
     * carries 77, while getId follows the ordinal.
     */
    DEFICIENCIA_FISICA("78","Física"),
    DEFICIENCIA_INTELECTUAL("77","Intelectual"),
    DEFICIENCIA_OUTRA("79", "Outra");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumDeficiencia> {
        return  values()
    }

    override fun toString(): String {
        return label
    }

    fun setValueToObject(ir: IndividualRegister){
        ir.apply {
            // The flags are reset first, so each call replaces any earlier choice instead of
            // adding a second flag.
            deficienciaAuditiva = false
            deficienciaFisica = false
            deficienciaIntelectual = false
            deficienciaOutra = false
            deficienciaVisual = false

            when(this@EnumDeficiencia){
               DEFICIENCIA_AUDITIVA -> deficienciaAuditiva = true
               DEFICIENCIA_VISUAL -> deficienciaVisual = true
               DEFICIENCIA_FISICA -> deficienciaFisica = true
               DEFICIENCIA_OUTRA -> deficienciaOutra = true
               DEFICIENCIA_INTELECTUAL -> deficienciaIntelectual = true
            }
        }
    }
}
