/*
 * Exposes the NetworkConfigViewModel key string as a Dagger Factory<String>. Both get() and the
 * static provide() call KeyModule.provide() and pass the result through Dagger's not-null check.
 * create returns one shared instance held in a nested holder class, which the JVM initializes on
 * first use.
 */
package com.fenrofen.vpn.ui.server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
