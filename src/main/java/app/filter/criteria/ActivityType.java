/*
 * Fixed set of activity kinds; CreateActivityInput sends the chosen constant's name.
 */
package app.filter.criteria;

public enum ActivityType {

    running,

    walking,

    jumping
}
