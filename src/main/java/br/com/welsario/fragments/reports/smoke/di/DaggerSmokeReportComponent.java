/*
 * Builds the object graph for the smoke report fragment. The module plus the API and DAO factories
 * yield an interactor provider. That feeds a presenter provider, and the presenter provider feeds
 * the members injector that inject delegates to. Both providers are wrapped in DoubleCheck, so one
 * component instance creates at most one interactor and one presenter and reuses them on every
 * inject call. Instances come only through Builder, which requires a MainComponent and supplies a
 * default module when none is given.
 */
package br.com.welsario.fragments.reports.smoke.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.smoke.SmokeReportFragment;
import br.com.welsario.fragments.reports.smoke.SmokeReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.smoke.SmokeReportInteractor;
import br.com.welsario.fragments.reports.smoke.SmokeReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSmokeReportComponent implements SmokeReportComponent {
  private Provider<SmokeReportInteractor> interactorProvider;

  private Provider<SmokeReportPresenter> presenterProvider;

  private MembersInjector<SmokeReportFragment> smokeReportFragmentMembersInjector;

  private DaggerSmokeReportComponent(Builder builder) {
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
            SmokeReportModule_InteractorFactory.create(
                builder.smokeReportModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            SmokeReportModule_PresenterFactory.create(
                builder.smokeReportModule, interactorProvider));
    this.smokeReportFragmentMembersInjector =
        SmokeReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SmokeReportFragment fragment) {
    smokeReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainComponent mainComponent;

    private SmokeReportModule smokeReportModule;

    private Builder() {}

    public SmokeReportComponent build() {
      // A missing module is replaced with a default instance, so calling smokeReportModule on the
      // builder is optional.
      if (smokeReportModule == null) {
        this.smokeReportModule = new SmokeReportModule();
      }
      // MainComponent has no default, unlike the module: build throws IllegalStateException if
      // mainComponent was never called.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmokeReportComponent(this);
    }

    public Builder smokeReportModule(SmokeReportModule smokeReportModule) {
      // A null module fails here through checkNotNull instead of being silently replaced by the
      // default in build.
      this.smokeReportModule = Preconditions.checkNotNull(smokeReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
