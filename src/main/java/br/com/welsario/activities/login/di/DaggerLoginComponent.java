/*
 * Assembles the login screen's object graph for one LoginActivity and then gives that activity its
 * presenter. The builder collects the parent component, an optional LoginModule and the target
 * activity. initialize then chains the providers in dependency order: activity, navigator, router,
 * interactor, presenter. Each module-backed provider is wrapped in DoubleCheck, so within one
 * component each of these objects is built once and then shared, and inject hands the cached
 * presenter to the activity.
 */
package br.com.welsario.activities.login.di;

import br.com.welsario.activities.login.LoginActivity;
import br.com.welsario.activities.login.LoginActivity_MembersInjector;
import br.com.welsario.activities.login.LoginInteractor;
import br.com.welsario.activities.login.LoginPresenter;
import br.com.welsario.activities.login.router.LoginNavigator;
import br.com.welsario.activities.login.router.LoginRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginActivity> targetProvider;

  private Provider<LoginNavigator> navigatorProvider;

  private Provider<LoginRouter> routerProvider;

  private Provider<LoginInteractor> interactorProvider;

  private Provider<LoginPresenter> presenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is passed into the next factory, so a provider must
   * be assigned before the factory that uses it is created; if the order changed, a factory would
   * capture a null provider.
   */
  private void initialize(final Builder builder) {

    this.targetProvider = InstanceFactory.create(builder.target);

    this.navigatorProvider =
        DoubleCheck.provider(LoginModule_NavigatorFactory.create(builder.loginModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(
            LoginModule_RouterFactory.create(builder.loginModule, navigatorProvider));

    // The interactor factory draws on the ACSApiComm and DaoFactory factories rather than on
    // fields of this component, and the DoubleCheck wrapper means they are consulted only when the
    // interactor is first built.
    this.interactorProvider =
        DoubleCheck.provider(
            LoginModule_InteractorFactory.create(
                builder.loginModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            LoginModule_PresenterFactory.create(
                builder.loginModule, routerProvider, interactorProvider));

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements LoginComponent.Builder {
    private ApplicationComponent applicationComponent;

    private LoginModule loginModule;

    private LoginActivity target;

    /**
     * A missing module is replaced with a fresh LoginModule, whereas a missing parent or target
     * fails with IllegalStateException naming the absent type.
     */
    @Override
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(LoginModule module) {
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder target(LoginActivity activity) {
      this.target = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
