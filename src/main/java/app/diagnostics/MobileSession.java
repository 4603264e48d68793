/*
 * Packages a mobile session's token, device platform and app version into an immutable object,
 * built through the nested Builder. Its build() passes each field with a message to g_2.a before
 * constructing the session. a() returns a c_2 that writes the three values to a d_2 writer under
 * snake_case keys in a fixed order: mobile_token, device_os, app_version.
 */
package app.diagnostics;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class MobileSession implements e_2 {
  private final String mobileToken;
  private final Platform deviceOs;
  private final String appVersion;

  MobileSession(String mobileToken, Platform deviceOs, String appVersion) {
    this.mobileToken = mobileToken;
    this.deviceOs = deviceOs;
    this.appVersion = appVersion;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("mobile_token", mobileToken);
        // Written as the constant's name, for example Platform.android yields "android".
        writer.a("device_os", deviceOs.name());
        writer.a("app_version", appVersion);
      }
    };
  }

  public static final class Builder {
    private String mobileToken;

    private Platform deviceOs;

    private String appVersion;

    Builder() {
    }

    public Builder setMobileToken(String mobileToken) {
      this.mobileToken = mobileToken;
      return this;
    }

    public Builder setDeviceOs(Platform deviceOs) {
      this.deviceOs = deviceOs;
      return this;
    }

    public Builder setAppVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public MobileSession build() {
      g_2.a(mobileToken, "mobile_token == null");
      g_2.a(deviceOs, "device_os == null");
      g_2.a(appVersion, "app_version == null");
      return new MobileSession(mobileToken, deviceOs, appVersion);
    }
  }
}
