/*
 * Wires the kidney disease report screen. The builder gathers a module and a MainComponent, and
 * build() constructs the component, whose constructor runs initialize to chain the interactor
 * factory, the presenter factory and the members injector. inject() then sets a fragment's
 * presenter. Because both providers are wrapped in DoubleCheck, one component instance creates at
 * most one interactor and one presenter, and all fragments it injects share them.
 */
package br.com.welsario.fragments.reports.disease.kidney.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportFragment;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerKidneyDiseaseReportComponent implements KidneyDiseaseReportComponent {
  private Provider<KidneyDiseaseReportInteractor> interactorProvider;

  private Provider<KidneyDiseaseReportPresenter> presenterProvider;

  private MembersInjector<KidneyDiseaseReportFragment> kidneyDiseaseReportFragmentMembersInjector;

  private DaggerKidneyDiseaseReportComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {  return new Builder(); }

  @SuppressWarnings("unchecked")
      private void initialize(final Builder builder) {

    // The interactor comes from the module, fed by the API and DAO factories. DoubleCheck caches
    // the first result for this component's lifetime.
    this.interactorProvider = DoubleCheck.provider(KidneyDiseaseReportModule_InteractorFactory.create(builder.kidneyDiseaseReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // This has to follow the interactor line, since it captures interactorProvider; swapping the
    // two lines would capture null.
    this.presenterProvider = DoubleCheck.provider(KidneyDiseaseReportModule_PresenterFactory.create(builder.kidneyDiseaseReportModule, interactorProvider));

    this.kidneyDiseaseReportFragmentMembersInjector = KidneyDiseaseReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(KidneyDiseaseReportFragment fragment) {
    kidneyDiseaseReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private KidneyDiseaseReportModule kidneyDiseaseReportModule;

    private MainComponent mainComponent;

    /**
     * The constructor is private, so builders are obtained only through builder().
     */
    private Builder() {

    }

    public KidneyDiseaseReportComponent build() {
      // A default module is created when none was supplied, so initialize always receives a
      // module.
      if (kidneyDiseaseReportModule == null) {
        this.kidneyDiseaseReportModule = new KidneyDiseaseReportModule();
      }
      // Building without a MainComponent fails with an IllegalStateException naming that class.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKidneyDiseaseReportComponent(this);
    }


    public Builder kidneyDiseaseReportModule(KidneyDiseaseReportModule kidneyDiseaseReportModule) {
      this.kidneyDiseaseReportModule = Preconditions.checkNotNull(kidneyDiseaseReportModule);
      return this;
    }


    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
