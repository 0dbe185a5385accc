/*
 * Produces UserRepository objects for Dagger. get fetches a FenrofenApiService from the stored
 * provider and delegates to the static newInstance, which calls the single-argument constructor.
 */
package com.fenrofen.vpn.domain.repository;

import com.fenrofen.vpn.data.source.remote.FenrofenApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<FenrofenApiService> geckoLuxApiServiceProvider;

  public UserRepository_Factory(Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    this.geckoLuxApiServiceProvider = geckoLuxApiServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Resolution is lazy and repeated: every call asks the provider again and returns a distinct
    // UserRepository.
    return newInstance(geckoLuxApiServiceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<FenrofenApiService> geckoLuxApiServiceProvider) {
    // Static entry point that wraps the provider, so the factory itself is never constructed
    // directly by callers that use create.
    return new UserRepository_Factory(geckoLuxApiServiceProvider);
  }

  /**
   * Skips the provider, for callers that already have a FenrofenApiService.
   */
  public static UserRepository newInstance(FenrofenApiService geckoLuxApiService) {
    return new UserRepository(geckoLuxApiService);
  }
}
