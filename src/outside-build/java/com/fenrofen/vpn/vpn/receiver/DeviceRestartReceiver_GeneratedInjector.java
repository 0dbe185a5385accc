package com.fenrofen.vpn.vpn.receiver;

/**
 * Injects the dependencies of {@link DeviceRestartReceiver}.
 */
public interface DeviceRestartReceiver_GeneratedInjector {
  /**
   * Sets the dependency field on a receiver instance that already exists.
   */
  void injectDeviceRestartReceiver(DeviceRestartReceiver deviceRestartReceiver);
}
