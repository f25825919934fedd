/*
 * Adapts SituacaoSaudeModule.interactor into a Provider. Each get call fetches an ACSApiComm and a
 * DaoFactory from their providers and passes both to the module method. It caches nothing, so
 * single-instance behaviour comes from the DoubleCheck wrapper the component adds.
 */
package br.com.welsario.fragments.home.situacaosaude.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SituacaoSaudeModule_InteractorFactory implements Factory<SituacaoSaudeInteractor> {
  private final SituacaoSaudeModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public SituacaoSaudeModule_InteractorFactory(SituacaoSaudeModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SituacaoSaudeInteractor get() {
    // A null result from the module method raises NullPointerException with this message, so the
    // failure shows up where the interactor is made.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are only stored here; none is asked for a value until get runs.
   */
  public static Factory<SituacaoSaudeInteractor> create(SituacaoSaudeModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new SituacaoSaudeModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
