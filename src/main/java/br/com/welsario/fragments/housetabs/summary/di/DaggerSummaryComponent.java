/*
 * Wires the summary screen's objects. The builder collects a SummaryModule and a
 * HouseTabsComponent. initialize creates the interactor provider, then the presenter provider,
 * then the members injector, each in dependency order. inject hands a SummaryFragment to that
 * injector. Each DoubleCheck wrapper caches its first result, so one component yields one
 * interactor and one presenter however many fragments it injects.
 */
package br.com.welsario.fragments.housetabs.summary.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent;
import br.com.welsario.fragments.housetabs.summary.SummaryFragment;
import br.com.welsario.fragments.housetabs.summary.SummaryFragment_MembersInjector;
import br.com.welsario.fragments.housetabs.summary.SummaryInteractor;
import br.com.welsario.fragments.housetabs.summary.SummaryPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSummaryComponent implements SummaryComponent {
  private Provider<SummaryInteractor> interactorProvider;

  private Provider<SummaryPresenter> presenterProvider;

  private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;

  private DaggerSummaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Built first because the presenter factory below takes this provider. DoubleCheck makes the
    // module's interactor method run at most once per component.
    this.interactorProvider =
        DoubleCheck.provider(
            SummaryModule_InteractorFactory.create(
                builder.summaryModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            SummaryModule_PresenterFactory.create(builder.summaryModule, interactorProvider));

    // Must follow the presenterProvider assignment, because create captures that provider
    // reference at this point and injectMembers calls get on it.
    this.summaryFragmentMembersInjector = SummaryFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SummaryFragment fragment) {
    summaryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SummaryModule summaryModule;

    private HouseTabsComponent houseTabsComponent;

    private Builder() {}

    public SummaryComponent build() {
      // A missing module is replaced by a default one. A missing HouseTabsComponent below is an
      // error, raised before any provider exists.
      if (summaryModule == null) {
        this.summaryModule = new SummaryModule();
      }
      if (houseTabsComponent == null) {
        throw new IllegalStateException(HouseTabsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSummaryComponent(this);
    }

    public Builder summaryModule(SummaryModule summaryModule) {
      this.summaryModule = Preconditions.checkNotNull(summaryModule);
      return this;
    }

    public Builder houseTabsComponent(HouseTabsComponent houseTabsComponent) {
      this.houseTabsComponent = Preconditions.checkNotNull(houseTabsComponent);
      return this;
    }
  }
}
