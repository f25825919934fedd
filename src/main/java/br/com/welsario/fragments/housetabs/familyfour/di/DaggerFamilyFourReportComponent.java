/*
 * Builds the family-four report graph. The builder collects a module and a HouseTabsComponent, and
 * initialize chains the interactor into the presenter and the presenter into a fragment injector.
 * inject then writes the presenter into a fragment. DoubleCheck caches the interactor and the
 * presenter per component instance, so every fragment injected by one component shares one
 * presenter and one interactor. Calls must go in this order: builder(), houseTabsComponent(...),
 * build(), then inject.
 */
package br.com.welsario.fragments.housetabs.familyfour.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportFragment;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportInteractor;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamilyFourReportComponent implements FamilyFourReportComponent {
  private Provider<FamilyFourReportPresenter> presenterProvider;

  private Provider<FamilyFourReportInteractor> interactorProvider;

  private MembersInjector<FamilyFourReportFragment> familyFourReportFragmentMembersInjector;

  private DaggerFamilyFourReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The interactor provider is assigned first because the presenter factory below captures this
    // field's current value. In the other order the presenter factory would hold null and throw on
    // its first get.
    this.interactorProvider = DoubleCheck.provider(FamilyFourReportModule_InteractorFactory
        .create(builder.familyFourReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            FamilyFourReportModule_PresenterFactory.create(
                builder.familyFourReportModule, interactorProvider));

    this.familyFourReportFragmentMembersInjector =
        FamilyFourReportFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Each call writes the one cached presenter into the given fragment. A null fragment raises
   * NullPointerException inside the injector.
   */
  @Override
  public void inject(FamilyFourReportFragment familyFourReportFragment) {
    familyFourReportFragmentMembersInjector.injectMembers(familyFourReportFragment);
  }

  public static final class Builder {
    private FamilyFourReportModule familyFourReportModule;

    private HouseTabsComponent houseTabsComponent;

    private Builder() {}

    public FamilyFourReportComponent build() {
      // A missing module is replaced by a new FamilyFourReportModule. The HouseTabsComponent has
      // no default, so build throws IllegalStateException without it.
      if (familyFourReportModule == null) {
        this.familyFourReportModule = new FamilyFourReportModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamilyFourReportComponent(this);
    }

    public Builder familyFourReportModule(
        FamilyFourReportModule familyFourReportModule) {
      // A null argument throws NullPointerException here, so it never reaches build and never
      // falls back to the default module.
      this.familyFourReportModule = Preconditions.checkNotNull(familyFourReportModule);
      return this;
    }

    public Builder houseTabsComponent(HouseTabsComponent houseTabsComponent) {
      this.houseTabsComponent = Preconditions.checkNotNull(houseTabsComponent);
      return this;
    }
  }
}
