/*
 * Builds the object graph for the family-three report screen and injects a
 * FamilyThreeReportFragment with it. Callers go through builder(), may set a module, must set a
 * HouseTabsComponent, and then call build(). initialize then chains the interactor provider into
 * the presenter provider, and that into the fragment's members injector. Both providers are
 * wrapped in DoubleCheck, so one component hands the same interactor and presenter to every
 * fragment it injects.
 */
package br.com.welsario.fragments.housetabs.familythree.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportFragment;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportInteractor;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamilyThreeReportComponent implements FamilyThreeReportComponent {
  private Provider<FamilyThreeReportInteractor> interactorProvider;
  private Provider<FamilyThreeReportPresenter> presenterProvider;
  private MembersInjector<FamilyThreeReportFragment> familyThreeReportFragmentMembersInjector;

  private DaggerFamilyThreeReportComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  
  /**
   * Order matters here: presenterProvider reads interactorProvider, and the injector reads
   * presenterProvider, so each must be assigned before the next line uses it. The interactor and
   * presenter are not created until the first get.
   */
  private void initialize(final Builder builder) {  
    this.interactorProvider = DoubleCheck.provider(FamilyThreeReportModule_InteractorFactory.create(builder.familyThreeReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(FamilyThreeReportModule_PresenterFactory.create(builder.familyThreeReportModule, interactorProvider));
    this.familyThreeReportFragmentMembersInjector = FamilyThreeReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FamilyThreeReportFragment fragment) {  
    familyThreeReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FamilyThreeReportModule familyThreeReportModule;
    private HouseTabsComponent houseTabsComponent;
    
    private Builder() {  
    }
    
    public FamilyThreeReportComponent build() {  
      // A missing module is replaced by a new default one, but a missing HouseTabsComponent fails
      // with IllegalStateException, so houseTabsComponent(...) must be called before build.
      if (familyThreeReportModule == null) {
        this.familyThreeReportModule = new FamilyThreeReportModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamilyThreeReportComponent(this);
    }
    
    public Builder familyThreeReportModule(FamilyThreeReportModule familyThreeReportModule) {  
      this.familyThreeReportModule = Preconditions.checkNotNull(familyThreeReportModule);
      return this;
    }
    
    public Builder houseTabsComponent(HouseTabsComponent houseTabsComponent) {  
      this.houseTabsComponent = Preconditions.checkNotNull(houseTabsComponent);
      return this;
    }
  }
}
