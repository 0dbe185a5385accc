package com.fenrofen.vpn.ui.upgrade;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for PremiumActivity.
 */
public abstract class Hilt_PremiumActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectPremiumActivity((PremiumActivity) this);
  }
}
