/*
 * Reaches the private static instance field of Database by reflection, closes the database it
 * holds and clears the field, so the next getInstance builds a new one.
 */
package com.quanetia.furmate.jetpack.room;

import java.lang.reflect.Field;

/**
 * The app keeps one Room database per process; a test's Robolectric application and files do not
 * outlive the test, so tests close it and let the next one open its own.
 */
public final class FreshDatabase {
    private FreshDatabase() {
    }

    public static void close() throws ReflectiveOperationException {
        Field instance = Database.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Database db = (Database) instance.get(null);
        if (db != null) {
            db.close();
        }
        // The field is cleared even when it was already null; a renamed field makes
        // getDeclaredField throw instead.
        instance.set(null, null);
    }
}
