package app.pet.records;

/**
 * Type: male, female
 */
public enum Gender {
  /**
   * Lower-case names; name() returns them exactly as written here.
   */
  male,

  female
}
