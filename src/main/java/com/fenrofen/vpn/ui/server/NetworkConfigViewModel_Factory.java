/*
 * Builds NetworkConfigViewModel instances for Dagger: get() pulls a ServerNetworkRepository from
 * the held Provider on each call and passes it to newInstance, so every call constructs a separate
 * view model wired to whatever the provider returns.
 */
package com.fenrofen.vpn.ui.server;

import com.fenrofen.vpn.domain.repository.ServerNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigViewModel_Factory implements Factory<NetworkConfigViewModel> {
  private final Provider<ServerNetworkRepository> serverNetworkRepositoryProvider;

  public NetworkConfigViewModel_Factory(
      Provider<ServerNetworkRepository> serverNetworkRepositoryProvider) {
    this.serverNetworkRepositoryProvider = serverNetworkRepositoryProvider;
  }

  @Override
  public NetworkConfigViewModel get() {
    return newInstance(serverNetworkRepositoryProvider.get());
  }

  public static NetworkConfigViewModel_Factory create(
      Provider<ServerNetworkRepository> serverNetworkRepositoryProvider) {
    return new NetworkConfigViewModel_Factory(serverNetworkRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, constructing the view model directly
   * with no provider lookup.
   */
  public static NetworkConfigViewModel newInstance(ServerNetworkRepository serverNetworkRepository) {
    return new NetworkConfigViewModel(serverNetworkRepository);
  }
}
