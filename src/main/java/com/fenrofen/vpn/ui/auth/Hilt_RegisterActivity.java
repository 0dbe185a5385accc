package com.fenrofen.vpn.ui.auth;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for RegisterActivity.
 */
public abstract class Hilt_RegisterActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectRegisterActivity((RegisterActivity) this);
  }
}
