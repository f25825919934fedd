/*
 * Creates the presenter for the responsible-and-no-CNS report by passing one interactor, fetched
 * from the held provider, into the module's presenter method. The static create and the public
 * constructor are interchangeable. Neither checks its arguments, so a null module or provider only
 * shows up as a NullPointerException when get runs.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns.di;

import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportInteractor;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ResponsibleAndNoCNSReportModule_PresenterFactory implements Factory<ResponsibleAndNoCNSReportPresenter> {
  private final ResponsibleAndNoCNSReportModule module;

  private final Provider<ResponsibleAndNoCNSReportInteractor> interactorProvider;

  public ResponsibleAndNoCNSReportModule_PresenterFactory(ResponsibleAndNoCNSReportModule module,
      Provider<ResponsibleAndNoCNSReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResponsibleAndNoCNSReportPresenter get() {
    // A null return from module.presenter is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponsibleAndNoCNSReportPresenter> create(
      ResponsibleAndNoCNSReportModule module,
      Provider<ResponsibleAndNoCNSReportInteractor> interactorProvider) {
    return new ResponsibleAndNoCNSReportModule_PresenterFactory(module, interactorProvider);
  }
}
