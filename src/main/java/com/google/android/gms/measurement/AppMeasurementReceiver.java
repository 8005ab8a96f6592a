package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.c.cb;
import com.google.android.gms.c.cd;

// The library's entry receiver, which Android, the host, starts: it hands each broadcast to cb.
public final class AppMeasurementReceiver extends BroadcastReceiver implements cd {
    @Override
    public void onReceive(Context context, Intent intent) {
        new cb(this).a(context, intent);
    }

    /**
     * Called back through cd; the same intent, with its action unchanged, is handed to
     * startService.
     */
    @Override
    public void a(Context context, Intent intent) {
        context.startService(intent);
    }

    /**
     * goAsync keeps the broadcast open after onReceive returns; whoever holds the PendingResult
     * must call finish on it.
     */
    @Override
    public BroadcastReceiver.PendingResult a() {
        return goAsync();
    }
}
