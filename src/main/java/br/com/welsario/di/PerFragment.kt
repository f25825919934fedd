package br.com.welsario.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * A scope for each Fragment
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
