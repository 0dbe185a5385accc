package com.fenrofen.vpn.di;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.Hilt_FenrofenVpnAp;

/**
 * Written by hand in place of what Hilt generates for an @AndroidEntryPoint activity: its fields
 * are injected from the application's component once a context is available (before onCreate
 * runs), and its view models come from that component.
 */
public abstract class InjectingActivity extends AppCompatActivity {

  protected InjectingActivity() {
    super();
    addOnContextAvailableListener(context -> inject(component()));
  }

  protected abstract void inject(FenrofenVpnAp_HiltComponents.SingletonC component);

  private FenrofenVpnAp_HiltComponents.SingletonC component() {
    return ((Hilt_FenrofenVpnAp) getApplication()).generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return component().viewModelFactory();
  }
}
