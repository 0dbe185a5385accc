/*
 * Registers LanguageViewModel via two Dagger modules. BindsModule adds the instance to a ViewModel
 * map under its fully qualified name, and KeyModule adds the identical name to a string set.
 */
package com.fenrofen.vpn.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.fenrofen.vpn.ui.language.LanguageViewModel")
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above character for character, so the set entry and the map
      // binding stay consistent.
      return "com.fenrofen.vpn.ui.language.LanguageViewModel";
    }
  }
}
