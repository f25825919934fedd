package br.com.welsario.model

/**
 * Latest registration dates of households, individuals and visits, with the agent's name: the
 * parameters of the server's count query.
 */
class DateAllRegistersMoreRecentAndNameAcs {
    var dataCadastroDomiciliarMaisAtual: String? = null
    var dataCadastroIndividualMaisAtual: String? = null
    var dataCadastroVisitaMaisAtual: String? = null
    var nomeAcs: String? = null
}
