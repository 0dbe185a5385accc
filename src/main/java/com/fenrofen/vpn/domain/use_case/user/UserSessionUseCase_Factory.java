/*
 * Dagger factory for UserSessionUseCase. Unlike the repository factories, its dependency is a
 * PreferenceRepository provider. get resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package com.fenrofen.vpn.domain.use_case.user;

import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionUseCase_Factory implements Factory<UserSessionUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public UserSessionUseCase_Factory(Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public UserSessionUseCase get() {
    // A new use case on every call. Sharing of the PreferenceRepository comes solely from the
    // provider's scope.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static UserSessionUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new UserSessionUseCase_Factory(preferenceRepositoryProvider);
  }

  public static UserSessionUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new UserSessionUseCase(preferenceRepository);
  }
}
