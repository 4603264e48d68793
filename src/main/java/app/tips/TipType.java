package app.tips;

/**
 * Tip categories accepted by the 'tip_type' input field.
 */
public enum TipType {
  /**
   * These names are sent verbatim through name(), so renaming or recasing a constant changes the
   * value sent.
   */
  food, nutrition, activity, running, water, steps, general
}
