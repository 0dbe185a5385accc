/*
 * Fills the preferenceRepository and logoutRepository fields of a ServerActivity from two Dagger
 * Providers. injectMembers asks each provider for a value at call time and assigns it through the
 * static setters, which other code may also call directly with instances it already holds. Because
 * the setters write the fields directly from another class, those fields cannot be private to the
 * activity.
 */
package com.fenrofen.vpn.ui.server;

import com.fenrofen.vpn.domain.repository.LogoutRepository;
import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerActivity_MembersInjector implements MembersInjector<ServerActivity> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public ServerActivity_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  public static MembersInjector<ServerActivity> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new ServerActivity_MembersInjector(preferenceRepositoryProvider, logoutRepositoryProvider);
  }

  /**
   * The preference repository is assigned before the logout repository, and each provider is
   * consulted exactly once per call.
   */
  @Override
  public void injectMembers(ServerActivity instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectLogoutRepository(instance, logoutRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(ServerActivity instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectLogoutRepository(ServerActivity instance,
      LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }
}
