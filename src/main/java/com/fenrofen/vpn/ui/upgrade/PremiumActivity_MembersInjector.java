/*
 * Fills a PremiumActivity's purchase-verification and preference repository fields from two Dagger
 * providers. The static create wraps the providers in an injector, and injectMembers pulls one
 * value from each provider and passes it to the matching static setter. Each setter writes
 * directly to the activity's field from another class, so those fields must be at least
 * package-private.
 */
package com.fenrofen.vpn.ui.upgrade;

import com.fenrofen.vpn.domain.repository.PreferenceRepository;
import com.fenrofen.vpn.domain.repository.VerifyPurchaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<VerifyPurchaseRepository> verifyPurchaseRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public PremiumActivity_MembersInjector(
      Provider<VerifyPurchaseRepository> verifyPurchaseRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.verifyPurchaseRepositoryProvider = verifyPurchaseRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<VerifyPurchaseRepository> verifyPurchaseRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PremiumActivity_MembersInjector(verifyPurchaseRepositoryProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // Each call asks the providers afresh, so whether the activity gets a shared or a new
    // repository depends on how each provider is scoped; verification is set before preferences.
    injectVerifyPurchaseRepository(instance, verifyPurchaseRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  // Static so code that already holds a repository can set the field without building an injector;
  // it assigns whatever it is given, null included.
  public static void injectVerifyPurchaseRepository(PremiumActivity instance,
      VerifyPurchaseRepository verifyPurchaseRepository) {
    instance.verifyPurchaseRepository = verifyPurchaseRepository;
  }

  public static void injectPreferenceRepository(PremiumActivity instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
