/*
 * Creates VerifyPurchaseRepository objects for Dagger. The flow is create storing a
 * FenrofenApiService provider, then get resolving one service per request and handing it to
 * newInstance for construction.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPurchaseRepository_Factory implements Factory<VerifyPurchaseRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public VerifyPurchaseRepository_Factory(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public VerifyPurchaseRepository get() {
    // The service is fetched only when a repository is requested. Each invocation returns a
    // separate instance built around whatever the provider yields.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static VerifyPurchaseRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    return new VerifyPurchaseRepository_Factory(geckoLuxApiServiceProvider);
  }

  public static VerifyPurchaseRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new VerifyPurchaseRepository(geckoLuxApiService);
  }
}
