/*
 * Injection hook for ForgotPasswordActivity, with one method taking the activity.
 */
package com.fenrofen.vpn.ui.auth;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
