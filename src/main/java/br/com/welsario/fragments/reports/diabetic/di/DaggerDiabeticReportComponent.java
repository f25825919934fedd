/*
 * Wires the diabetic report screen. build fills in a default module if none was supplied and
 * refuses to proceed without a MainComponent. initialize then links the interactor into the
 * presenter, and the presenter into the fragment injector. Both providers are wrapped in
 * DoubleCheck, so all fragments injected through one component instance receive one presenter,
 * which holds one interactor. After build, only inject is exposed.
 */
package br.com.welsario.fragments.reports.diabetic.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportFragment;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportInteractor;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiabeticReportComponent implements DiabeticReportComponent {
  private Provider<DiabeticReportInteractor> interactorProvider;
  private Provider<DiabeticReportPresenter> presenterProvider;
  private MembersInjector<DiabeticReportFragment> diabeticReportFragmentMembersInjector;

  private DaggerDiabeticReportComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // This is assigned first because the presenter factory on the next line captures
    // interactorProvider. Swapping the two lines would pass it null.
    this.interactorProvider = DoubleCheck.provider(DiabeticReportModule_InteractorFactory.create(builder.diabeticReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(DiabeticReportModule_PresenterFactory.create(builder.diabeticReportModule, interactorProvider));
    // The injector holds the memoized presenter provider, so later inject calls return the
    // presenter created on the first call.
    this.diabeticReportFragmentMembersInjector = DiabeticReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DiabeticReportFragment fragment) {  
    diabeticReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DiabeticReportModule diabeticReportModule;
    private MainComponent mainComponent;
  
    private Builder() {  
    }
  
    public DiabeticReportComponent build() {  
      // An unset module falls back to a fresh default instance, whereas an unset MainComponent
      // throws IllegalStateException. Callers must always supply mainComponent(...) before build.
      if (diabeticReportModule == null) {
        this.diabeticReportModule = new DiabeticReportModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiabeticReportComponent(this);
    }
  
    public Builder diabeticReportModule(DiabeticReportModule diabeticReportModule) {  
      // A null argument throws at once; it does not defer to the default module created in build.
      this.diabeticReportModule = Preconditions.checkNotNull(diabeticReportModule);
      return this;
    }
  
    public Builder mainComponent(MainComponent mainComponent) {  
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
