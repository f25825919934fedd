/*
 * Empty view contract through which FamiliesPresenter holds FamiliesFragment.
 */
package br.com.welsario.fragments.housetabs.families

interface FamiliesView
