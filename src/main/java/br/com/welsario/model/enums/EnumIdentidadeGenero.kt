/*
 * Holds four gender-identity options with codes and labels and writes the chosen one onto an
 * IndividualRegister as four boolean flags, one per constant.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumIdentidadeGenero(private val codigo: String, val descricao: String) : IDomainValue {
    HOMEM_TRANSEXUAL("75", "Homem transsexual"),
    MULHER_TRANSEXUAL("76", "Mulher transsexual"),
    TRAVESTI("77", "Travesti"),
    OUTRO("78", "Outro");

    override fun getId(): Int = super.ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumIdentidadeGenero> = EnumIdentidadeGenero.values()

    override fun toString(): String {
        return label
    }

    /**
     * Every flag is cleared before the matching one is set, so calling this again with a different
     * constant replaces the earlier choice instead of leaving two flags true.
     */
    fun setValueToObject(ir: IndividualRegister) {
        ir.setGeneroHomemTravesti(false)
        ir.setGeneroMulherTravesti(false)
        ir.setGeneroTravesti(false)
        ir.setGeneroOutro(false)

        when (this) {
            EnumIdentidadeGenero.HOMEM_TRANSEXUAL -> ir.setGeneroHomemTravesti(true)
            EnumIdentidadeGenero.MULHER_TRANSEXUAL -> ir.setGeneroMulherTravesti(true)
            EnumIdentidadeGenero.TRAVESTI -> ir.setGeneroTravesti(true)
            EnumIdentidadeGenero.OUTRO -> ir.setGeneroOutro(true)
            else -> {
            }
        }
    }

}
