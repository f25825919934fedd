package br.com.welsario.di

import javax.inject.Scope

/**
 * A scope for each Activity
 */
@Scope
annotation class PerActivity
