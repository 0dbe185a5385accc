/*
 * Supplies a ServerInfoDao to Dagger by asking the given RoomDbModule instance for one, built from
 * the GecoVpnDatabase that the provider returns on each get.
 */
package com.fenrofen.vpn.di;

import com.fenrofen.vpn.data.source.local.GecoVpnDatabase;
import com.fenrofen.vpn.data.source.local.ServerInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDbModule_ProvideGecoVpnDaoFactory implements Factory<ServerInfoDao> {
  private final RoomDbModule module;

  private final Provider<GecoVpnDatabase> gecoVpnDatabaseProvider;

  public RoomDbModule_ProvideGecoVpnDaoFactory(RoomDbModule module,
      Provider<GecoVpnDatabase> gecoVpnDatabaseProvider) {
    this.module = module;
    this.gecoVpnDatabaseProvider = gecoVpnDatabaseProvider;
  }

  @Override
  public ServerInfoDao get() {
    // The database provider is resolved on every call; whether it returns a shared database
    // depends on how that provider is bound.
    return provideGecoVpnDao(module, gecoVpnDatabaseProvider.get());
  }

  public static RoomDbModule_ProvideGecoVpnDaoFactory create(RoomDbModule module,
      Provider<GecoVpnDatabase> gecoVpnDatabaseProvider) {
    return new RoomDbModule_ProvideGecoVpnDaoFactory(module, gecoVpnDatabaseProvider);
  }

  public static ServerInfoDao provideGecoVpnDao(RoomDbModule instance,
      GecoVpnDatabase gecoVpnDatabase) {
    // A null from the module fails here with NullPointerException rather than later at an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGecoVpnDao(gecoVpnDatabase));
  }
}
