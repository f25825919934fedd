/*
 * Assembles the object graph for the responsible-and-no-CNS report screen. Builder gathers a
 * ResponsibleAndNoCNSReportModule and an InconsistenciesComponent, and build hands itself to the
 * private constructor, which calls initialize exactly once. After that, inject just delegates to
 * the stored members injector, so each call reuses the providers created at construction.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportFragment;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportFragment_MembersInjector;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportInteractor;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal"})
public final class DaggerResponsibleAndNoCNSReportComponent implements ResponsibleAndNoCNSReportComponent {
  private Provider<ResponsibleAndNoCNSReportInteractor> interactorProvider;

  private Provider<ResponsibleAndNoCNSReportPresenter> presenterProvider;

  private MembersInjector<ResponsibleAndNoCNSReportFragment> responsibleAndNoCNSReportFragmentMembersInjector;

  private DaggerResponsibleAndNoCNSReportComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line consumes the provider stored by the line before it, so reordering them would pass a
  // null provider into the next factory.
  private void initialize(final Builder builder) {
    // The interactor factory asks the ACSApiComm and DaoFactory factories for values each time it
    // runs, but DoubleCheck runs it only once per component and then returns the cached
    // interactor.
    this.interactorProvider = DoubleCheck.provider(ResponsibleAndNoCNSReportModule_InteractorFactory.create(builder.responsibleAndNoCNSReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    // Presenter caching works the same way, so two fragments injected through one component share
    // a presenter, and that presenter is built on the first injection.
    this.presenterProvider = DoubleCheck.provider(ResponsibleAndNoCNSReportModule_PresenterFactory.create(builder.responsibleAndNoCNSReportModule, interactorProvider));
    this.responsibleAndNoCNSReportFragmentMembersInjector = ResponsibleAndNoCNSReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ResponsibleAndNoCNSReportFragment fragment) {
    responsibleAndNoCNSReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ResponsibleAndNoCNSReportModule responsibleAndNoCNSReportModule;

    private InconsistenciesComponent inconsistenciesComponent;

    private Builder() {
    }

    public ResponsibleAndNoCNSReportComponent build() {
      if (responsibleAndNoCNSReportModule == null) {
        this.responsibleAndNoCNSReportModule = new ResponsibleAndNoCNSReportModule();
      }
      // Only the module gets a default. The parent component must be supplied through
      // inconsistenciesComponent, or build throws IllegalStateException naming that type.
      if (inconsistenciesComponent == null) {
        throw new IllegalStateException(InconsistenciesComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResponsibleAndNoCNSReportComponent(this);
    }

    public Builder responsibleAndNoCNSReportModule(
        ResponsibleAndNoCNSReportModule responsibleAndNoCNSReportModule) {
      this.responsibleAndNoCNSReportModule = Preconditions.checkNotNull(responsibleAndNoCNSReportModule);
      return this;
    }

    public Builder inconsistenciesComponent(InconsistenciesComponent inconsistenciesComponent) {
      this.inconsistenciesComponent = Preconditions.checkNotNull(inconsistenciesComponent);
      return this;
    }
  }
}
