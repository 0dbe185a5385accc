/*
 * Declares the hook that injects dependencies into a given PremiumActivity.
 */
package com.fenrofen.vpn.ui.upgrade;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
