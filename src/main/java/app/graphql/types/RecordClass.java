/*
 * Record categories; RecordInput sends the constant's name() as klass, so renaming a constant
 * changes what is sent.
 */
package app.graphql.types;

public enum RecordClass {
  veterinary,
  certification,
  vaccination,
  rabies,
  insurance,
  breeding,
  medication,
  identification,
  other
}
