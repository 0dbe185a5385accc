/*
 * Sets the PreferenceRepository field of a DeviceRestartReceiver for Dagger. The stored Provider
 * is asked for a value on each injectMembers call, and the static setter writes that value
 * straight into the receiver.
 */
package com.fenrofen.vpn.vpn.receiver;

import com.fenrofen.vpn.domain.repository.PreferenceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRestartReceiver_MembersInjector implements MembersInjector<DeviceRestartReceiver> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public DeviceRestartReceiver_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<DeviceRestartReceiver> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new DeviceRestartReceiver_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceRestartReceiver instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(DeviceRestartReceiver instance,
      PreferenceRepository preferenceRepository) {
    // A direct field write, so the receiver's field must be reachable from this package.
    instance.preferenceRepository = preferenceRepository;
  }
}
