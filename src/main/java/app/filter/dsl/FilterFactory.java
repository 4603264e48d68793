/*
 * Declares lookups that return a Filter by numeric index or by name.
 */
package app.filter.dsl;

interface FilterFactory {
  Filter forIndex(int index);
  
  Filter forName(String name);
}
