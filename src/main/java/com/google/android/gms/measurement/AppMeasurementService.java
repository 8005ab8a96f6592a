package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.c.ck;
import com.google.android.gms.c.cp;

import strings.StringDecoder;

// The library's entry service, which Android, the host, starts: it serves the binder and, started with the receiver's action, runs an upload.
public final class AppMeasurementService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new cp(ck.a(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final ck controller = ck.a(this);
        // The intent is null-checked before its action is read; a start with any other action only
        // stops itself.
        if (intent != null && StringDecoder.decode("").equals(intent.getAction())) {
            controller.h().a(new Runnable() {
                @Override
                public void run() {
                    controller.E();
                    // stopSelfResult stops only if startId is the latest start, so a start that
                    // arrived meanwhile keeps the service running.
                    stopSelfResult(startId);
                }
            });
        } else {
            stopSelfResult(startId);
        }
        // If killed before finishing, the service is not restarted by the host.
        return START_NOT_STICKY;
    }
}
