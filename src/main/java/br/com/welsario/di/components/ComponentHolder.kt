/*
 * Declares an empty singleton object that ApplicationComponent's inject method accepts as its
 * target.
 */
package br.com.welsario.di.components

object ComponentHolder
