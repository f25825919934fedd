/*
 * Produces a ResponsibleAndNoHomeReportPresenter by passing the interactor from its provider to
 * the module's presenter method. Each get() asks the interactor provider again and calls the
 * module again, so whether presenters share one interactor depends on the provider given to
 * create.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome.di;

import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportInteractor;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleAndNoHomeReportModule_PresenterFactory
    implements Factory<ResponsibleAndNoHomeReportPresenter> {
  private final ResponsibleAndNoHomeReportModule module;

  private final Provider<ResponsibleAndNoHomeReportInteractor> interactorProvider;

  public ResponsibleAndNoHomeReportModule_PresenterFactory(
      ResponsibleAndNoHomeReportModule module,
      Provider<ResponsibleAndNoHomeReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null result from module.presenter fails with a NullPointerException carrying this message
   * instead of reaching the fragment.
   */
  @Override
  public ResponsibleAndNoHomeReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponsibleAndNoHomeReportPresenter> create(
      ResponsibleAndNoHomeReportModule module,
      Provider<ResponsibleAndNoHomeReportInteractor> interactorProvider) {
    return new ResponsibleAndNoHomeReportModule_PresenterFactory(module, interactorProvider);
  }
}
