/*
 * Supplies a SynchronizationInteractor by passing an ACSApiComm and a DaoFactory, drawn fresh from
 * the two providers, to module.interactor on every get. It keeps no instance of its own.
 * DaggerSynchronizationComponent gives it a single shared result by wrapping it in DoubleCheck.
 */
package br.com.welsario.activities.synchronization.di;

import br.com.welsario.activities.synchronization.SynchronizationInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_InteractorFactory
    implements Factory<SynchronizationInteractor> {
  private final SynchronizationModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public SynchronizationModule_InteractorFactory(
      SynchronizationModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SynchronizationInteractor get() {
    // A null from module.interactor becomes a NullPointerException with this message, so a null is
    // never handed on to the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; the module and providers are stored as given, with no
   * null checks.
   */
  public static Factory<SynchronizationInteractor> create(
      SynchronizationModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new SynchronizationModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
