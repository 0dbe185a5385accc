package com.fenrofen.vpn.vpn;

/**
 * Injects the dependencies of {@link VPNBackgroundService}.
 */
public interface VPNBackgroundService_GeneratedInjector {
  /**
   * Sets the dependency fields on a service instance that already exists.
   */
  void injectVPNBackgroundService(VPNBackgroundService vpnBackgroundService);
}
