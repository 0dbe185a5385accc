/*
 * Builds ServerNetworkRepository objects for Dagger. create wraps a FenrofenApiService provider
 * into this factory, and get then pulls one service per call and passes it to newInstance, which
 * invokes the repository constructor.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerNetworkRepository_Factory implements Factory<ServerNetworkRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public ServerNetworkRepository_Factory(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public ServerNetworkRepository get() {
    // The provider is queried at get time, not at construction, so the service is never fetched
    // until a repository is actually requested.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static ServerNetworkRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    return new ServerNetworkRepository_Factory(geckoLuxApiServiceProvider);
  }

  public static ServerNetworkRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new ServerNetworkRepository(geckoLuxApiService);
  }
}
