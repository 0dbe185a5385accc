package com.fenrofen.vpn.ui.auth;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for ForgotPasswordActivity.
 */
public abstract class Hilt_ForgotPasswordActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectForgotPasswordActivity((ForgotPasswordActivity) this);
  }
}
