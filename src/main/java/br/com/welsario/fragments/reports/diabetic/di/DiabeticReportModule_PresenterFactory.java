package br.com.welsario.fragments.reports.diabetic.di;

import br.com.welsario.fragments.reports.diabetic.DiabeticReportInteractor;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the presenter by passing the module an interactor fetched from the interactor provider.
 * Because get queries that provider every time, sharing one interactor depends on the provider
 * memoizing, which the component's DoubleCheck wrapper provides.
 */
public final class DiabeticReportModule_PresenterFactory implements Factory<DiabeticReportPresenter> {
  private final DiabeticReportModule module;
  private final Provider<DiabeticReportInteractor> interactorProvider;

  public DiabeticReportModule_PresenterFactory(DiabeticReportModule module, Provider<DiabeticReportInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public DiabeticReportPresenter get() {  
    // A null presenter from the module raises a NullPointerException here rather than later in the
    // fragment.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiabeticReportPresenter> create(DiabeticReportModule module, Provider<DiabeticReportInteractor> interactorProvider) {  
    return new DiabeticReportModule_PresenterFactory(module, interactorProvider);
  }

}
