/*
 * Wires the respiratory disease report screen: the builder collects a module and a MainComponent,
 * build creates the component, and initialize chains providers so that the interactor feeds the
 * presenter and the presenter feeds the fragment injector. Both the interactor and presenter
 * providers are wrapped in DoubleCheck, so one component instance hands every injected fragment
 * the same presenter backed by the same interactor.
 */
package br.com.welsario.fragments.reports.disease.respiratory.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportFragment;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRespiratoryDiseaseReportComponent
    implements RespiratoryDiseaseReportComponent {
  private Provider<RespiratoryDiseaseReportInteractor> interactorProvider;

  private Provider<RespiratoryDiseaseReportPresenter> presenterProvider;

  private MembersInjector<RespiratoryDiseaseReportFragment>
      respiratoryDiseaseReportFragmentMembersInjector;

  private DaggerRespiratoryDiseaseReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Built first because the presenter factory below takes this provider; DoubleCheck caches the
    // first interactor, so later requests reuse it instead of calling the module again.
    this.interactorProvider =
        DoubleCheck.provider(
            RespiratoryDiseaseReportModule_InteractorFactory.create(
                builder.respiratoryDiseaseReportModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            RespiratoryDiseaseReportModule_PresenterFactory.create(
                builder.respiratoryDiseaseReportModule, interactorProvider));
    // Captures the cached presenter provider, so inject can run any number of times without
    // building new presenters.
    this.respiratoryDiseaseReportFragmentMembersInjector =
        RespiratoryDiseaseReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RespiratoryDiseaseReportFragment fragment) {
    respiratoryDiseaseReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RespiratoryDiseaseReportModule respiratoryDiseaseReportModule;

    private MainComponent mainComponent;

    private Builder() {}

    public RespiratoryDiseaseReportComponent build() {
      // A missing module is replaced by a default-constructed one, whereas a missing MainComponent
      // is an error; for example builder().build() with nothing set throws IllegalStateException.
      if (respiratoryDiseaseReportModule == null) {
        this.respiratoryDiseaseReportModule = new RespiratoryDiseaseReportModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRespiratoryDiseaseReportComponent(this);
    }

    public Builder respiratoryDiseaseReportModule(
        RespiratoryDiseaseReportModule respiratoryDiseaseReportModule) {
      // checkNotNull rejects null here, so passing null fails at once instead of falling back to
      // the default module in build.
      this.respiratoryDiseaseReportModule = Preconditions.checkNotNull(respiratoryDiseaseReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
