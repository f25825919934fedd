/*
 * Fills the presenter field of an already created SummaryFragment from a stored provider.
 * DaggerSummaryComponent builds it with create and calls injectMembers from its inject method.
 */
package br.com.welsario.fragments.housetabs.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<SummaryPresenter> presenterProvider;

  public SummaryFragment_MembersInjector(Provider<SummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<SummaryPresenter> presenterProvider) {
    return new SummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null fragment is rejected above before this line runs. The provider comes from
    // DaggerSummaryComponent, where it caches its first result, so one component injects one
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
