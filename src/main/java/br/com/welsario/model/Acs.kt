/*
 * Mutable data holder for a professional's profile, credentials, team and area codes,
 * municipality, app version and last sync times for each record type. Every field is nullable with
 * a null default, so an empty instance can be built and filled in later.
 */
package br.com.welsario.model

import java.util.Date

data class Acs(

        var id: Int? = null,

        var nomeProfissionalEUS: String? = null,


        var cns: String? = null,


        var numeroCBOESUS: String? = null,


        var numeroCNESESUS: String? = null,


        var codigoEquipeESUS: String? = null,


        var microAreaESUS: String? = null,

        var secretaria: String? = null,

        var password: String? = null,

        var dataCadastro: String? = null,

        var dataAtualizacao: Date? = null,

        var status: Int? = null,

        var dataSincronizacaoCadIndividual: Date? = null,

        var dataSincronizacaoCadDomiciliar: Date? = null,

        var dataSincronizacaoVisitaDomiciliar: Date? = null,

        var municipio: City? = null,

        var versionCode: Int? = null,

        var versionName: String? = null

)
