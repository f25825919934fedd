/*
 * Adapts SituacaoDomicilioModule.presenter into a Provider. Each get call fetches an interactor
 * from interactorProvider and hands it to the module. Whether presenters share an interactor
 * depends on that provider; the component passes a DoubleCheck-wrapped one.
 */
package br.com.welsario.fragments.home.situacaodomicilio.di;

import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioInteractor;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SituacaoDomicilioModule_PresenterFactory implements Factory<SituacaoDomicilioPresenter> {
  private final SituacaoDomicilioModule module;

  private final Provider<SituacaoDomicilioInteractor> interactorProvider;

  public SituacaoDomicilioModule_PresenterFactory(SituacaoDomicilioModule module, Provider<SituacaoDomicilioInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SituacaoDomicilioPresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SituacaoDomicilioPresenter> create(SituacaoDomicilioModule module, Provider<SituacaoDomicilioInteractor> interactorProvider) {
    return new SituacaoDomicilioModule_PresenterFactory(module, interactorProvider);
  }
}
