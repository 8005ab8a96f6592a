package com.google.android.gms.c;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import strings.StringDecoder;

/** The upload alarm: wakes the library's receiver, which starts the service that uploads (see cb). */
final class fj extends dj {
    private final AlarmManager a;

    fj(ck measurementController) {
        super(measurementController);
        this.a = (AlarmManager) l().getSystemService(Context.ALARM_SERVICE);
    }

    private final PendingIntent z() {
        Intent intent = new Intent().setClassName(l(), StringDecoder.decode(""));
        intent.setAction(StringDecoder.decode(""));
        // The same class, action and request code give an equal PendingIntent, so y() cancels the
        // alarm a() set.
        return PendingIntent.getBroadcast(l(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Schedules the upload to run after the given delay. */
    public final void a(long delay) {
        Q();
        // The trigger is on elapsed realtime, so k().b() must read that clock; setting the same
        // PendingIntent again replaces the earlier alarm.
        this.a.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, k().b() + delay, z());
    }

    @Override
    protected final boolean w() {
        return false;
    }

    /** Cancels the scheduled upload. */
    public final void y() {
        Q();
        this.a.cancel(z());
    }
}
