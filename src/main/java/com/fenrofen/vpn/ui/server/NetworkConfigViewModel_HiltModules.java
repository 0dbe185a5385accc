/*
 * Registers NetworkConfigViewModel with Dagger multibindings: BindsModule places the instance into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same string to
 * a set of keys, so each key in the set names a map entry.
 */
package com.fenrofen.vpn.ui.server;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkConfigViewModel_HiltModules {
  private NetworkConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenrofen.vpn.ui.server.NetworkConfigViewModel")
    public abstract ViewModel binds(NetworkConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenrofen.vpn.ui.server.NetworkConfigViewModel";
    }
  }
}
