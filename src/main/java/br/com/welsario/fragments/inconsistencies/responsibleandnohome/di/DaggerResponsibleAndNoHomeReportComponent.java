/*
 * Builds the object graph for the responsible-and-no-home report screen and fills fragments with a
 * presenter. The Builder collects a ResponsibleAndNoHomeReportModule and an
 * InconsistenciesComponent. The constructor then wires providers in dependency order: ACSApiComm
 * and DaoFactory into the interactor, the interactor into the presenter, and the presenter into
 * the members injector. Interactor and presenter are both wrapped in DoubleCheck, so one component
 * instance gives every fragment it injects the same presenter, built on the same interactor.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportFragment;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportFragment_MembersInjector;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportInteractor;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResponsibleAndNoHomeReportComponent
    implements ResponsibleAndNoHomeReportComponent {
  private Provider<ResponsibleAndNoHomeReportInteractor> interactorProvider;

  private Provider<ResponsibleAndNoHomeReportPresenter> presenterProvider;

  private MembersInjector<ResponsibleAndNoHomeReportFragment>
      responsibleAndNoHomeReportFragmentMembersInjector;

  private DaggerResponsibleAndNoHomeReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first interactor it gets, so the API and DAO factories are consulted
    // only once per component for this binding.
    this.interactorProvider =
        DoubleCheck.provider(
            ResponsibleAndNoHomeReportModule_InteractorFactory.create(
                builder.responsibleAndNoHomeReportModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    // This must come after the interactor assignment, because the presenter factory captures the
    // current value of interactorProvider; swapping the two would hand it null.
    this.presenterProvider =
        DoubleCheck.provider(
            ResponsibleAndNoHomeReportModule_PresenterFactory.create(
                builder.responsibleAndNoHomeReportModule, interactorProvider));

    // This is built last for the same reason: it captures the already cached presenterProvider.
    this.responsibleAndNoHomeReportFragmentMembersInjector =
        ResponsibleAndNoHomeReportFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the members injector, which rejects a null fragment and sets its presenter field.
   */
  @Override
  public void inject(ResponsibleAndNoHomeReportFragment responsibleAndNoHomeReportFragment) {
    responsibleAndNoHomeReportFragmentMembersInjector.injectMembers(
        responsibleAndNoHomeReportFragment);
  }

  public static final class Builder {
    private ResponsibleAndNoHomeReportModule responsibleAndNoHomeReportModule;

    private InconsistenciesComponent inconsistenciesComponent;

    private Builder() {}

    /**
     * The module is optional and falls back to a new default instance. If the
     * InconsistenciesComponent was never set, build() throws an IllegalStateException naming that
     * class.
     */
    public ResponsibleAndNoHomeReportComponent build() {
      if (responsibleAndNoHomeReportModule == null) {
        this.responsibleAndNoHomeReportModule = new ResponsibleAndNoHomeReportModule();
      }
      if (inconsistenciesComponent == null) {
        throw new IllegalStateException(
            InconsistenciesComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResponsibleAndNoHomeReportComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so a null argument fails at once rather than
     * falling back to the default module.
     */
    public Builder responsibleAndNoHomeReportModule(
        ResponsibleAndNoHomeReportModule responsibleAndNoHomeReportModule) {
      this.responsibleAndNoHomeReportModule =
          Preconditions.checkNotNull(responsibleAndNoHomeReportModule);
      return this;
    }

    /**
     * This setter also rejects null, so the only way to reach the IllegalStateException in build()
     * is never calling it.
     */
    public Builder inconsistenciesComponent(InconsistenciesComponent inconsistenciesComponent) {
      this.inconsistenciesComponent = Preconditions.checkNotNull(inconsistenciesComponent);
      return this;
    }
  }
}
