/*
 * Assembles the hypertensive report dependency graph: Builder gathers a HypertensiveReportModule
 * and a MainComponent, build checks them, and initialize links the interactor, presenter and
 * fragment injector providers in that order. With DoubleCheck on the interactor and presenter, one
 * component gives every fragment passed to inject the same presenter and interactor.
 */
package br.com.welsario.fragments.reports.hypertensive.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportFragment;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportInteractor;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHypertensiveReportComponent implements HypertensiveReportComponent {
  private Provider<HypertensiveReportInteractor> interactorProvider;

  private Provider<HypertensiveReportPresenter> presenterProvider;

  private MembersInjector<HypertensiveReportFragment> hypertensiveReportFragmentMembersInjector;

  private DaggerHypertensiveReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must be set before presenterProvider, which captures this field's value when created;
    // reversing the steps would hand the presenter factory a null provider.
    this.interactorProvider =
        DoubleCheck.provider(
            HypertensiveReportModule_InteractorFactory.create(
                builder.hypertensiveReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            HypertensiveReportModule_PresenterFactory.create(
                builder.hypertensiveReportModule, interactorProvider));
    this.hypertensiveReportFragmentMembersInjector =
        HypertensiveReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HypertensiveReportFragment fragment) {
    // A null fragment ends in NullPointerException through the injector's own check.
    hypertensiveReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HypertensiveReportModule hypertensiveReportModule;

    private MainComponent mainComponent;

    private Builder() {}

    public HypertensiveReportComponent build() {
      // Defaults only the module; an absent MainComponent makes build throw IllegalStateException
      // naming MainComponent's canonical class name.
      if (hypertensiveReportModule == null) {
        this.hypertensiveReportModule = new HypertensiveReportModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHypertensiveReportComponent(this);
    }

    public Builder hypertensiveReportModule(HypertensiveReportModule hypertensiveReportModule) {
      // Null is refused here with NullPointerException, so the default in build applies only when
      // this setter is never called.
      this.hypertensiveReportModule = Preconditions.checkNotNull(hypertensiveReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
