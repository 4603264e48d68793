/*
 * Fixed set of care categories, each written by its constant's name under klass.
 */
package app.events;

public enum CareType {

    grooming, doctor, water, meal, activity,
    vaccination, medical, other;
}
