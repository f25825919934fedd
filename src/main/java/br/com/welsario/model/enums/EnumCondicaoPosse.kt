/*
 * Converts a rural producer's land tenure between one enum value and eight Boolean flags on
 * CadastroDomiciliar; each constant also carries a code string exposed through getValue and a
 * display label used by toString. setValueToObject clears all eight flags and sets only the one
 * matching the receiver, and fromObject scans them in declaration order to recover a value, so
 * writing then reading gives back the same constant.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.base.IDomainValue

enum class EnumCondicaoPosse(private val codigo: String,val descricao: String) : IDomainValue {
    PROPRIETARIO("101", "Proprietário"),
    PARCEIRO("102", "Parceiro(a) / Meeiro(a)"),
    ASSENTADO("103", "Assentado(a)"),
    POSSEIRO("104", "Posseiro"),
    ARRENDATARIO("105", "Arrendatário(a)"),
    COMODATARIO("106", "Comodatário(a)"),
    BENEFICIARIO_BANCO_TERRA("107", "Beneficiário(a) do banco da terra"),
    NAO_SE_APLICA("108", "Não se aplica");

    /**
     * Uses ordinal, so ids 0 to 7 follow declaration order, not the codes 101 to 108.
     */
    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<EnumCondicaoPosse> = values()

    override fun toString(): String {
        return this.label
    }

    /**
     * Clearing before setting keeps a single flag true; without it an earlier choice could stay
     * set, and fromObject would then return whichever of the two comes first.
     */
    fun setValueToObject(cd: CadastroDomiciliar) {
        cd.vstdmcProdRuralProprietario = false
        cd.vstdmcProdRuralParceiro = false
        cd.vstdmcProdRuralAssentado = false
        cd.vstdmcProdRuralPosseiro = false
        cd.vstdmcProdRuralArrendatario = false
        cd.vstdmcProdRuralComodatario = false
        cd.vstdmcProdRuralBeneficiario = false
        cd.vstdmcProdRuralOpNaoAplica = false

        when (this) {
            PROPRIETARIO -> cd.vstdmcProdRuralProprietario = true
            PARCEIRO -> cd.vstdmcProdRuralParceiro = true
            ASSENTADO -> cd.vstdmcProdRuralAssentado = true
            POSSEIRO -> cd.vstdmcProdRuralPosseiro = true
            ARRENDATARIO -> cd.vstdmcProdRuralArrendatario = true
            COMODATARIO -> cd.vstdmcProdRuralComodatario = true
            BENEFICIARIO_BANCO_TERRA -> cd.vstdmcProdRuralBeneficiario = true
            NAO_SE_APLICA -> cd.vstdmcProdRuralOpNaoAplica = true
        }
    }

    companion object {
        /**
         * For example, with the Parceiro and Posseiro flags both true this returns PARCEIRO; a
         * null flag fails the == true test, and when no flag is true the result is null.
         */
        fun fromObject(cd: CadastroDomiciliar): EnumCondicaoPosse? {
            if (cd.vstdmcProdRuralProprietario == true) {
                return PROPRIETARIO
            } else if (cd.vstdmcProdRuralParceiro == true) {
                return PARCEIRO
            } else if (cd.vstdmcProdRuralAssentado == true) {
                return ASSENTADO
            } else if (cd.vstdmcProdRuralPosseiro == true) {
                return POSSEIRO
            } else if (cd.vstdmcProdRuralArrendatario == true) {
                return ARRENDATARIO
            } else if (cd.vstdmcProdRuralComodatario == true) {
                return COMODATARIO
            } else if (cd.vstdmcProdRuralBeneficiario == true) {
                return BENEFICIARIO_BANCO_TERRA
            } else if (cd.vstdmcProdRuralOpNaoAplica == true) {
                return NAO_SE_APLICA
            }
            return null
        }
    }
}
