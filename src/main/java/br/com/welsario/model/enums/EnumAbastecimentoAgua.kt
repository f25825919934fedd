/*
 * Maps a household's water supply between one enum value and five Boolean flags on
 * CadastroDomiciliar. setValueToObject writes the flags from a value and fromObject reads them
 * back, so a write followed by a read returns the same value.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumAbastecimentoAgua(private val codigo: String, val descricao: String) : IDomainValue {
    REDE("117", "Rede encanada até o domicílio"),
    POCO("118", "Poço / Nascente no domicílio"),
    CISTERNA("119", "Cisterna"),
    CARRO_PIPA("120", "Carro pipa"),
    OUTRO("121", "Outro");

    /**
     * The id is the declaration position, so reordering the constants changes every id.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumAbastecimentoAgua> = values()

    override fun toString(): String {
        return this.label
    }

    /**
     * All five flags are cleared first so only one ends true, even if the record held a different
     * choice before.
     */
    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.vstdmcAguaEncanada = false
        cd.vstdmcAbastecerAguaPoco = false
        cd.vstdmcAbastecerAguaCisterna = false
        cd.vstdmcAbastecerAguaCarroPipa = false
        cd.vstdmcAbastecerAguaOutro = false

        when (this) {
            REDE -> cd.vstdmcAguaEncanada = true
            POCO -> cd.vstdmcAbastecerAguaPoco = true
            CISTERNA -> cd.vstdmcAbastecerAguaCisterna = true
            CARRO_PIPA -> cd.vstdmcAbastecerAguaCarroPipa = true
            OUTRO -> cd.vstdmcAbastecerAguaOutro = true
        }
    }

    companion object {
        /**
         * Checks flags in declaration order and returns the first true one, so if several are set
         * the earlier wins; a null flag counts as not set, and with none set the result is null.
         */
        fun fromObject(cd: CadastroDomiciliar): EnumAbastecimentoAgua? {
            if (cd.vstdmcAguaEncanada == true) {
                return REDE
            } else if (cd.vstdmcAbastecerAguaPoco == true) {
                return POCO
            } else if (cd.vstdmcAbastecerAguaCisterna == true) {
                return CISTERNA
            } else if (cd.vstdmcAbastecerAguaCarroPipa == true) {
                return CARRO_PIPA
            } else if (cd.vstdmcAbastecerAguaOutro == true) {
                return OUTRO
            }
            return null
        }
    }
}
