/*
 * Injection hook declaring one method that receives a LoginActivity.
 */
package com.fenrofen.vpn.ui.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
