/*
 * Declares the single application-wide Dagger component, which every activity base uses both to
 * fill its fields and to get its view models. Its modules supply the HTTP stack, the API service,
 * the shared preferences and the preference repository, plus a pair of modules for each view
 * model. The Application comes in through the component's factory, so any binding that needs a
 * context takes it from here. ViewModelFactory gets its key set and its provider map from this
 * same component.
 */
package com.fenrofen.vpn;

import android.app.Application;

import com.fenrofen.vpn.di.NetworkModule;
import com.fenrofen.vpn.di.PreferenceModule;
import com.fenrofen.vpn.di.ViewModelFactory;
import com.fenrofen.vpn.ui.auth.AuthViewModel_HiltModules;
import com.fenrofen.vpn.ui.auth.ForgotPasswordActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.auth.LoginActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.auth.RegisterActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.language.LanguageActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.language.LanguageViewModel_HiltModules;
import com.fenrofen.vpn.ui.server.NetworkConfigViewModel_HiltModules;
import com.fenrofen.vpn.ui.server.ServerActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.server.ServerViewModel_HiltModules;
import com.fenrofen.vpn.ui.settings.SettingsActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.settings.SettingsViewModel_HiltModules;
import com.fenrofen.vpn.ui.upgrade.PremiumActivity_GeneratedInjector;
import com.fenrofen.vpn.ui.upgrade.SubscriptionViewModel_HiltModules;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Written by hand in place of Hilt's generated components: one application-wide component that
 * installs the app's modules and the *_HiltModules of every view model, and injects every entry
 * point through its *_GeneratedInjector.
 */
public final class FenrofenVpnAp_HiltComponents {
  /**
   * Private, so the class only holds the nested component and its factory.
   */
  private FenrofenVpnAp_HiltComponents() {
  }

  @Singleton
  @Component(
      modules = {
          NetworkModule.class,
          PreferenceModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          NetworkConfigViewModel_HiltModules.BindsModule.class,
          NetworkConfigViewModel_HiltModules.KeyModule.class,
          ServerViewModel_HiltModules.BindsModule.class,
          ServerViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class
      }
  )
  public interface SingletonC extends LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      ServerActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      PremiumActivity_GeneratedInjector {

    // Handed out by InjectingActivity as every activity's default view-model factory.
    // ViewModelFactory is unscoped, so each call may build a new factory over the same bindings.
    ViewModelFactory viewModelFactory();

    @Component.Factory
    interface Factory {
      /**
       * The Application is bound as an instance. NetworkModule's cache directory,
       * PreferenceModule's SharedPreferences and the AndroidViewModel constructors all resolve it
       * from here.
       */
      SingletonC create(@BindsInstance Application application);
    }
  }
}
