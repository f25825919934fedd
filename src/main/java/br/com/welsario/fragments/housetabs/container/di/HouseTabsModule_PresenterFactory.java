/*
 * Builds the FamilyPresenter for the house-tabs screen from a HouseTabsRouter and a
 * HouseTabsInteractor via HouseTabsModule.presenter. The result reaches HouseTabsActivity through
 * its members injector.
 */
package br.com.welsario.fragments.housetabs.container.di;

import br.com.welsario.fragments.housetabs.container.FamilyPresenter;
import br.com.welsario.fragments.housetabs.container.HouseTabsInteractor;
import br.com.welsario.fragments.housetabs.container.router.HouseTabsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseTabsModule_PresenterFactory implements Factory<FamilyPresenter> {
	private final HouseTabsModule module;
	private final Provider<HouseTabsRouter> routerProvider;
	private final Provider<HouseTabsInteractor> interactorProvider;


	public HouseTabsModule_PresenterFactory(HouseTabsModule module,
			Provider<HouseTabsRouter> routerProvider, Provider<HouseTabsInteractor> interactorProvider) {
		this.module = module;
		this.routerProvider = routerProvider;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public FamilyPresenter get() {
		// The router is resolved before the interactor, and both come through DoubleCheck
		// providers. As a result, the first request for the presenter also creates the navigator,
		// the router and the interactor. A null presenter throws NullPointerException rather than
		// leaving the activity field null.
		return Preconditions.checkNotNull(module.presenter(routerProvider.get(), interactorProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FamilyPresenter> create(HouseTabsModule module,
			Provider<HouseTabsRouter> routerProvider, Provider<HouseTabsInteractor> interactorProvider) {
		return new HouseTabsModule_PresenterFactory(module, routerProvider, interactorProvider);
	}
}
