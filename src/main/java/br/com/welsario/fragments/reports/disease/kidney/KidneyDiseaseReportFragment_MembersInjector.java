/*
 * Gives a kidney disease report fragment its presenter by setting the fragment's presenter field
 * from a provider. The component holds one injector and calls injectMembers once for each fragment
 * passed to inject.
 */
package br.com.welsario.fragments.reports.disease.kidney;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidneyDiseaseReportFragment_MembersInjector implements MembersInjector<KidneyDiseaseReportFragment> {
  private final Provider<KidneyDiseaseReportPresenter> presenterProvider;

  public KidneyDiseaseReportFragment_MembersInjector(Provider<KidneyDiseaseReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KidneyDiseaseReportFragment> create(Provider<KidneyDiseaseReportPresenter> presenterProvider) {
    return new KidneyDiseaseReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KidneyDiseaseReportFragment instance) {
    // A null fragment fails fast here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A memoizing provider, as the component uses, gives every fragment the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
