package br.com.welsario.model

/**
 * Number of households, individuals and visits, counted locally before a sync or answered by the
 * server.
 */
class CountRegisters {
    var totalDomicilios: Int = 0
    var totalIndividuos: Int = 0
    var totalVisitas: Int = 0
}
