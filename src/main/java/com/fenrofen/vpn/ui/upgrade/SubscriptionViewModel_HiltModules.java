/*
 * Registers SubscriptionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel bindings keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of strings, so both modules refer to the
 * view model by one identical key.
 */
package com.fenrofen.vpn.ui.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenrofen.vpn.ui.upgrade.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenrofen.vpn.ui.upgrade.SubscriptionViewModel";
    }
  }
}
