package app.filter.dsl;

/**
 * What FilterFactory hands out, by index or by name; nothing calls into it.
 */
interface Filter {
}
