/*
 * Declares the one hook through which a component injects fields into a SettingsActivity.
 */
package com.fenrofen.vpn.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
