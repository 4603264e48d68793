/*
 * Two values a record link can refer to; RecordInput writes the chosen constant's name() as
 * link_type.
 */
package app.graphql.types;

public enum LinkType {
  event,
  reminder
}
