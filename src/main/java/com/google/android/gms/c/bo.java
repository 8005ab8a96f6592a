/*
 * Network helper on the shared controller. A static method reads an HTTP connection's response
 * body into a byte array, and y() reports whether an active network is connected.
 */
package com.google.android.gms.c;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Handles interactions with the network.
 */
public final class bo extends dj {

    public bo(ck controller) {
        super(controller);
    }

    @Override
    protected final boolean w() {
        return false;
    }

    @WorkerThread
    static byte[] a(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = null;
        InputStream in = null;

        try {
            out = new ByteArrayOutputStream();
            in = connection.getInputStream();

            // The body is copied 1024 bytes at a time until read returns no more data. The input
            // stream is closed in finally even if reading throws.
            byte[] buf = new byte[1024];
            int len;

            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            return out.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /** Returns whether the app currently has network access. */
    public final boolean y() {
        Q();
        ConnectivityManager connectivity = (ConnectivityManager) l().getSystemService(StringDecoder.decode(""));

        NetworkInfo info;
        try {
            // If the caller lacks permission to read network state, this throws SecurityException.
            // That case is treated as no network, so y() returns false instead of throwing.
            info = connectivity.getActiveNetworkInfo();
        } catch (SecurityException e) {
            info = null;
        }

        // Returns false both when no network is active and when the active one is not yet
        // connected.
        return info != null && info.isConnected();
    }
}
