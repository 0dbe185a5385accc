/*
 * Fills LoginActivity's preferenceRepository field after the activity already exists.
 * injectMembers resolves a PreferenceRepository from the held provider and passes it to the static
 * injectPreferenceRepository, which writes the field directly.
 */
package com.fenrofen.vpn.ui.auth;

import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new LoginActivity_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(LoginActivity instance,
      PreferenceRepository preferenceRepository) {
    // A direct field assignment, so the field must be visible from this package. It holds whatever
    // it held before, typically null, until injection runs.
    instance.preferenceRepository = preferenceRepository;
  }
}
