/*
 * Holds a diagnostic report's logs, app version, device platform and optional meta value. Callers
 * fill these on the nested Builder and call build(), which passes each required field with a
 * message to g_2.a before constructing the immutable report. a() then exposes the report as a c_2
 * that writes each field by key to a d_2 writer.
 */
package app.diagnostics;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class DiagnosticReport implements e_2 {
  private final String logs;
  private final String appVersion;
  private final Platform deviceOs;
  private final b_2<String> meta;

  /**
   * Package-private, so code outside this package can only get an instance through builder() and
   * build().
   */
  DiagnosticReport(String logs, String appVersion, Platform deviceOs, b_2<String> meta) {
    this.logs = logs;
    this.appVersion = appVersion;
    this.deviceOs = deviceOs;
    this.meta = meta;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("logs", logs);
        writer.a("app_version", appVersion);
        // The platform is written as its enum constant name, so Platform.ios becomes the string
        // "ios".
        writer.a("device_os", deviceOs.name());
        // "meta" is only written when it has been defined
        if (meta.b) {
          writer.a("meta", meta.a);
        }
      }
    };
  }

  public static final class Builder {
    private String logs;

    private String appVersion;

    private Platform deviceOs;

    private b_2<String> meta = b_2.a();

    Builder() {
    }

    public Builder setLogs(String logs) {
      this.logs = logs;
      return this;
    }

    public Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder setDeviceOs(Platform deviceOs) {
      this.deviceOs = deviceOs;
      return this;
    }

    public DiagnosticReport build() {
      g_2.a(logs, "logs == null");
      g_2.a(appVersion, "app_version == null");
      g_2.a(deviceOs, "device_os == null");
      return new DiagnosticReport(logs, appVersion, deviceOs, meta);
    }
  }
}
