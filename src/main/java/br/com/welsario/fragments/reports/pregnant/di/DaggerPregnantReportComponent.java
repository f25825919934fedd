/*
 * Assembles the pregnant report dependencies and injects them into a PregnantReportFragment. The
 * Builder takes an optional PregnantReportModule, creating one if none is given, and a mandatory
 * MainComponent. Construction then links an interactor provider fed by API and DAO providers, a
 * presenter provider fed by that interactor, and an injector that stores the presenter in the
 * fragment. DoubleCheck wraps both providers, so within one component each object is created once,
 * lazily on first injection, and shared by all injected fragments.
 */
package br.com.welsario.fragments.reports.pregnant.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.pregnant.PregnantReportFragment;
import br.com.welsario.fragments.reports.pregnant.PregnantReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.pregnant.PregnantReportInteractor;
import br.com.welsario.fragments.reports.pregnant.PregnantReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPregnantReportComponent implements PregnantReportComponent {
  private Provider<PregnantReportInteractor> interactorProvider;

  private MembersInjector<PregnantReportFragment> pregnantReportFragmentMembersInjector;

  private Provider<PregnantReportPresenter> presenterProvider;

  private DaggerPregnantReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The interactor provider is set first because the presenter factory captures the reference when
   * it is created. Swapping the two statements would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.interactorProvider =
        DoubleCheck.provider(
            PregnantReportModule_InteractorFactory.create(
                builder.pregnantReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // presenterProvider is assigned inside this expression, so the injector and the field hold the
    // same DoubleCheck instance.
    this.pregnantReportFragmentMembersInjector =
        PregnantReportFragment_MembersInjector.create(
            presenterProvider =
                DoubleCheck.provider(
                    PregnantReportModule_PresenterFactory.create(
                        builder.pregnantReportModule, interactorProvider)));
  }

  @Override
  public void inject(PregnantReportFragment pregnantReportFragment) {
    pregnantReportFragmentMembersInjector.injectMembers(pregnantReportFragment);
  }

  public static final class Builder {
    private PregnantReportModule pregnantReportModule;

    private MainComponent mainComponent;

    private Builder() {}

    public PregnantReportComponent build() {
      if (pregnantReportModule == null) {
        this.pregnantReportModule = new PregnantReportModule();
      }
      // A missing MainComponent is an error rather than a default: build() stops with
      // IllegalStateException naming the class.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPregnantReportComponent(this);
    }

    public Builder pregnantReportModule(PregnantReportModule pregnantReportModule) {
      this.pregnantReportModule = Preconditions.checkNotNull(pregnantReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
