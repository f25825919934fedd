/*
 * Builds the presenter by passing the module an interactor taken from the interactor provider. get
 * asks that provider on every call, so presenters share one interactor only when the provider
 * memoizes, as the component's DoubleCheck wrapper does.
 */
package br.com.welsario.fragments.reports.bedridden.di;

import br.com.welsario.fragments.reports.bedridden.BedriddenReportInteractor;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedriddenReportModule_PresenterFactory implements Factory<BedriddenReportPresenter> {
  private final BedriddenReportModule module;
  private final Provider<BedriddenReportInteractor> interactorProvider;

  public BedriddenReportModule_PresenterFactory(BedriddenReportModule module, Provider<BedriddenReportInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public BedriddenReportPresenter get() {  
    // If the module returns null, the NullPointerException is raised here, with this message,
    // instead of later inside the fragment.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedriddenReportPresenter> create(BedriddenReportModule module, Provider<BedriddenReportInteractor> interactorProvider) {  
    return new BedriddenReportModule_PresenterFactory(module, interactorProvider);
  }

}
