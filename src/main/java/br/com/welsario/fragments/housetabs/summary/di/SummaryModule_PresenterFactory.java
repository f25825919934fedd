/*
 * Supplies a SummaryPresenter by passing the interactor from its provider to
 * SummaryModule.presenter.
 */
package br.com.welsario.fragments.housetabs.summary.di;

import br.com.welsario.fragments.housetabs.summary.SummaryInteractor;
import br.com.welsario.fragments.housetabs.summary.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_PresenterFactory implements Factory<SummaryPresenter> {
  private final SummaryModule module;
  private final Provider<SummaryInteractor> interactorProvider;

  public SummaryModule_PresenterFactory(
      SummaryModule module, Provider<SummaryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SummaryPresenter get() {
    // The interactor is fetched on every get. With the DoubleCheck provider that
    // DaggerSummaryComponent passes in, it is the same cached instance each time. A null presenter
    // from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryPresenter> create(
      SummaryModule module, Provider<SummaryInteractor> interactorProvider) {
    return new SummaryModule_PresenterFactory(module, interactorProvider);
  }
}
