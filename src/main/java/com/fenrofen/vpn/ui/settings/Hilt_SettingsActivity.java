package com.fenrofen.vpn.ui.settings;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for SettingsActivity.
 */
public abstract class Hilt_SettingsActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectSettingsActivity((SettingsActivity) this);
  }
}
