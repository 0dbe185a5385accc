/*
 * Builds SettingsViewModel instances for Dagger from four use cases. get() draws one value from
 * each of the four held Providers and passes them to newInstance, which calls the view model
 * constructor. create wraps a given set of providers in a new factory. Each get() call yields a
 * separate view model, and the providers are left to decide whether the use cases are shared.
 */
package com.fenrofen.vpn.ui.settings;

import com.fenrofen.vpn.domain.use_case.language.GetCurrentLanguageUseCase;
import com.fenrofen.vpn.domain.use_case.upgrade.IsProVersionUseCase;
import com.fenrofen.vpn.domain.use_case.upgrade.SetProVersionUseCase;
import com.fenrofen.vpn.domain.use_case.user.UserSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved on every get() call
   * rather than once when the factory is built.
   */
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  private final Provider<IsProVersionUseCase> isProVersionUseCaseProvider;

  private final Provider<SetProVersionUseCase> setProVersionUseCaseProvider;

  private final Provider<UserSessionUseCase> userSessionUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider) {
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
    this.isProVersionUseCaseProvider = isProVersionUseCaseProvider;
    this.setProVersionUseCaseProvider = setProVersionUseCaseProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. A provider that throws stops construction before any view model exists.
    return newInstance(getCurrentLanguageUseCaseProvider.get(), isProVersionUseCaseProvider.get(), setProVersionUseCaseProvider.get(), userSessionUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider,
      Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider,
      Provider<UserSessionUseCase> userSessionUseCaseProvider) {
    return new SettingsViewModel_Factory(getCurrentLanguageUseCaseProvider, isProVersionUseCaseProvider, setProVersionUseCaseProvider, userSessionUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all four use cases. It constructs the view model
   * directly with no provider lookup.
   */
  public static SettingsViewModel newInstance(
      GetCurrentLanguageUseCase getCurrentLanguageUseCase, IsProVersionUseCase isProVersionUseCase,
      SetProVersionUseCase setProVersionUseCase, UserSessionUseCase userSessionUseCase) {
    return new SettingsViewModel(getCurrentLanguageUseCase, isProVersionUseCase, setProVersionUseCase, userSessionUseCase);
  }
}
