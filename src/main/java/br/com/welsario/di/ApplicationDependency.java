/*
 * Builds the application-wide Dagger component from the given application, wrapping it in an
 * ApplicationDIModule.
 */
package br.com.welsario.di;

import br.com.welsario.application.ACSApplication;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.di.components.DaggerApplicationComponent;
import br.com.welsario.di.modules.ApplicationDIModule;

public class ApplicationDependency {

    private ApplicationComponent applicationComponent;

    /**
     * Each call builds a new component and overwrites the stored one, so two calls yield two
     * components with separate scoped instances.
     */
    public ApplicationComponent getApplicationComponent(ACSApplication application) {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationDIModule(new ApplicationDIModule(application))
                .build();

        return applicationComponent;
    }

}
