/*
 * Builds the SituacaoSaude object graph and injects it into SituacaoSaudeFragment. An interactor
 * is made from an ACSApiComm and a DaoFactory, a presenter from that interactor, and a fragment
 * injector from the presenter provider. A Builder must receive a MainComponent before build; the
 * module is optional. DoubleCheck wrapping means each component instance holds at most one
 * interactor and one presenter, shared by all fragments it injects.
 */
package br.com.welsario.fragments.home.situacaosaude.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeFragment;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeFragment_MembersInjector;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeInteractor;
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudePresenter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSituacaoSaudeComponent implements SituacaoSaudeComponent {
  private Provider<SituacaoSaudeInteractor> interactorProvider;
  private Provider<SituacaoSaudePresenter> presenterProvider;
  private MembersInjector<SituacaoSaudeFragment> situacaoSaudeFragmentMembersInjector;

  private DaggerSituacaoSaudeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads the provider assigned on the line before, so reordering these assignments
   * would capture a null provider.
   */
  private void initialize(final Builder builder) {
    // Since DoubleCheck caches the interactor, ACSApiComm and DaoFactory are requested from their
    // factories only on the first request for the interactor.
    this.interactorProvider = DoubleCheck.provider(SituacaoSaudeModule_InteractorFactory.create(builder.situacaoSaudeModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(SituacaoSaudeModule_PresenterFactory.create(builder.situacaoSaudeModule, interactorProvider));
    this.situacaoSaudeFragmentMembersInjector = SituacaoSaudeFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SituacaoSaudeFragment fragment) {
    // The fragment is null-checked and its presenter assigned inside the injector made in
    // initialize.
    situacaoSaudeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SituacaoSaudeModule situacaoSaudeModule;
    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a default instance, while a missing MainComponent stops the
     * build with IllegalStateException naming that class.
     */
    public SituacaoSaudeComponent build() {
      if (situacaoSaudeModule == null) {
        this.situacaoSaudeModule = new SituacaoSaudeModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSituacaoSaudeComponent(this);
    }

    public Builder situacaoSaudeModule(SituacaoSaudeModule situacaoSaudeModule) {
      // Null is refused here, because otherwise build would quietly substitute the default module.
      this.situacaoSaudeModule = Preconditions.checkNotNull(situacaoSaudeModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
