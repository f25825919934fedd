/*
 * Sets the presenter field of a SituacaoSaudeFragment from a Provider, so the fragment receives
 * its presenter from outside instead of building it.
 */
package br.com.welsario.fragments.home.situacaosaude;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SituacaoSaudeFragment_MembersInjector implements MembersInjector<SituacaoSaudeFragment> {
  private final Provider<SituacaoSaudePresenter> presenterProvider;

  public SituacaoSaudeFragment_MembersInjector(Provider<SituacaoSaudePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SituacaoSaudeFragment> create(Provider<SituacaoSaudePresenter> presenterProvider) {
    return new SituacaoSaudeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SituacaoSaudeFragment instance) {
    // Checking for null first makes a null fragment fail with this message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the provider again; with the component's DoubleCheck-wrapped provider,
    // every fragment it injects shares one presenter.
    instance.presenter = presenterProvider.get();
  }
}
