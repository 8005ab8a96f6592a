package com.google.android.gms.storage;

import android.os.RemoteException;

import strings.StringDecoder;

final class UpdateMetadataTask implements Runnable {
    private AppInfo appInfo;
    private EventReporter eventReporter;

    UpdateMetadataTask(EventReporter eventReporter, AppInfo appInfo) {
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
            service.updateMetadata(this.appInfo);
            this.eventReporter.flushToService(service, null, this.appInfo);
            this.eventReporter.startScheduler();
        } catch (RemoteException e) {
            this.eventReporter.getLogger().error().log(StringDecoder.decode(""), e);
        }
    }
}
