/*
 * Holds per-category citizen counts for a health-situation summary, each a mutable Int that starts
 * at zero and is filled in by its caller. Three methods derive the uninformed count of a condition
 * group by subtracting that group's answered categories from totalCidadaos, so totalCidadaos and
 * the group's counters must be set before those methods are read.
 */
package br.com.welsario.model.dto

class SituacaoSaudeDTO {
    var totalAcamados: Int = 0
    var totalDomiciliados: Int = 0
    var totalAcompanhado: Int = 0
    var totalSituacaoRua: Int = 0
    var totalReferenciaFamiliar: Int = 0
    var totalCancer: Int = 0
    var totalAVCDerrame: Int = 0
    var totalInfarto: Int = 0
    var totalHipertensao: Int = 0
    var totalDiabetes: Int = 0
    var totalTuberculose: Int = 0
    var totalHanseniase: Int = 0
    var totalAsma: Int = 0
    var totalAlcool: Int = 0
    var totalDPOC: Int = 0
    var totalOutrasDrogas: Int = 0
    var totalInsuficienciaCardiaca: Int = 0
    var totalInsuficienciaRenal: Int = 0
    var totalFumantes: Int = 0
    var totalSaudeMental: Int = 0
    var totalGestantes: Int = 0
    var totalVisitaFamiliar: Int = 0
    var totalRecebeBeneficio: Int = 0
    var totalDeficienciaNaoTem: Int = 0
    var totalDeficienciaOutra: Int = 0
    var totalRespiratoriaOutra: Int = 0
    var totalRinsOutra: Int = 0
    var totalRinsNaoTem: Int = 0
    var totalRespiratoriaNaoTem: Int = 0
    var totalCardiacaOutra: Int = 0
    var totalCardiacaNaoTem: Int = 0
    var totalCardiacaNaoSabe: Int = 0
    var totalRinsNaoSabe: Int = 0
    var totalRespiratoriaNaoSabe: Int = 0
    var totalRespiratoriaNaoInformado: Int = 0
    var totalRinsNaoInformado: Int = 0
    var totalCidadaos: Int = 0
    var totalNaoInformado: Int = 0
    var totalFisica: Int = 0
    var totalAuditiva: Int = 0
    var totalIntelectual: Int = 0
    var totalVisual: Int = 0

    /**
     * Counts citizens with no cardiac answer: for example 100 citizens minus (5 unsure + 10 heart
     * failure + 3 other + 70 none) gives 12; the result goes negative if the four counts add up to
     * more than totalCidadaos.
     */
    fun getCardiacaNaoInformada(): Int {
        return totalCidadaos - (
                totalCardiacaNaoSabe +
                        totalInsuficienciaCardiaca +
                        totalCardiacaOutra +
                        totalCardiacaNaoTem)
    }

    /**
     * Same subtraction over five respiratory categories, asthma and DPOC among them, instead of
     * reading totalRespiratoriaNaoInformado.
     */
    fun getRespiratoriaNaoInformada(): Int {
        return totalCidadaos - (
                totalRespiratoriaNaoSabe +
                        totalAsma +
                        totalDPOC +
                        totalRespiratoriaOutra +
                        totalRespiratoriaNaoTem)
    }

    /**
     * Same subtraction over the four kidney categories; totalRinsNaoInformado is not consulted.
     */
    fun getRenaisNaoInformada(): Int {
        return totalCidadaos - (
                totalRinsNaoSabe +
                        totalInsuficienciaRenal +
                        totalRinsNaoTem +
                        totalRinsOutra)
    }
}
