/*
 * Builds ServerViewModel instances for Dagger: get() fetches a ServerRepository from the held
 * Provider on each call and hands it to newInstance, so repeated calls give separate view models.
 * create wraps a provider in a new factory, and newInstance constructs the view model without one.
 */
package com.fenrofen.vpn.ui.server;

import com.fenrofen.vpn.domain.repository.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerViewModel_Factory implements Factory<ServerViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public ServerViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public ServerViewModel get() {
    return newInstance(serverRepositoryProvider.get());
  }

  public static ServerViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new ServerViewModel_Factory(serverRepositoryProvider);
  }

  public static ServerViewModel newInstance(ServerRepository serverRepository) {
    return new ServerViewModel(serverRepository);
  }
}
