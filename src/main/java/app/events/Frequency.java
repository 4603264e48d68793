/*
 * Four recurrence choices, from daily to a single one-time occurrence.
 */
package app.events;

public enum Frequency {

    Daily, Monthly, Weekly, OneTime;
}
