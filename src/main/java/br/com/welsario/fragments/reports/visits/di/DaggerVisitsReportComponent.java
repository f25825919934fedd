/*
 * Builds the object graph for the visits report fragment. The module plus the API and DAO
 * factories yield an interactor provider. That feeds a presenter provider, and the presenter
 * provider feeds the members injector that inject delegates to. Both providers are wrapped in
 * DoubleCheck, so one component instance creates at most one interactor and one presenter and
 * reuses them across every inject call. Instances come only through Builder, which requires a
 * MainComponent and fills in a default module when none is given.
 */
package br.com.welsario.fragments.reports.visits.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.visits.VisitsReportFragment;
import br.com.welsario.fragments.reports.visits.VisitsReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.visits.VisitsReportInteractor;
import br.com.welsario.fragments.reports.visits.VisitsReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVisitsReportComponent implements VisitsReportComponent {
  private Provider<VisitsReportInteractor> interactorProvider;

  private Provider<VisitsReportPresenter> presenterProvider;

  private MembersInjector<VisitsReportFragment> visitsReportFragmentMembersInjector;

  private DaggerVisitsReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: interactorProvider must be assigned before the presenter factory captures it,
    // and presenterProvider before the injector is created. Otherwise they would hold null
    // providers.
    this.interactorProvider =
        DoubleCheck.provider(
            VisitsReportModule_InteractorFactory.create(
                builder.visitsReportModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            VisitsReportModule_PresenterFactory.create(
                builder.visitsReportModule, interactorProvider));
    this.visitsReportFragmentMembersInjector =
        VisitsReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VisitsReportFragment fragment) {
    visitsReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainComponent mainComponent;

    private VisitsReportModule visitsReportModule;

    private Builder() {}

    public VisitsReportComponent build() {
      // A missing module is replaced with a default instance, so calling visitsReportModule on the
      // builder is optional.
      if (visitsReportModule == null) {
        this.visitsReportModule = new VisitsReportModule();
      }
      // MainComponent has no default, unlike the module: build throws IllegalStateException if
      // mainComponent was never called.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitsReportComponent(this);
    }

    public Builder visitsReportModule(VisitsReportModule visitsReportModule) {
      // A null module fails here through checkNotNull instead of being silently replaced by the
      // default in build.
      this.visitsReportModule = Preconditions.checkNotNull(visitsReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
