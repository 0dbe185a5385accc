/*
 * Constructs LanguageViewModel for Dagger from four providers: three language use cases and the
 * Application. get pulls one value from each provider in constructor order and forwards them to
 * newInstance, which calls the constructor. create wraps the providers into a factory, while
 * newInstance lets code that already holds all four dependencies build the view model directly.
 */
package com.fenrofen.vpn.ui.language;

import android.app.Application;

import com.fenrofen.vpn.domain.use_case.language.GetCurrentLanguageCodeUseCase;
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageCodeUseCase;
import com.fenrofen.vpn.domain.use_case.language.SetCurrentLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider;

  private final Provider<SetCurrentLanguageCodeUseCase> setCurrentLanguageCodeUseCaseProvider;

  private final Provider<SetCurrentLanguageUseCase> setCurrentLanguageUseCaseProvider;

  /**
   * Supplies the final constructor argument. It is resolved on each get, like the use cases.
   */
  private final Provider<Application> appProvider;

  public LanguageViewModel_Factory(
      Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider,
      Provider<SetCurrentLanguageCodeUseCase> setCurrentLanguageCodeUseCaseProvider,
      Provider<SetCurrentLanguageUseCase> setCurrentLanguageUseCaseProvider,
      Provider<Application> appProvider) {
    this.getCurrentLanguageCodeUseCaseProvider = getCurrentLanguageCodeUseCaseProvider;
    this.setCurrentLanguageCodeUseCaseProvider = setCurrentLanguageCodeUseCaseProvider;
    this.setCurrentLanguageUseCaseProvider = setCurrentLanguageUseCaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LanguageViewModel get() {
    // All four providers are queried on every call, so each view model gets freshly resolved
    // dependencies unless a provider is scoped. The argument order must stay aligned with
    // newInstance and the constructor.
    return newInstance(getCurrentLanguageCodeUseCaseProvider.get(), setCurrentLanguageCodeUseCaseProvider.get(), setCurrentLanguageUseCaseProvider.get(), appProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<GetCurrentLanguageCodeUseCase> getCurrentLanguageCodeUseCaseProvider,
      Provider<SetCurrentLanguageCodeUseCase> setCurrentLanguageCodeUseCaseProvider,
      Provider<SetCurrentLanguageUseCase> setCurrentLanguageUseCaseProvider,
      Provider<Application> appProvider) {
    return new LanguageViewModel_Factory(getCurrentLanguageCodeUseCaseProvider, setCurrentLanguageCodeUseCaseProvider, setCurrentLanguageUseCaseProvider, appProvider);
  }

  public static LanguageViewModel newInstance(
      GetCurrentLanguageCodeUseCase getCurrentLanguageCodeUseCase,
      SetCurrentLanguageCodeUseCase setCurrentLanguageCodeUseCase,
      SetCurrentLanguageUseCase setCurrentLanguageUseCase, Application app) {
    // Parameter order here mirrors the constructor. Since the four types all differ, a reordering
    // would fail to compile rather than silently misassign.
    return new LanguageViewModel(getCurrentLanguageCodeUseCase, setCurrentLanguageCodeUseCase, setCurrentLanguageUseCase, app);
  }
}
