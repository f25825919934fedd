/*
 * Supplies a LauncherInteractor by taking one ACSApiComm and one DaoFactory from their providers
 * and passing them to LauncherModule.interactor. Nothing is cached here. DaggerLauncherComponent
 * wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package br.com.welsario.activities.launcher.di;

import br.com.welsario.activities.launcher.LauncherInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link LauncherInteractor}s from {@link LauncherModule}. */
public final class LauncherModule_InteractorFactory implements Factory<LauncherInteractor> {
  private final LauncherModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public LauncherModule_InteractorFactory(
      LauncherModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public LauncherInteractor get() {
    // Arguments are resolved left to right, apiComm before daoFactory, and a null interactor fails
    // with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherInteractor> create(
      LauncherModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new LauncherModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
