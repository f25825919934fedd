/*
 * Holds household counts for one set of results: a total, then per-category counts for waste,
 * energy, sewage, location, drinking-water treatment, water supply and income bands. Every count
 * starts at zero and is set by callers through the mutable properties. Each getter recomputes its
 * gap from the current values on every call, so the counts must be filled in before they are read.
 * Nothing checks that categories are disjoint, so counts that add up to more than the total give a
 * negative gap.
 */
package br.com.welsario.model.dto

/**
 * Nem todos os domicílios possuem dados preenchidos de: energia elétrica, descarte de lixo, etc.
 * Os métodos *NaoInformado calculam quantos domicílios ficaram sem o dado em cada indicador.
 */
class SituacaoDomicilioDTO {
    /**
     * Every getter subtracts from this value, so a zero total with any category set yields a
     * negative result.
     */
    var totalDomicilios = 0
    var totalLixoCeuAberto = 0
    var totalLixoColetado = 0
    var totalLixoQueimado = 0
    var totalLixoOutro = 0
    var totalComEnergia = 0
    var totalSemEnergia = 0
    var totalEscoamentoColetora = 0
    var totalEscoamentoFossaSeptica = 0
    var totalEscoamentoDiretoRio = 0
    var totalEscoamentoCeuAberto = 0
    var totalEscoamentoFossaRudimentar = 0
    var totalEscoamentoOutro = 0
    var totalRural = 0
    var totalUrbana = 0
    var totalAguaConsumoCloracao = 0
    var totalAguaConsumoFervura = 0
    var totalAguaConsumoFiltrada = 0
    var totalAguaConsumoMineral = 0
    var totalAguaConsumoSemTratamento = 0
    var totalAbastecimentoAguaRede = 0
    var totalAbastecimentoAguaPoco = 0
    var totalAbastecimentoAguaCisterna = 0
    var totalAbastecimentoAguaCarroPipa = 0
    var totalAbastecimentoAguaOutro = 0
    /**
     * Seven income bands repeat for each of the suffixes Um, Dois, Tres and Quatro, giving
     * twenty-eight counters.
     */
    var totalUmQuartoSalarioFamiliaUm = 0
    var totalMeioSalarioFamiliaUm = 0
    var totalUmSalarioFamiliaUm = 0
    var totalDoisSalarioFamiliaUm = 0
    var totalTresSalarioFamiliaUm = 0
    var totalQuatroSalarioFamiliaUm = 0
    var totalAcimaQuatroSalarioFamiliaUm = 0
    var totalUmQuartoSalarioFamiliaDois = 0
    var totalMeioSalarioFamiliaDois = 0
    var totalUmSalarioFamiliaDois = 0
    var totalDoisSalarioFamiliaDois = 0
    var totalTresSalarioFamiliaDois = 0
    var totalQuatroSalarioFamiliaDois = 0
    var totalAcimaQuatroSalarioFamiliaDois = 0
    var totalUmQuartoSalarioFamiliaTres = 0
    var totalMeioSalarioFamiliaTres = 0
    var totalUmSalarioFamiliaTres = 0
    var totalDoisSalarioFamiliaTres = 0
    var totalTresSalarioFamiliaTres = 0
    var totalQuatroSalarioFamiliaTres = 0
    var totalAcimaQuatroSalarioFamiliaTres = 0
    var totalUmQuartoSalarioFamiliaQuatro = 0
    var totalMeioSalarioFamiliaQuatro = 0
    var totalUmSalarioFamiliaQuatro = 0
    var totalDoisSalarioFamiliaQuatro = 0
    var totalTresSalarioFamiliaQuatro = 0
    var totalQuatroSalarioFamiliaQuatro = 0
    var totalAcimaQuatroSalarioFamiliaQuatro = 0

    fun getLixoNaoInformado(): Int {
        // Example: 100 households with 10, 70, 5 and 3 in the four categories gives 100 - 88 = 12.
        return totalDomicilios - (totalLixoCeuAberto + totalLixoColetado + totalLixoOutro + totalLixoQueimado)
    }

    fun getAguaConsumoNaoInformado(): Int {
        return totalDomicilios - (totalAguaConsumoSemTratamento + totalAguaConsumoFiltrada + totalAguaConsumoFervura + totalAguaConsumoCloracao + totalAguaConsumoMineral)
    }

    fun getAguaAbastecimentoNaoInformado(): Int {
        return totalDomicilios - (totalAbastecimentoAguaOutro + totalAbastecimentoAguaCarroPipa + totalAbastecimentoAguaCisterna + totalAbastecimentoAguaPoco + totalAbastecimentoAguaRede)
    }

    fun getEnergiaNaoInformado(): Int {
        // With only two categories, 100 households with 60 and 30 leaves 10.
        return totalDomicilios - (totalSemEnergia + totalComEnergia)
    }

    fun getLocalizacaoNaoInformado(): Int {
        return totalDomicilios - (totalUrbana + totalRural)
    }

    fun getEscoamentoNaoInformado(): Int {
        // Sums all six sewage categories.
        return totalDomicilios - (totalEscoamentoDiretoRio + totalEscoamentoColetora + totalEscoamentoOutro + totalEscoamentoFossaRudimentar + totalEscoamentoCeuAberto + totalEscoamentoFossaSeptica)
    }
}
