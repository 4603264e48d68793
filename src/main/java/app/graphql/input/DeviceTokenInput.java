/*
 * Holds a device's push token and OS type as a GraphQL input object. The builder checks that both
 * values are set before construction, and a() writes them as mobile_token and device_os.
 */
package app.graphql.input;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

/**
 * 사용자 디바이스의 토큰과 디바이스타입 입력값입니다.
 */
public final class DeviceTokenInput implements e_2 {
  private final String mobileToken;

  private final DeviceOs deviceOs;

  DeviceTokenInput(String mobileToken, DeviceOs deviceOs) {
    this.mobileToken = mobileToken;
    this.deviceOs = deviceOs;
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("mobile_token", mobileToken);
        // name() returns the constant exactly as declared, so the value sent is the lowercase
        // android or ios.
        writer.a("device_os", deviceOs.name());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String mobileToken;

    private DeviceOs deviceOs;

    Builder() {
    }

    public Builder mobileToken(String mobileToken) {
      this.mobileToken = mobileToken;
      return this;
    }

    public Builder deviceOs(DeviceOs deviceOs) {
      this.deviceOs = deviceOs;
      return this;
    }

    /**
     * Both fields are checked here before construction; a() later calls deviceOs.name() with no
     * null guard of its own.
     */
    public DeviceTokenInput build() {
      g_2.a(mobileToken, "mobile_token == null");
      g_2.a(deviceOs, "device_os == null");
      return new DeviceTokenInput(mobileToken, deviceOs);
    }
  }
}
