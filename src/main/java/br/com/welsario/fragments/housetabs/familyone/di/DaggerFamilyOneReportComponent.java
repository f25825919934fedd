/*
 * Builds the family-one report graph. The builder takes a module and a HouseTabsComponent, and
 * initialize links the interactor to the presenter and the presenter to a fragment injector.
 * inject then fills a fragment's presenter. DoubleCheck caches both the interactor and the
 * presenter per component instance, so all fragments injected through one component share one
 * presenter and one interactor. The required order is builder(), houseTabsComponent(...), build(),
 * and only then inject.
 */
package br.com.welsario.fragments.housetabs.familyone.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportFragment;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportInteractor;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamilyOneReportComponent implements FamilyOneReportComponent {
  private Provider<FamilyOneReportPresenter> presenterProvider;

  private Provider<FamilyOneReportInteractor> interactorProvider;

  private MembersInjector<FamilyOneReportFragment> familyOneReportFragmentMembersInjector;

  private DaggerFamilyOneReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The interactor provider must exist before the presenter factory is created, because that
    // factory stores the field's value at this moment. Reversed, it would store null and throw on
    // its first get.
    this.interactorProvider = DoubleCheck.provider(FamilyOneReportModule_InteractorFactory.create(builder.familyOneReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider = DoubleCheck.provider(FamilyOneReportModule_PresenterFactory.create(builder.familyOneReportModule,
                                                                                                interactorProvider));

    this.familyOneReportFragmentMembersInjector = FamilyOneReportFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Every call writes the same cached presenter into the fragment. A null fragment makes the
   * injector throw NullPointerException.
   */
  @Override
  public void inject(FamilyOneReportFragment familyOneReportFragment) {
    familyOneReportFragmentMembersInjector.injectMembers(familyOneReportFragment);
  }

  public static final class Builder {
    private FamilyOneReportModule familyOneReportModule;

    private HouseTabsComponent houseTabsComponent;

    private Builder() {
    }

    public FamilyOneReportComponent build() {
      // Without a module, a new FamilyOneReportModule is used. A missing HouseTabsComponent has no
      // default and makes build throw IllegalStateException.
      if (familyOneReportModule == null) {
        this.familyOneReportModule = new FamilyOneReportModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamilyOneReportComponent(this);
    }

    public Builder familyOneReportModule(FamilyOneReportModule familyOneReportModule) {
      // A null module is rejected here with NullPointerException, so it cannot reach build and be
      // replaced by the default module.
      this.familyOneReportModule = Preconditions.checkNotNull(familyOneReportModule);
      return this;
    }

    public Builder houseTabsComponent(HouseTabsComponent houseTabsComponent) {
      this.houseTabsComponent = Preconditions.checkNotNull(houseTabsComponent);
      return this;
    }
  }
}
