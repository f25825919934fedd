/*
 * Supplies a step-three router by asking the module to build one around a navigator, which is
 * taken from the given provider on each get call. The class caches nothing itself.
 */
package br.com.welsario.fragments.regindividual.step3.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep3Module_RouterFactory implements Factory<RegIndividualStep3Router> {
    private final RegIndividualStep3Module module;
    private final Provider<RegIndividualNavigator> navigatorProvider;

    public RegIndividualStep3Module_RouterFactory(
            RegIndividualStep3Module module,
            Provider<RegIndividualNavigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public RegIndividualStep3Router get() {
        // Throws NullPointerException if the module returns null, so consumers never receive a
        // null router. A null navigator from the provider is passed to the module without a check
        // here.
        return Preconditions.checkNotNull(
                module.router(navigatorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegIndividualStep3Router> create(
            RegIndividualStep3Module module,
            Provider<RegIndividualNavigator> navigatorProvider) {
        return new RegIndividualStep3Module_RouterFactory(module, navigatorProvider);
    }
}
