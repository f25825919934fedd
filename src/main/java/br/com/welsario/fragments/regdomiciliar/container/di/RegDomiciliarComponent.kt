/*
 * Dagger component that builds the registration activity's object graph. It is scoped per
 * activity, and it takes the API and DAO objects from ApplicationComponent and everything else
 * from RegDomiciliarModule.
 */
package br.com.welsario.fragments.regdomiciliar.container.di

import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
	dependencies = [
		ApplicationComponent::class
	],
	modules = [
		RegDomiciliarModule::class
	]
)
interface RegDomiciliarComponent {

	/**
	 * Fills the activity's injected members from this graph.
	 */
	fun inject(item: RegDomiciliarActivity)

	/**
	 * Exposes the same per-activity navigator instance that the router is built on.
	 */
	fun provideAuthorizationNavigator(): RegDomiciliarNavigator

	@Component.Builder
	interface Builder {
		fun build(): RegDomiciliarComponent
		fun module(module: RegDomiciliarModule): Builder
		/**
		 * The activity bound here is what the navigator provider receives; both it and the parent
		 * component must be supplied before build.
		 */
		@BindsInstance
		fun target(activity: RegDomiciliarActivity): Builder
		fun parent(applicationComponent: ApplicationComponent): Builder
	}
}
