/*
 * Lists the visit outcomes with a string code and display text, and writes the chosen outcome into
 * a Visita as three mutually exclusive booleans.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.Visita
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumStatusVisita(
    private val codigo: String,
    val descricao: String
) : IDomainValue {

    REALIZADA("75", "Realizada"),
    RECUSADA("77", "Recusada"),
    AUSENTE("76", "Ausente");

    /**
     * Ids follow declaration order, so RECUSADA is 1 and AUSENTE is 2, although their codes run
     * the other way.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<out IDomainValue> = values()

    override fun toString() = label

    fun setValueToObject(v: Visita) {
        v.esusVisitaRealizada = false
        v.esusVisitaRecusada = false
        v.esusAusente = false

        when (this) {
            REALIZADA -> v.esusVisitaRealizada = true
            RECUSADA -> v.esusVisitaRecusada = true
            AUSENTE -> v.esusAusente = true
        }
    }
}
