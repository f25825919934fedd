/*
 * Wires the families screen for a FamiliesFragment. The Builder takes an optional FamiliesModule
 * and a required HouseTabsComponent, and build checks them. initialize then chains an interactor,
 * made from the ACSApiComm and DaoFactory factories, into the presenter. On inject, the members
 * injector places that presenter in the fragment. Unlike the house-tabs component, this one needs
 * no screen object at build time.
 */
package br.com.welsario.fragments.housetabs.families.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.families.FamiliesFragment;
import br.com.welsario.fragments.housetabs.families.FamiliesFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.families.FamiliesInteractor;
import br.com.welsario.fragments.housetabs.families.FamiliesPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamiliesComponent implements FamiliesComponent {
  private Provider<FamiliesPresenter> presenterProvider;

  private Provider<FamiliesInteractor> interactorProvider;

  private MembersInjector<FamiliesFragment> familiesFragmentMembersInjector;

  private DaggerFamiliesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The interactor must be assigned before the presenter factory is created, because create
    // captures the field's value. DoubleCheck keeps one interactor and one presenter per
    // component.
    this.interactorProvider =
        DoubleCheck.provider(FamiliesModule_InteractorFactory.create(
            builder.familiesModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(FamiliesModule_PresenterFactory.create(builder.familiesModule, interactorProvider));
    this.familiesFragmentMembersInjector =
        FamiliesFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FamiliesFragment fragment) {
    familiesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FamiliesModule familiesModule;

    private HouseTabsComponent houseTabsComponent;

    private Builder() {}

    public FamiliesComponent build() {
      // FamiliesModule falls back to a default instance. A missing HouseTabsComponent throws
      // IllegalStateException that names that type.
      if (familiesModule == null) {
        this.familiesModule = new FamiliesModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(
            HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamiliesComponent(this);
    }

    public Builder familiesModule(FamiliesModule module) {
      this.familiesModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null arguments are rejected here by Preconditions.checkNotNull, so build only has to catch a
     * parent that was never set.
     */
    public Builder houseTabsComponent(HouseTabsComponent component) {
      this.houseTabsComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
