/*
 * Builds the report presenter by handing the module's presenter method an interactor taken from
 * the injected provider. Nothing is stored between calls, so the provider passed in decides
 * whether successive presenters share an interactor.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di;

import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportInteractor;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class CNSProblemsReportModule_PresenterFactory implements Factory<CNSProblemsReportPresenter> {
  private final CNSProblemsReportModule module;

  private final Provider<CNSProblemsReportInteractor> interactorProvider;

  public CNSProblemsReportModule_PresenterFactory(CNSProblemsReportModule module,
      Provider<CNSProblemsReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CNSProblemsReportPresenter get() {
    // interactorProvider.get runs before module.presenter on each call, and if the module returns
    // null, checkNotNull throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CNSProblemsReportPresenter> create(CNSProblemsReportModule module,
      Provider<CNSProblemsReportInteractor> interactorProvider) {
    return new CNSProblemsReportModule_PresenterFactory(module, interactorProvider);
  }
}
