/*
 * Sets the presenter field of a SituacaoDomicilioFragment from a Provider, so the fragment
 * receives its presenter from outside instead of building it.
 */
package br.com.welsario.fragments.home.situacaodomicilio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SituacaoDomicilioFragment_MembersInjector implements MembersInjector<SituacaoDomicilioFragment> {
  private final Provider<SituacaoDomicilioPresenter> presenterProvider;

  public SituacaoDomicilioFragment_MembersInjector(Provider<SituacaoDomicilioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SituacaoDomicilioFragment> create(Provider<SituacaoDomicilioPresenter> presenterProvider) {
    return new SituacaoDomicilioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SituacaoDomicilioFragment instance) {
    // A null fragment is rejected before any field is written, so misuse fails right away with
    // this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection; the component passes a DoubleCheck-wrapped
    // provider, so every fragment it injects shares one presenter.
    instance.presenter = presenterProvider.get();
  }
}
