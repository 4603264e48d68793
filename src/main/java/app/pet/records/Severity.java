package app.pet.records;

/**
 * Severity of incident
 */
public enum Severity {
  /**
   * ordinal() follows declaration order: minor 0, medium 1, major 2, critical 3.
   */
  minor,

  medium,

  major,

  critical
}
