/*
 * Wraps a file as an OkHttp request body that streams it in chunks of at most BUFFER_SIZE bytes
 * and reports the running total to a progress listener after each chunk.
 */
package com.quanetia.furmate.AppHelper.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileBody
{
    private static int BUFFER_SIZE = 1024 * 80; // 80kb

    public static RequestBody createRequestBody(final MediaType contentType, final File file, final ProgressListener listener)
    {
        if (file == null) throw new NullPointerException("file == null");

        return new RequestBody()
        {

            @Override
            public MediaType contentType()
            {
                return contentType;
            }

            @Override
            public long contentLength()
            {
                // File.length() gives 0 for a missing file, so writeTo then writes nothing.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException
            {
                Source source = null;
                long fileLength = contentLength();
                long uploaded = 0;

                try
                {
                    source = Okio.source(file);
                    // An empty file skips the loop, so the listener is never called.
                    while (fileLength > 0)
                    {
                        // A 204800-byte file goes out as 81920, 81920 and 40960 bytes, with
                        // progress 81920, 163840 and 204800 of 204800.
                        long chunk = Math.min(FileBody.BUFFER_SIZE, fileLength);
                        sink.write(source, chunk);
                        fileLength -= chunk;
                        uploaded += chunk;

                        listener.onProgress(uploaded, contentLength());
                    }
                }
                finally
                {
                    // Closes the file source whether the write loop finishes or throws.
                    Util.closeQuietly(source);
                }
            }
        };
    }

    public interface ProgressListener
    {
        void onProgress(long bytesWritten, long contentLength);
    }
}
