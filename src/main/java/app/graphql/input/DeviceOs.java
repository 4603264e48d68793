package app.graphql.input;

/**
 * 사용자 디바이스타입을 정의합니다.
 */
public enum DeviceOs {
  /**
   * The constant names are sent as-is for device_os, so renaming one changes the value sent.
   */
  android, ios
}
