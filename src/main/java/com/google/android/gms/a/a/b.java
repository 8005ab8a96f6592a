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
    private Map a;

    b(a_2 client, Map map) {
        super();
        a = map;
    }

    @Override
    public final void run() {
        new d();
        Map params = a;
        Uri.Builder buildUpon = Uri.parse(StringDecoder.decode("")).buildUpon();
        Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buildUpon.appendQueryParameter(str, (String) params.get(str));
        }
        String uri = buildUpon.build().toString();
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
            try {
                int responseCode = httpURLConnection.getResponseCode();
                if (200 > responseCode || 300 <= responseCode) {
                    Log.w(StringDecoder.decode(""), new StringBuilder(uri.length() + 65).append(StringDecoder.decode("")).append(responseCode).append(StringDecoder.decode("")).append(uri).toString());
                }
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((32 + String.valueOf(uri).length()) + String.valueOf(e.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e.getMessage()).toString(), e);
        } catch (IOException e2) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((27 + String.valueOf(uri).length()) + String.valueOf(e2.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e2.getMessage()).toString(), e2);
        } catch (RuntimeException e3) {
            Log.w(StringDecoder.decode(""), new StringBuilder(((27 + String.valueOf(uri).length()) + String.valueOf(e3.getMessage()).length())).append(StringDecoder.decode("")).append(uri).append(StringDecoder.decode("")).append(e3.getMessage()).toString(), e3);
        }
    }
}
