/*
 * Injection hook declaring one method for a LanguageActivity.
 */
package com.fenrofen.vpn.ui.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
