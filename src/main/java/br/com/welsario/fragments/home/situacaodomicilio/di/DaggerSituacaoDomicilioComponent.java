/*
 * Builds the SituacaoDomicilio object graph and injects it into SituacaoDomicilioFragment. The
 * interactor is created from an ACSApiComm and a DaoFactory, the presenter from that interactor,
 * and the fragment injector from the presenter provider. Callers get a Builder, must supply a
 * MainComponent, may supply a module, then call build and inject. Both providers are wrapped in
 * DoubleCheck, so each component instance creates at most one interactor and one presenter and
 * hands the same ones to every fragment it injects.
 */
package br.com.welsario.fragments.home.situacaodomicilio.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioFragment;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioFragment_MembersInjector;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioInteractor;
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioPresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSituacaoDomicilioComponent implements SituacaoDomicilioComponent {
  private Provider<SituacaoDomicilioInteractor> interactorProvider;
  private Provider<SituacaoDomicilioPresenter> presenterProvider;
  private MembersInjector<SituacaoDomicilioFragment> situacaoDomicilioFragmentMembersInjector;

  private DaggerSituacaoDomicilioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory captures interactorProvider and the injector captures
   * presenterProvider. Each field must be assigned before the next line reads it, or a null
   * provider would be captured.
   */
  private void initialize(final Builder builder) {
    // Because DoubleCheck caches the interactor, the ACSApiComm and DaoFactory factories are asked
    // only once, when the interactor is first requested.
    this.interactorProvider = DoubleCheck.provider(SituacaoDomicilioModule_InteractorFactory.create(builder.situacaoDomicilioModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(SituacaoDomicilioModule_PresenterFactory.create(builder.situacaoDomicilioModule, interactorProvider));
    this.situacaoDomicilioFragmentMembersInjector = SituacaoDomicilioFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SituacaoDomicilioFragment fragment) {
    // The fragment's null check and the presenter lookup both happen in the injector built during
    // initialize.
    situacaoDomicilioFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SituacaoDomicilioModule situacaoDomicilioModule;
    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * The module falls back to a new default instance, but a MainComponent cannot be defaulted.
     * Building without one throws IllegalStateException naming that class.
     */
    public SituacaoDomicilioComponent build() {
      if (situacaoDomicilioModule == null) {
        this.situacaoDomicilioModule = new SituacaoDomicilioModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSituacaoDomicilioComponent(this);
    }

    public Builder situacaoDomicilioModule(SituacaoDomicilioModule situacaoDomicilioModule) {
      // checkNotNull makes a null argument fail at this setter instead of being silently replaced
      // by the default module in build.
      this.situacaoDomicilioModule = Preconditions.checkNotNull(situacaoDomicilioModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
