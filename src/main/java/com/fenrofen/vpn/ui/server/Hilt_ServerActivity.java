package com.fenrofen.vpn.ui.server;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for ServerActivity.
 */
public abstract class Hilt_ServerActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectServerActivity((ServerActivity) this);
  }
}
