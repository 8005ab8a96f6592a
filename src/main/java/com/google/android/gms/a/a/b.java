/*
 * Sends a fire-and-forget HTTP GET on its own thread. The map given to the constructor becomes
 * query parameters on a decoded base URI, and the connection is then opened. A non-2xx status or a
 * caught exception is only logged together with the final URI. Nothing is returned to the caller,
 * and an opened connection is closed in a finally block.
 */
package com.google.android.gms.a.a;

import android.net.Uri;
import android.util.Log;

import strings.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

final class b extends Thread {
    /**
     * Holds the query parameters. Every key and value is cast to String before the try block, so a
     * value of another type throws ClassCastException uncaught and ends the thread.
     */
    private Map a;

    b(a_2 client, Map params) {
        super();
        a = params;
    }

    @Override
    public final void run() {
        new d();
        Map params = a;
        Uri.Builder builder = Uri.parse(StringDecoder.decode("")).buildUpon();
        Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            builder.appendQueryParameter(key, (String) params.get(key));
        }
        String uri = builder.build().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            try {
                int responseCode = connection.getResponseCode();
                // Only statuses 200 through 299 count as success: for example, 204 passes, while
                // 301 and 404 are logged.
                if (200 > responseCode || 300 <= responseCode) {
                    Log.w(StringDecoder.decode(""), new StringBuilder(uri.length() + 65).append(StringDecoder.decode("")).append(responseCode).append(StringDecoder.decode("")).append(uri).toString());
                }
            } finally {
                connection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((32 + String.valueOf(uri).length()) + String.valueOf(e.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        } catch (IOException e) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((27 + String.valueOf(uri).length()) + String.valueOf(e.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        } catch (RuntimeException e) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((27 + String.valueOf(uri).length()) + String.valueOf(e.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        }
    }
}
