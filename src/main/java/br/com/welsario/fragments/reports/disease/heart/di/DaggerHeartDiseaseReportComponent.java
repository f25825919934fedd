/*
 * Wires the heart disease report screen. The builder collects a module and a MainComponent, and
 * build() creates the component, whose constructor runs initialize to chain the interactor
 * factory, the presenter factory and the members injector. inject() then hands a fragment its
 * presenter. Both providers are wrapped in DoubleCheck, so one component instance creates at most
 * one interactor and one presenter, and every fragment it injects shares them.
 */
package br.com.welsario.fragments.reports.disease.heart.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportFragment;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportFragment_MembersInjector;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerHeartDiseaseReportComponent implements HeartDiseaseReportComponent {
  private Provider<HeartDiseaseReportInteractor> interactorProvider;
  private Provider<HeartDiseaseReportPresenter> presenterProvider;
  private MembersInjector<HeartDiseaseReportFragment> heartDiseaseReportFragmentMembersInjector;

  private DaggerHeartDiseaseReportComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {  return new Builder(); }

  @SuppressWarnings("unchecked")
      private void initialize(final Builder builder) {

    // The interactor is built through the module from the API and DAO factories. DoubleCheck keeps
    // the first result for the life of this component.
    this.interactorProvider = DoubleCheck.provider(HeartDiseaseReportModule_InteractorFactory.create(builder.heartDiseaseReportModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // This must run after the interactor line, because it captures interactorProvider; in the
    // reverse order it would capture null.
    this.presenterProvider = DoubleCheck.provider(HeartDiseaseReportModule_PresenterFactory.create(builder.heartDiseaseReportModule, interactorProvider));

    this.heartDiseaseReportFragmentMembersInjector = HeartDiseaseReportFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HeartDiseaseReportFragment fragment) {
    heartDiseaseReportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HeartDiseaseReportModule heartDiseaseReportModule;
    private MainComponent mainComponent;

    private Builder() {

    }

    public HeartDiseaseReportComponent build() {
      // The module is optional: a default one is created when none was given, so initialize never
      // receives a null module.
      if (heartDiseaseReportModule == null) {
        this.heartDiseaseReportModule = new HeartDiseaseReportModule();
      }
      // The MainComponent is mandatory, and build fails with an IllegalStateException naming the
      // class if it was not set.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHeartDiseaseReportComponent(this);
    }

    public Builder heartDiseaseReportModule(HeartDiseaseReportModule heartDiseaseReportModule) {
      this.heartDiseaseReportModule = Preconditions.checkNotNull(heartDiseaseReportModule);
      return this;
    }


    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
