/*
 * Wires the family-two report screen and injects a FamilyTwoReportFragment. A caller obtains a
 * Builder, may supply a FamilyTwoReportModule, must supply a HouseTabsComponent, and then calls
 * build(). initialize links the interactor provider into the presenter provider and that into the
 * members injector. DoubleCheck wrapping means a single component reuses one interactor and one
 * presenter for every fragment passed to inject.
 */
package br.com.welsario.fragments.housetabs.familytwo.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportFragment;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportInteractor;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamilyTwoReportComponentt implements FamilyTwoReportComponentt {
  private Provider<FamilyTwoReportInteractor> interactorProvider;
  private Provider<FamilyTwoReportPresenter> presenterProvider;
  private MembersInjector<FamilyTwoReportFragment> familyTwoReportFragmentMembersInjector;

  private DaggerFamilyTwoReportComponentt(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  
  /**
   * Each assignment uses the field set just before it, so reordering these lines would hand a null
   * provider to the next factory. Nothing is built until the first get.
   */
  private void initialize(final Builder builder) {  
    this.interactorProvider = DoubleCheck.provider(FamilyTwoReportModule_InteractorFactory.create(builder.familyTwoReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(FamilyTwoReportModule_PresenterFactory.create(builder.familyTwoReportModule, interactorProvider));
    this.familyTwoReportFragmentMembersInjector = FamilyTwoReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FamilyTwoReportFragment fragment) {  
    familyTwoReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FamilyTwoReportModule familyTwoReportModule;
    private HouseTabsComponent houseTabsComponent;
    
    private Builder() {  
    }
    
    public FamilyTwoReportComponentt build() {  
      // Without a module a default FamilyTwoReportModule is created, but without a
      // HouseTabsComponent build throws IllegalStateException, so houseTabsComponent(...) is
      // required.
      if (familyTwoReportModule == null) {
        this.familyTwoReportModule = new FamilyTwoReportModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamilyTwoReportComponentt(this);
    }
    
    public Builder familyTwoReportModule(FamilyTwoReportModule familyTwoReportModule) {  
      this.familyTwoReportModule = Preconditions.checkNotNull(familyTwoReportModule);
      return this;
    }
    
    public Builder houseTabsComponent(HouseTabsComponent houseTabsComponent) {  
      this.houseTabsComponent = Preconditions.checkNotNull(houseTabsComponent);
      return this;
    }
  }
}
