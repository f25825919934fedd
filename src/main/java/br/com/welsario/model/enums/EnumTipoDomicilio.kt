/*
 * Describes the kind of dwelling and moves that choice between this enum and four booleans on a
 * CadastroDomiciliar. Writing clears every flag before setting the one that matches this constant,
 * so reading it back with fromObject returns the same constant.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumTipoDomicilio(
    private val codigo: String,
    val descricao: String
) : IDomainValue {

    CASA("85", "Casa"),
    APARTAMENTO("86", "Apartamento"),
    COMODO("87", "Cômodo"),
    OUTRO("88", "Outro");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<out IDomainValue> = values()

    override fun toString() = label

    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.vstdmcCasa = false
        cd.vstdmcApartamento = false
        cd.vstdmcComodo = false
        cd.vstdmcOutroTipoDomicilio = false

        when (this) {
            CASA -> cd.vstdmcCasa = true
            APARTAMENTO -> cd.vstdmcApartamento = true
            COMODO -> cd.vstdmcComodo = true
            OUTRO -> cd.vstdmcOutroTipoDomicilio = true
        }
    }

    companion object {
        /**
         * Flags are tested in declaration order, so if both Casa and Comodo were true the result
         * would be CASA; with no flag true it is null.
         */
        fun fromObject(cd: CadastroDomiciliar) = when {
            cd.vstdmcCasa == true -> CASA
            cd.vstdmcApartamento == true -> APARTAMENTO
            cd.vstdmcComodo == true -> COMODO
            cd.vstdmcOutroTipoDomicilio == true -> OUTRO
            else -> null
        }
    }
}
