/*
 * Adapts SituacaoDomicilioModule.interactor into a Provider. Each get call pulls an ACSApiComm and
 * a DaoFactory from their providers and passes both to the module method. It keeps no cache of its
 * own, so callers that need a single instance wrap it, as the component does with DoubleCheck.
 */
package br.com.welsario.fragments.home.situacaodomicilio.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SituacaoDomicilioModule_InteractorFactory implements Factory<SituacaoDomicilioInteractor> {
  private final SituacaoDomicilioModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public SituacaoDomicilioModule_InteractorFactory(SituacaoDomicilioModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SituacaoDomicilioInteractor get() {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so a missing interactor fails here rather than later inside the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the providers are stored; nothing is requested from them until get is called.
   */
  public static Factory<SituacaoDomicilioInteractor> create(SituacaoDomicilioModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new SituacaoDomicilioModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
