package com.fenrofen.vpn.ui.language;

import com.fenrofen.vpn.FenrofenVpnAp_HiltComponents;
import com.fenrofen.vpn.di.InjectingActivity;

/**
 * Written by hand in place of Hilt's generated base for LanguageActivity.
 */
public abstract class Hilt_LanguageActivity extends InjectingActivity {
  @Override
  protected void inject(FenrofenVpnAp_HiltComponents.SingletonC component) {
    component.injectLanguageActivity((LanguageActivity) this);
  }
}
