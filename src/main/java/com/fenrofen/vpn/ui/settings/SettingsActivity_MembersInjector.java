/*
 * Fills the logoutRepository and preferenceRepository fields of a SettingsActivity from two Dagger
 * Providers. injectMembers requests a value from each provider at call time and assigns it through
 * the static setters, which other code may also call with instances it already holds. Because the
 * setters write the fields directly from another class, those fields cannot be private to the
 * activity.
 */
package com.fenrofen.vpn.ui.settings;

import com.fenrofen.vpn.domain.repository.LogoutRepository;
import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SettingsActivity_MembersInjector(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SettingsActivity_MembersInjector(logoutRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * The logout repository is assigned before the preference repository, which is the reverse of
   * the order used for ServerActivity.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectLogoutRepository(instance, logoutRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectLogoutRepository(SettingsActivity instance,
      LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }

  public static void injectPreferenceRepository(SettingsActivity instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
