/*
 * Sets the presenter field of an UpdateCNSActivity, taking one presenter from the provider given
 * at construction on each injectMembers call. create is a static shorthand for the constructor.
 */
package br.com.welsario.activities.updatecns;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCNSActivity_MembersInjector
    implements MembersInjector<UpdateCNSActivity> {
  private final Provider<UpdateCNSPresenter> presenterProvider;

  public UpdateCNSActivity_MembersInjector(Provider<UpdateCNSPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateCNSActivity> create(
      Provider<UpdateCNSPresenter> presenterProvider) {
    return new UpdateCNSActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateCNSActivity instance) {
    // A null activity fails immediately, and the provider is left untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment means the field cannot be private. DaggerUpdateCNSComponent supplies a
    // DoubleCheck provider, so repeated injections there share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
