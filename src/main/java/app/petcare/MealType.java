/*
 * The constant names are lower case because name() is sent unchanged; renaming one changes the
 * value sent.
 */
package app.petcare;

/**
 * The meal slots of a day, in the order of AddMealsFrag's pages; name() is the value sent as type.
 */
public enum MealType {
    breakfast, lunch, evening, dinner, others
}
