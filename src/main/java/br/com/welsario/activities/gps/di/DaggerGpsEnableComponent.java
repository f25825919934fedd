/*
 * Builds the dependency graph for GPSEnableActivity and injects its presenter. The builder
 * collects a module, a parent ApplicationComponent and the target activity. build() then checks
 * them and constructs the component, whose initialize wires a memoized presenter provider into a
 * members injector. inject() hands each activity to that injector, so every activity injected
 * through one component receives the same presenter instance.
 */
package br.com.welsario.activities.gps.di;

import br.com.welsario.activities.gps.GPSEnableActivity;
import br.com.welsario.activities.gps.GPSEnableActivity_MembersInjector;
import br.com.welsario.activities.gps.GPSEnablePresenter;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGpsEnableComponent implements GpsEnableComponent {
  private Provider<GPSEnablePresenter> presenterProvider;

  private MembersInjector<GPSEnableActivity> gPSEnableActivityMembersInjector;

  private DaggerGpsEnableComponent(Builder builder) {
    initialize(builder);
  }

  public static GpsEnableComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so module.presenter runs at most once per component, and later
    // gets return the cached presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            GPSEnableModule_PresenterFactory.create(
                builder.gPSEnableModule, ACSApiComm_Factory.create()));

    // The injector captures presenterProvider as it is now, so this assignment must come after the
    // provider is set.
    this.gPSEnableActivityMembersInjector =
        GPSEnableActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(GPSEnableActivity activity) {
    gPSEnableActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements GpsEnableComponent.Builder {
    private GPSEnableModule gPSEnableModule;

    private ApplicationComponent applicationComponent;

    private GPSEnableActivity target;

    @Override
    public GpsEnableComponent build() {
      // A missing module is replaced by a default one. The parent and the target are mandatory and
      // fail fast with an IllegalStateException naming the missing type.
      if (gPSEnableModule == null) {
        this.gPSEnableModule = new GPSEnableModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(GPSEnableActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerGpsEnableComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent parent) {
      // Each setter rejects null at once through checkNotNull, so a null argument fails here
      // rather than at build().
      this.applicationComponent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public Builder module(GPSEnableModule module) {
      this.gPSEnableModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder target(GPSEnableActivity activity) {
      this.target = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
