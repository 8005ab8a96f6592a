package com.google.android.gms.storage;

import android.os.RemoteException;

import strings.StringDecoder;

final class ResetAppDataTask implements Runnable {
    private AppInfo appInfo;
    private EventReporter eventReporter;

    ResetAppDataTask(EventReporter eventReporter, AppInfo appInfo) {
        this.eventReporter = eventReporter;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceInterface service = this.eventReporter.serviceInterface;
        if (service == null) {
            this.eventReporter.getLogger().error().log(StringDecoder.decode(""));
            return;
        }
        try {
            service.resetData(this.appInfo);
        } catch (RemoteException e) {
            this.eventReporter.getLogger().error().log(StringDecoder.decode(""), e);
        }
        this.eventReporter.startScheduler();
    }
}
