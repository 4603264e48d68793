package app.pet.records;

/**
 * Type of injury
 */
public enum InjuryType {
  /**
   * Declaration order fixes ordinal(): lost is 0 and fracture is 3.
   */
  lost,

  accident,

  surgery,

  fracture
}
