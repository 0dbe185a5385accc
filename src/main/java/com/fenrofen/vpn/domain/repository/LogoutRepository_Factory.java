/*
 * Supplies LogoutRepository objects to Dagger. The factory keeps one FenrofenApiService provider,
 * and each get call asks that provider for a service and passes it to the constructor through
 * newInstance.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public LogoutRepository_Factory(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public LogoutRepository get() {
    // Each call builds a new repository. Whether the service is shared between calls depends only
    // on how the provider is scoped.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static LogoutRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    return new LogoutRepository_Factory(geckoLuxApiServiceProvider);
  }

  /**
   * Static path that bypasses the provider, so one construction site serves both get and outside
   * callers.
   */
  public static LogoutRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new LogoutRepository(geckoLuxApiService);
  }
}
