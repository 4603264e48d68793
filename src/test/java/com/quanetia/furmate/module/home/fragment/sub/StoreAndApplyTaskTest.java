/*
 * Calls StoreAndApplyTask.doInBackground directly on content URIs served by a stub provider and
 * the shadow resolver. The tests check that a stream of exactly 3 × 1024 × 1024 bytes is copied to
 * a .pdf file, that one more byte gives null, and that a stream whose available() reports 0 is
 * still copied whole.
 */
package com.quanetia.furmate.module.home.fragment.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreAndApplyTaskTest {

    /** A picked file's provider: it names the type; the bytes are registered with the resolver. */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The stub reports only a type; the copied file's .pdf ending is asserted against it.
         */
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void copiesAPickedFileOfAtMostThreeMegabytes() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PickedFiles.class, "picked");
        Uri limit = Uri.parse("content://picked/limit");
        Uri over = Uri.parse("content://picked/over");
        // 3 × 1024 × 1024 = 3145728 bytes is the largest stream accepted. The over stream is one
        // byte longer.
        shadowOf(app.getContentResolver()).registerInputStream(limit, new ByteArrayInputStream(new byte[3 * 1024 * 1024]));
        shadowOf(app.getContentResolver()).registerInputStream(over, new ByteArrayInputStream(new byte[3 * 1024 * 1024 + 1]));

        // doInBackground runs on the test thread, so its result can be checked at once. The
        // callback is never reached here and returns null.
        File copy = new StoreAndApplyTask(app, file -> null).doInBackground(limit);
        assertEquals(3 * 1024 * 1024, copy.length());
        assertTrue(copy.getName().endsWith(".pdf"));

        // One byte over the limit yields no file rather than a truncated copy.
        assertNull(new StoreAndApplyTask(app, file -> null).doInBackground(over));

        // A stream that can't tell its length ahead, as a pipe from another app, is copied whole.
        Uri piped = Uri.parse("content://picked/piped");
        shadowOf(app.getContentResolver()).registerInputStream(piped, new ByteArrayInputStream(new byte[16]) {
            // Reporting 0 available bytes shows the size check cannot rely on available(). The
            // copy has to read to the end, giving all 16 bytes.
            @Override public synchronized int available() { return 0; }
        });
        assertEquals(16, new StoreAndApplyTask(app, file -> null).doInBackground(piped).length());
    }
}
