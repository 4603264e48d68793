/*
 * Twelve care kinds as lowercase constants, each name used as written.
 */
package app.pet.records;

public enum CareType {
  bath,

  hair,

  ears,

  nails,

  teeth,

  int_deworm,

  fleak_tick,

  food_plate,

  bed,

  toys,

  water_foun,

  leash_collar
}
