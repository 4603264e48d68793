/*
 * Two pet kinds, cat and dog, as lowercase enum constants.
 */
package app.pet.records;

public enum PetType {
  cat,

  dog
}
