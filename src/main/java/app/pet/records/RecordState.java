package app.pet.records;

/**
 * To check if somthing is Pending, Created or Completed
 */
public enum RecordState {
  /**
   * Input objects write name() as record_state, so renaming a constant changes the sent value.
   */
  pending,

  completed,

  created
}
