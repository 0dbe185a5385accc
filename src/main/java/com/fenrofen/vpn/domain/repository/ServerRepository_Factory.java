/*
 * Dagger factory for ServerRepository. It stores a FenrofenApiService provider, and on each get it
 * resolves a service and constructs a new repository around it via newInstance.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerRepository_Factory implements Factory<ServerRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public ServerRepository_Factory(Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public ServerRepository get() {
    // No caching here; two get calls yield two repositories. Any reuse has to come from the
    // provider's own scope.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static ServerRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    return new ServerRepository_Factory(geckoLuxApiServiceProvider);
  }

  public static ServerRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new ServerRepository(geckoLuxApiService);
  }
}
