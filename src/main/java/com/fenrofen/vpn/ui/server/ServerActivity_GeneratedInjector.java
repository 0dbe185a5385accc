/*
 * Declares the one hook through which a component injects fields into a ServerActivity.
 */
package com.fenrofen.vpn.ui.server;

public interface ServerActivity_GeneratedInjector {
  void injectServerActivity(ServerActivity serverActivity);
}
