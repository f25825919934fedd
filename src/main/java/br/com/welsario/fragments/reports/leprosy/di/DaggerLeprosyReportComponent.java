/*
 * Builds the leprosy report dependencies and injects them into a LeprosyReportFragment. A Builder
 * collects a LeprosyReportModule, created when none is given, and a required MainComponent. The
 * constructor then wires, in order, an interactor provider fed by API and DAO providers, a
 * presenter provider fed by that interactor, and an injector that writes the presenter into the
 * fragment. DoubleCheck wraps both providers, so one component hands the same interactor and
 * presenter to every fragment it injects.
 */
package br.com.welsario.fragments.reports.leprosy.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter;
import br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor;
import br.com.welsario.fragments.reports.reports.leprosy.LeprosyReportFragment;
import br.com.welsario.fragments.reports.reports.leprosy.LeprosyReportFragment_MembersInjector;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeprosyReportComponent implements LeprosyReportComponent {
  private Provider<LeprosyReportInteractor> interactorProvider;

  private MembersInjector<LeprosyReportFragment> leprosyReportFragmentMembersInjector;

  private Provider<LeprosyReportPresenter> presenterProvider;

  private DaggerLeprosyReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The interactor provider must be assigned first, because the presenter factory keeps the
   * reference it receives. Swapping these statements would pass it null, and the presenter's get()
   * would then fail.
   */
  private void initialize(final Builder builder) {

    this.interactorProvider =
        DoubleCheck.provider(
            LeprosyReportModule_InteractorFactory.create(
                builder.leprosyReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // presenterProvider is assigned inside this expression, so the field and the injector share
    // one cached provider.
    this.leprosyReportFragmentMembersInjector =
        LeprosyReportFragment_MembersInjector.create(
            presenterProvider =
                DoubleCheck.provider(
                    LeprosyReportModule_PresenterFactory.create(
                        builder.leprosyReportModule, interactorProvider)));
  }

  @Override
  public void inject(LeprosyReportFragment leprosyReportFragment) {
    leprosyReportFragmentMembersInjector.injectMembers(leprosyReportFragment);
  }

  public static final class Builder {
    private LeprosyReportModule leprosyReportModule;

    private MainComponent mainComponent;

    private Builder() {}

    public LeprosyReportComponent build() {
      if (leprosyReportModule == null) {
        this.leprosyReportModule = new LeprosyReportModule();
      }
      // Unlike the module, MainComponent has no default: build() throws IllegalStateException with
      // the class's canonical name when mainComponent(...) was never called.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeprosyReportComponent(this);
    }

    public Builder leprosyReportModule(LeprosyReportModule leprosyReportModule) {
      this.leprosyReportModule = Preconditions.checkNotNull(leprosyReportModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
