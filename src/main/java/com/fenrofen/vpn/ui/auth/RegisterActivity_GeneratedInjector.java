/*
 * Injection hook with one method accepting a RegisterActivity.
 */
package com.fenrofen.vpn.ui.auth;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
