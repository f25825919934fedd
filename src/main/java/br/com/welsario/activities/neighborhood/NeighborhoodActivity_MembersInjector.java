/*
 * Sets the presenter and adapter fields of an existing NeighborhoodActivity from two providers
 * captured at construction, and create is a static shortcut to the constructor.
 */
package br.com.welsario.activities.neighborhood;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodActivity_MembersInjector
    implements MembersInjector<NeighborhoodActivity> {
  private final Provider<NeighborhoodPresenter> presenterProvider;

  private final Provider<NeighborhoodAdapter> adapterProvider;

  public NeighborhoodActivity_MembersInjector(
      Provider<NeighborhoodPresenter> presenterProvider,
      Provider<NeighborhoodAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NeighborhoodActivity> create(
      Provider<NeighborhoodPresenter> presenterProvider,
      Provider<NeighborhoodAdapter> adapterProvider) {
    return new NeighborhoodActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * A null activity is rejected before either provider is touched; otherwise the presenter is
   * assigned first and then the adapter, and whether those objects are shared depends on the
   * providers passed in.
   */
  @Override
  public void injectMembers(NeighborhoodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
