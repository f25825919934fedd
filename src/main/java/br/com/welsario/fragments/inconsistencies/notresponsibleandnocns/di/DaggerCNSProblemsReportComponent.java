/*
 * Wires the dependency graph for the CNS problems report screen. Builder collects a module and an
 * InconsistenciesComponent, and build turns them into a component whose constructor runs
 * initialize once to chain the interactor, presenter and member injector providers. Later inject
 * calls only reuse that chain, writing a presenter into each fragment passed in.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportFragment;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportFragment_MembersInjector;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportInteractor;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal"})
public final class DaggerCNSProblemsReportComponent implements CNSProblemsReportComponent {
  private Provider<CNSProblemsReportInteractor> interactorProvider;

  private Provider<CNSProblemsReportPresenter> presenterProvider;

  private MembersInjector<CNSProblemsReportFragment> cNSProblemsReportFragmentMembersInjector;

  private DaggerCNSProblemsReportComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: the presenter factory needs interactorProvider and the injector needs
  // presenterProvider, so each field must be set before the next line reads it, or a null provider
  // would be captured.
  private void initialize(final Builder builder) {
    // DoubleCheck makes the interactor lazy and single per component: the first get builds it
    // through the module, and later gets return that same instance.
    this.interactorProvider = DoubleCheck.provider(CNSProblemsReportModule_InteractorFactory.create(builder.cNSProblemsReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    // This provider is also wrapped in DoubleCheck, so every fragment injected by this component
    // instance receives the same presenter.
    this.presenterProvider = DoubleCheck.provider(CNSProblemsReportModule_PresenterFactory.create(builder.cNSProblemsReportModule, interactorProvider));
    this.cNSProblemsReportFragmentMembersInjector = CNSProblemsReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CNSProblemsReportFragment fragment) {
    cNSProblemsReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CNSProblemsReportModule cNSProblemsReportModule;

    private InconsistenciesComponent inconsistenciesComponent;

    private Builder() {
    }

    public CNSProblemsReportComponent build() {
      if (cNSProblemsReportModule == null) {
        this.cNSProblemsReportModule = new CNSProblemsReportModule();
      }
      // A missing module is replaced by a fresh default one above, but a missing
      // InconsistenciesComponent stops the build with IllegalStateException.
      if (inconsistenciesComponent == null) {
        throw new IllegalStateException(InconsistenciesComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCNSProblemsReportComponent(this);
    }

    public Builder cNSProblemsReportModule(CNSProblemsReportModule cNSProblemsReportModule) {
      this.cNSProblemsReportModule = Preconditions.checkNotNull(cNSProblemsReportModule);
      return this;
    }

    public Builder inconsistenciesComponent(InconsistenciesComponent inconsistenciesComponent) {
      this.inconsistenciesComponent = Preconditions.checkNotNull(inconsistenciesComponent);
      return this;
    }
  }
}
