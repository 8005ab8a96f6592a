/*
 * Runs a single crash-service call as a background task. run() fetches a gk from the handle and
 * calls the subclass's a(gk) only when the service exists and its a() returns true.
 * RemoteException or RuntimeException is passed to d.a with the stored context and logged, with
 * the subclass's a() as the message.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;

import strings.StringDecoder;

abstract class gf implements Runnable {
    protected final FirebaseCrash.a_2 a;
    protected final Context b;

    gf(@NonNull Context context, @NonNull FirebaseCrash.a_2 handle) {
        a = handle;
        // Keeps the application context rather than the one passed in.
        b = context.getApplicationContext();
    }

    @NonNull
    protected abstract String a();

    protected abstract void a(@NonNull gk crashService) throws RemoteException;

    @Override
    public void run() {
        try {
            gk service = a.a();
            // A missing service and one whose a() is false each log and return without running the
            // subclass call.
            if (service == null || !service.a()) {
                if (service != null) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                } else {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
            }
            a(service);
        } catch (RemoteException | RuntimeException e) {
            com.google.android.gms.common.util.d.a(b, e);
            Log.e(StringDecoder.decode(""), a(), e);
        }
    }
}
