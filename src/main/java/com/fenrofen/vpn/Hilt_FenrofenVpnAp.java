package com.fenrofen.vpn;

import android.app.Application;

/**
 * Written by hand in place of Hilt's generated application base: holds the application's
 * component, built on first use.
 */
public abstract class Hilt_FenrofenVpnAp extends Application {
  private FenrofenVpnAp_HiltComponents.SingletonC component;

  public final synchronized FenrofenVpnAp_HiltComponents.SingletonC generatedComponent() {
    if (component == null) {
      component = DaggerFenrofenVpnAp_HiltComponents_SingletonC.factory().create(this);
    }
    return component;
  }
}
