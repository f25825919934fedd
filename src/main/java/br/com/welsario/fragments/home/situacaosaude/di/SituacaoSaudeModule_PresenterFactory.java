/*
 * Adapts SituacaoSaudeModule.presenter into a Provider. Each get call pulls an interactor from
 * interactorProvider and passes it to the module. Presenters share an interactor only when that
 * provider caches, as the component's DoubleCheck-wrapped one does.
 */
package br.com.welsario.fragments.home.situacaosaude.di;

import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeInteractor;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SituacaoSaudeModule_PresenterFactory implements Factory<SituacaoSaudePresenter> {
  private final SituacaoSaudeModule module;

  private final Provider<SituacaoSaudeInteractor> interactorProvider;

  public SituacaoSaudeModule_PresenterFactory(SituacaoSaudeModule module, Provider<SituacaoSaudeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SituacaoSaudePresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message before any
    // fragment receives it.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SituacaoSaudePresenter> create(SituacaoSaudeModule module, Provider<SituacaoSaudeInteractor> interactorProvider) {
    return new SituacaoSaudeModule_PresenterFactory(module, interactorProvider);
  }
}
