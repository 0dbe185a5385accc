/*
 * Supplies the app's OkHttpClient to Dagger. get pulls the Application from its provider and
 * passes it to NetworkModule.INSTANCE through the static provideHttpClient helper.
 */
package com.fenrofen.vpn.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpClientFactory(applicationProvider);
  }

  public static OkHttpClient provideHttpClient(Application application) {
    // Throws NullPointerException if the module returns null, so injection sites never receive a
    // null client; every call runs the module method again.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(application));
  }
}
