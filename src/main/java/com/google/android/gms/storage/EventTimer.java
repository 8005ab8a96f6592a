package com.google.android.gms.storage;

import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.util.Map;

public final class EventTimer
        extends BaseComponent {
    private final Map<String, Integer> activeCounts = new ArrayMap();
    private final Map<String, Long> startTimes = new ArrayMap();
    private long sessionStartTime;

    public EventTimer(MeasurementController controller) {
        super(controller);
    }

    @WorkerThread
    private final void logSessionTime(long sessionDuration, AppMeasurement.EventContext eventContext) {
        if (eventContext == null) {
            getLogger().debug().log(StringDecoder.decode(""));
            return;
        }
        if (sessionDuration < 1000L) {
            getLogger().debug().log(StringDecoder.decode(""),
                    Long.valueOf(sessionDuration));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(""), sessionDuration);
        DeviceInfo.addEventToBundle(eventContext, bundle);
        getEventLogger().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    @WorkerThread
    final void restartAll(long currentTime) {
        for (String name : this.startTimes.keySet()) {
            this.startTimes.put(name, Long.valueOf(currentTime));
        }
        if (!this.startTimes.isEmpty()) {
            this.sessionStartTime = currentTime;
        }
    }

    @WorkerThread
    final void beginTimer(String key, long time) {
        checkOnWorkerThread();
        y.a(key);
        if (this.activeCounts.isEmpty()) {
            this.sessionStartTime = time;
        }
        Integer count = this.activeCounts.get(key);
        if (count != null) {
            this.activeCounts.put(key, Integer.valueOf(count.intValue() + 1));
        } else if (this.activeCounts.size() >= 100) {
            getLogger().warning().log(StringDecoder.decode(""));
        } else {
            this.activeCounts.put(key, Integer.valueOf(1));
            this.startTimes.put(key, time);
        }
    }

    @WorkerThread
    private final void logTimerEvent(String key, long duration, AppMeasurement.EventContext eventContext) {
        if (eventContext == null) {
            getLogger().debug().log(StringDecoder.decode(""));
            return;
        }
        if (duration < 1000L) {
            getLogger().debug().log(StringDecoder.decode(""),
                    Long.valueOf(duration));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), key);
        bundle.putLong(StringDecoder.decode(""), duration);
        DeviceInfo.addEventToBundle(eventContext, bundle);
        getEventLogger().logEvent(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    @WorkerThread
    final void endTimer(String key, long time) {
        checkOnWorkerThread();
        y.a(key);
        Integer count = this.activeCounts.get(key);
        if (count != null) {
            TrackedEventContext eventContext = getContextTracker().getCurrentContext();
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                this.activeCounts.remove(key);
                Long startTime = this.startTimes.get(key);
                if (startTime == null) {
                    getLogger().error().log(StringDecoder.decode(""));
                } else {
                    long duration = time - startTime.longValue();
                    this.startTimes.remove(key);
                    logTimerEvent(key, duration, eventContext);
                }
                if (this.activeCounts.isEmpty()) {
                    if (this.sessionStartTime == 0L) {
                        getLogger().error().log(StringDecoder.decode(""));
                    } else {
                        logSessionTime(time - this.sessionStartTime, eventContext);
                        this.sessionStartTime = 0L;
                    }
                }
            } else {
                this.activeCounts.put(key, Integer.valueOf(remaining));
            }
        } else {
            getLogger().error().log(StringDecoder.decode(""), key);
        }
    }

    @WorkerThread
    public final void stopAll(long currentTime) {
        TrackedEventContext eventContext = getContextTracker().getCurrentContext();
        for (String name : this.startTimes.keySet()) {
            logTimerEvent(name, currentTime - this.startTimes.get(name).longValue(), eventContext);
        }
        if (!this.startTimes.isEmpty()) {
            logSessionTime(currentTime - this.sessionStartTime, eventContext);
        }
        restartAll(currentTime);
    }

    public final void startTimer(String key) {
        if ((key == null) || (key.length() == 0)) {
            getLogger().error().log(StringDecoder.decode(""));
            return;
        }
        long time = getClock().now();
        getTaskRunner().post(new StartTimerTask(this, key, time));
    }

    public final void stopTimer(String key) {
        if ((key == null) || (key.length() == 0)) {
            getLogger().error().log(StringDecoder.decode(""));
            return;
        }
        long time = getClock().now();
        getTaskRunner().post(new EndTimerTask(this, key, time));
    }
}
