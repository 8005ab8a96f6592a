package com.google.android.gms.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// The receiver that cb works for: it starts the service and holds a broadcast open while work goes on.
public interface cd {
    /**
     * Called with the broadcast that was received.
     */
    void a(Context context, Intent intent);

    /**
     * The PendingResult lets the broadcast be finished after onReceive has returned.
     */
    BroadcastReceiver.PendingResult a();
}
