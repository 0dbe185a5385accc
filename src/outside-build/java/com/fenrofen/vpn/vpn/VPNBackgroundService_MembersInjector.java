/*
 * Fills the two repository fields of a VPNBackgroundService through Dagger's MembersInjector. The
 * constructor, or create, keeps one Provider per dependency. injectMembers asks each Provider for
 * a value and passes it to the matching static setter, preference repository first.
 */
package com.fenrofen.vpn.vpn;

import com.fenrofen.vpn.domain.repository.AutoVPNConfigRepository;
import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VPNBackgroundService_MembersInjector implements MembersInjector<VPNBackgroundService> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AutoVPNConfigRepository> autVpnRepositoryProvider;

  public VPNBackgroundService_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AutoVPNConfigRepository> autVpnRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.autVpnRepositoryProvider = autVpnRepositoryProvider;
  }

  public static MembersInjector<VPNBackgroundService> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AutoVPNConfigRepository> autVpnRepositoryProvider) {
    return new VPNBackgroundService_MembersInjector(preferenceRepositoryProvider, autVpnRepositoryProvider);
  }

  @Override
  public void injectMembers(VPNBackgroundService instance) {
    // Each call asks the Provider again, so whether instances are shared between services depends
    // on how the Provider is bound.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectAutVpnRepository(instance, autVpnRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(VPNBackgroundService instance,
      PreferenceRepository preferenceRepository) {
    // Writes the field directly, so the field must not be private in VPNBackgroundService, which
    // sits in this same package.
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectAutVpnRepository(VPNBackgroundService instance,
      AutoVPNConfigRepository autVpnRepository) {
    instance.autVpnRepository = autVpnRepository;
  }
}
