/*
 * Dagger factory for AutoVPNConfigRepository. create stores a FenrofenApiService provider, and
 * each get resolves one service and builds a new repository through the static newInstance, which
 * callers may also use directly.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoVPNConfigRepository_Factory implements Factory<AutoVPNConfigRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public AutoVPNConfigRepository_Factory(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public AutoVPNConfigRepository get() {
    // Every call yields a distinct repository. The service is requested anew from the provider
    // each time.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static AutoVPNConfigRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    return new AutoVPNConfigRepository_Factory(geckoLuxApiServiceProvider);
  }

  public static AutoVPNConfigRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new AutoVPNConfigRepository(geckoLuxApiService);
  }
}
