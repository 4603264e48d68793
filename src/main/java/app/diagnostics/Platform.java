/*
 * Device platforms whose constant names are written verbatim as the device_os value.
 */
package app.diagnostics;

public enum Platform {
  android, ios
}
