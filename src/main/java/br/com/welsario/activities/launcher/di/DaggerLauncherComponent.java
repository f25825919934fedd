/*
 * Wires the LauncherActivity graph as a chain. The target activity feeds a navigator, and the
 * navigator feeds a router. The router, together with an interactor built from ACSApiComm and
 * DaoFactory providers, feeds the presenter that is injected into the activity. The builder must
 * receive the parent ApplicationComponent and the target before build(), and the module defaults
 * when it is absent. All four providers are memoized, so one component yields a single navigator,
 * router, interactor and presenter.
 */
package br.com.welsario.activities.launcher.di;

import br.com.welsario.activities.launcher.LauncherActivity;
import br.com.welsario.activities.launcher.LauncherActivity_MembersInjector;
import br.com.welsario.activities.launcher.LauncherInteractor;
import br.com.welsario.activities.launcher.LauncherPresenter;
import br.com.welsario.activities.launcher.router.LauncherNavigator;
import br.com.welsario.activities.launcher.router.LauncherRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLauncherComponent implements LauncherComponent {
  private Provider<LauncherActivity> targetProvider;

  private Provider<LauncherNavigator> navigatorProvider;

  private Provider<LauncherRouter> routerProvider;

  private Provider<LauncherInteractor> interactorProvider;

  private Provider<LauncherPresenter> presenterProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private DaggerLauncherComponent(Builder builder) {
    initialize(builder);
  }

  public static LauncherComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // InstanceFactory hands back the activity given to the builder on every get, which is why
    // build() insists that the target is non-null.
    this.targetProvider = InstanceFactory.create(builder.target);

    // Each factory captures the provider fields it is given at this moment. Reordering these
    // assignments, for example setting routerProvider first, would pass a null navigatorProvider
    // into the router factory.
    this.navigatorProvider =
        DoubleCheck.provider(
            LauncherModule_NavigatorFactory.create(builder.launcherModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(
            LauncherModule_RouterFactory.create(builder.launcherModule, navigatorProvider));

    // The interactor does not depend on the activity, so it stands outside the navigator-router
    // chain and only meets it in the presenter.
    this.interactorProvider =
        DoubleCheck.provider(
            LauncherModule_InteractorFactory.create(
                builder.launcherModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // With DoubleCheck here, the first inject builds the whole chain once, and later injects reuse
    // the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            LauncherModule_PresenterFactory.create(
                builder.launcherModule, routerProvider, interactorProvider));

    this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LauncherActivity activity) {
    launcherActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements LauncherComponent.Builder {
    private LauncherModule launcherModule;

    private ApplicationComponent applicationComponent;

    private LauncherActivity target;

    @Override
    public LauncherComponent build() {
      // A missing module is replaced by a default one, while the parent and the target throw an
      // IllegalStateException naming the absent type.
      if (launcherModule == null) {
        this.launcherModule = new LauncherModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent parent) {
      // Setters reject null immediately, so a bad argument fails at the call site rather than at
      // build().
      this.applicationComponent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public Builder module(LauncherModule module) {
      this.launcherModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder target(LauncherActivity activity) {
      this.target = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
