/*
 * Empty type that SummaryPresenter holds between attachView and detachView.
 */
package br.com.welsario.fragments.housetabs.summary

interface SummaryView
