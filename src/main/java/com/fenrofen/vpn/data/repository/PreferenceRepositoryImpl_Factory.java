/*
 * Builds PreferenceRepositoryImpl objects for Dagger. get() takes a SharedPreferences from the
 * stored provider and passes it to newInstance, and create wraps a provider in a new factory.
 */
package com.fenrofen.vpn.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepositoryImpl_Factory implements Factory<PreferenceRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // Each call builds a new repository and asks the provider for its SharedPreferences again, so
    // any sharing depends on how that provider is scoped.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static PreferenceRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceRepositoryImpl(sharedPreferences);
  }
}
