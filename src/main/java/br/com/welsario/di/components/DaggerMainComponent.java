/*
 * Wires the objects behind MainActivity: the activity feeds the navigator, the navigator feeds the
 * router, and the router feeds the presenter, which is then injected into the activity. initialize
 * must create the providers in that order because each factory receives the provider built just
 * before it. Navigator, router and presenter are wrapped in DoubleCheck, so each component holds
 * one instance of each. The builder requires a parent ApplicationComponent, but no binding here
 * draws on it.
 */
package br.com.welsario.di.components;

import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.activities.main.MainActivity_MembersInjector;
import br.com.welsario.activities.main.MainPresenter;
import br.com.welsario.activities.main.di.MainModule;
import br.com.welsario.activities.main.di.MainModule_NavigatorFactory;
import br.com.welsario.activities.main.di.MainModule_PresenterFactory;
import br.com.welsario.activities.main.di.MainModule_RouterFactory;
import br.com.welsario.activities.main.router.MainNavigator;
import br.com.welsario.activities.main.router.MainRouter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainActivity> targetProvider;

  private Provider<MainNavigator> navigatorProvider;

  private Provider<MainRouter> routerProvider;

  private Provider<MainPresenter> presenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Serves the exact activity passed to target(); the builder has already rejected null.
    this.targetProvider = InstanceFactory.create(builder.target);

    this.navigatorProvider =
        DoubleCheck.provider(MainModule_NavigatorFactory.create(builder.mainModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(MainModule_RouterFactory.create(builder.mainModule, navigatorProvider));

    this.presenterProvider =
        DoubleCheck.provider(MainModule_PresenterFactory.create(builder.mainModule, routerProvider));

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Sets the presenter on the activity; through DoubleCheck, navigator, router and presenter are
    // created on the first call and reused after it.
    mainActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements MainComponent.Builder {
    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private MainActivity target;

    private Builder() {
    }

    @Override
    public MainComponent build() {
      // A missing MainModule is replaced by a default one, while the parent component and the
      // target must be set or build throws IllegalStateException.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Override
    public Builder module(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder target(MainActivity target) {
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
