/*
 * Wires the bedridden report screen. build supplies a default module when none was set and
 * requires a MainComponent. initialize then chains three objects: the interactor feeds the
 * presenter, and the presenter feeds the fragment injector. Because the interactor and presenter
 * providers are memoized with DoubleCheck, every fragment injected through one component instance
 * gets the same presenter, backed by one interactor. After build, inject is the only operation.
 */
package br.com.welsario.fragments.reports.bedridden.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportFragment;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportInteractor;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBedriddenReportComponent implements BedriddenReportComponent {
  private Provider<BedriddenReportInteractor> interactorProvider;
  private Provider<BedriddenReportPresenter> presenterProvider;
  private MembersInjector<BedriddenReportFragment> bedriddenReportFragmentMembersInjector;

  private DaggerBedriddenReportComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // This must be assigned before the presenter provider on the next line, because that factory
    // captures interactorProvider. Reversing the two would hand it a null provider.
    this.interactorProvider = DoubleCheck.provider(BedriddenReportModule_InteractorFactory.create(builder.bedriddenReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(BedriddenReportModule_PresenterFactory.create(builder.bedriddenReportModule, interactorProvider));
    // The injector captures the memoized presenter provider, so repeated inject calls reuse the
    // first presenter built.
    this.bedriddenReportFragmentMembersInjector = BedriddenReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BedriddenReportFragment fragment) {  
    bedriddenReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BedriddenReportModule bedriddenReportModule;
    private MainComponent mainComponent;
  
    private Builder() {  
    }
  
    public BedriddenReportComponent build() {  
      // A missing module is silently replaced by a new default one, but a missing MainComponent is
      // a hard IllegalStateException. So mainComponent(...) must always be called before build.
      if (bedriddenReportModule == null) {
        this.bedriddenReportModule = new BedriddenReportModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBedriddenReportComponent(this);
    }
  
    public Builder bedriddenReportModule(BedriddenReportModule bedriddenReportModule) {  
      // Passing null fails immediately with a NullPointerException rather than falling back to the
      // default module at build.
      this.bedriddenReportModule = Preconditions.checkNotNull(bedriddenReportModule);
      return this;
    }
  
    public Builder mainComponent(MainComponent mainComponent) {  
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
