/*
 * Twelve lowercase month constants; MonthlyPetEvent writes their names inside other_than.
 */
package app.events;

/**
 * Months
 */
public enum Month {

    jan, feb, mar, apr,
    may, jun, jul, aug,
    sep, oct, nov, dec;
}
