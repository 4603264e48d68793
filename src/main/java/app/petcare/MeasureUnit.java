/*
 * Only gram exists; its lower-case name is sent as it is, so renaming it changes the value sent.
 */
package app.petcare;

/**
 * The unit a food's quantity is measured in; name() is the value sent as metric.
 */
public enum MeasureUnit {
    gram
}
