/*
 * Holds a static log call whose body is empty, so messages are discarded.
 */
package com.quanetia.furmate.AppHelper;

public final class Logs {
    public static final void log(String s) {
    }
}
