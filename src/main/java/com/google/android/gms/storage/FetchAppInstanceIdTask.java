package com.google.android.gms.storage;

import android.os.RemoteException;

import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

final class FetchAppInstanceIdTask implements Runnable {
    private AppInfo appInfo;
    private AtomicReference reference;
    private EventReporter eventReporter;

    FetchAppInstanceIdTask(EventReporter eventReporter, AtomicReference atomicReference, AppInfo appInfo) {
        this.eventReporter = eventReporter;
        this.reference = atomicReference;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        synchronized (reference) {
            try {
                ServiceInterface service = this.eventReporter.serviceInterface;
                if (service == null) {
                    this.eventReporter.getLogger().error().log(StringDecoder.decode(""));
                    return;
                }
                reference.set(service.getAppInstanceId(this.appInfo));
                String str = (String) reference.get();
                if (str != null) {
                    this.eventReporter.getAppInfo().setAppInstanceId(str);
                    this.eventReporter.getPreferences().appInstanceId.set(str);
                }
                this.eventReporter.startScheduler();
            } catch (RemoteException e) {
                this.eventReporter.getLogger().error().log(StringDecoder.decode(""), e);
            } finally {
                // Wakes the caller waiting on the reference
                reference.notify();
            }
        }
    }
}
