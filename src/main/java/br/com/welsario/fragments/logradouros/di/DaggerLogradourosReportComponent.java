/*
 * Wires the logradouros report screen. The Builder takes an optional LogradourosReportModule and a
 * required MainComponent. The constructor then links ACSApiComm and DaoFactory into the
 * interactor, the interactor into the presenter, and the presenter into the fragment's members
 * injector. Interactor and presenter are wrapped in DoubleCheck, so each component instance gives
 * every fragment it injects the same presenter.
 */
package br.com.welsario.fragments.logradouros.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.logradouros.LogradourosReportFragment;
import br.com.welsario.fragments.logradouros.LogradourosReportFragment_MembersInjector;
import br.com.welsario.fragments.logradouros.LogradourosReportInteractor;
import br.com.welsario.fragments.logradouros.LogradourosReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogradourosReportComponent implements LogradourosReportComponent {
  private Provider<LogradourosReportInteractor> interactorProvider;

  private Provider<LogradourosReportPresenter> presenterProvider;

  private MembersInjector<LogradourosReportFragment> logradourosReportFragmentMembersInjector;

  private DaggerLogradourosReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is assigned first because the presenter factory below captures this field's value when
    // it is created. DoubleCheck keeps the first interactor for the life of the component.
    this.interactorProvider =
        DoubleCheck.provider(
            LogradourosReportModule_InteractorFactory.create(
                builder.logradourosReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // The presenter built on the first request is cached and shared by all later injections
    // through this component.
    this.presenterProvider =
        DoubleCheck.provider(
            LogradourosReportModule_PresenterFactory.create(
                builder.logradourosReportModule, interactorProvider));

    this.logradourosReportFragmentMembersInjector =
        LogradourosReportFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the members injector, which sets the fragment's presenter field and rejects a
   * null fragment.
   */
  @Override
  public void inject(LogradourosReportFragment responsibleAndNoHomeReportFragment) {
    logradourosReportFragmentMembersInjector.injectMembers(responsibleAndNoHomeReportFragment);
  }

  public static final class Builder {
    private LogradourosReportModule logradourosReportModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a new default one, while a missing MainComponent makes
     * build() throw an IllegalStateException. Both setters reject null at the call.
     */
    public LogradourosReportComponent build() {
      if (logradourosReportModule == null) {
        this.logradourosReportModule = new LogradourosReportModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogradourosReportComponent(this);
    }

    public Builder logradourosReportModule(LogradourosReportModule logradourosReportModule) {
      this.logradourosReportModule = Preconditions.checkNotNull(logradourosReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
