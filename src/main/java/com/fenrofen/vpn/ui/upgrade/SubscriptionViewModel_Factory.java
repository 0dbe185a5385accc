/*
 * Builds SubscriptionViewModel instances for Dagger, each from the Application a provider
 * supplies. get resolves the provider on every call and hands the result to newInstance, so each
 * get call yields a fresh view model, while create and newInstance let callers use either step on
 * its own.
 */
package com.fenrofen.vpn.ui.upgrade;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<Application> appProvider;

  public SubscriptionViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(appProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<Application> appProvider) {
    return new SubscriptionViewModel_Factory(appProvider);
  }

  public static SubscriptionViewModel newInstance(Application app) {
    return new SubscriptionViewModel(app);
  }
}
