package br.com.welsario.model

/**
 * Server's answer to getMostRecentDateAllRegistersEsus; the app reads none of its fields.
 */
class DateAllRegistersMoreRecente
