/*
 * Five vital-sign kinds as lowercase constants, names used exactly as written.
 */
package app.pet.records;

public enum VitalType {
  weight,

  height,

  heart_rate,

  temprature,

  blood_pressure
}
