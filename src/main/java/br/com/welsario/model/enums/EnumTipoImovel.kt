/*
 * Lists the property types, each with a two-digit string code and a display text exposed through
 * IDomainValue. Unlike the household enums, it has no methods that read or write model objects.
 */
package br.com.welsario.model.enums

import br.com.welsario.model.enums.base.IDomainValue

// todo: descobrir b-sus referente ao campo 16
enum class EnumTipoImovel(
    private val codigo: String,
    val descricao: String
) : IDomainValue {
    DOMICILIO("01", "Domicílio"),
    COMERCIO("02", "Comércio"),
    TERRENO_BALDIO("03", "Terreno baldio"),
    PONTO_ESTRATEGICO("04", "Ponto Estratégico"),
    ESCOLA("05", "Escola"),
    CRECHE("06", "Creche"),
    ABRIGO("07", "Abrigo"),
    INSTITUICAO_LONGA_PERMANENCIA_IDOSOS("08", "Instituição de longa permanência para idosos"),
    UNIDADE_PRISIONAL("09", "Unidade prisional"),
    UNIDADE_MEDIDA_SOCIO_EDUCATIVA("10", "Unidade de medida sócio educativa"),
    DELEGACIA("11","Delegacia"),
    ESTABELECIMENTO_RELIGIOSO("12","Estabelecimento religioso"),
    /**
     * OUTROS has the code "99" but the id 12, since getId uses the ordinal rather than the code.
     */
    OUTROS("99", "Outros");

    override fun getId(): Int = ordinal

    override fun getValue(): String = codigo

    override fun getLabel(): String = descricao

    override fun getValues(): Array<out IDomainValue> = values()

    override fun toString() = label
}
