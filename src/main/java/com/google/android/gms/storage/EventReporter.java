package com.google.android.gms.storage;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.y;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class EventReporter extends ManagedComponent {
    ServiceInterface serviceInterface;
    private volatile Boolean serviceAvailable;
    private final FieldCache fieldCache;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final DelayedTask uploadTask;
    private final DelayedTask idleTask;
    final ServiceConnector serviceConnector;

    protected EventReporter(MeasurementController measurementController) {
        super(measurementController);
        fieldCache = new FieldCache(measurementController.getEventHelper());
        serviceConnector = new ServiceConnector(this);
        uploadTask = new UploadDelayedTask(this, measurementController);
        idleTask = new IdleDelayedTask(this, measurementController);
    }

    @WorkerThread
    final void startScheduler() {
        checkThread();
        fieldCache.start();
        uploadTask.schedule(Flags.SCHEDULER_DELAY.get().longValue());
    }

    @WorkerThread
    final void disconnectIfConnected() {
        checkThread();
        if (isConnected()) {
            getLogger().verbose().log(StringDecoder.decode(""));
            disconnect();
        }
    }

    @WorkerThread
    final void flushPendingTasks() {
        checkThread();
        getLogger().verbose().log(StringDecoder.decode(""), Integer.valueOf(pendingTasks.size()));
        for (Runnable runnable: pendingTasks) {
            try {
                runnable.run();
            } catch (Throwable e) {
                getLogger().error().log(StringDecoder.decode(""), e);
            }
        }
        pendingTasks.clear();
        idleTask.cancel();
    }

    @Nullable
    @WorkerThread
    private final AppInfo createAppInfo(boolean z) {
        return getDataHelper().buildAppInfo(z ? getLogger().getLogState() : null);
    }

    @WorkerThread
    private final void onServiceDisconnected(ComponentName componentName) {
        checkThread();
        if (serviceInterface != null) {
            serviceInterface = null;
            getLogger().verbose().log(StringDecoder.decode(""), componentName);
            checkThread();
            connectIfNeeded();
        }
    }

    @WorkerThread
    private final void enqueue(Runnable runnable) {
        checkThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        if (pendingTasks.size() >= 1000) {
            getLogger().error().log(StringDecoder.decode(""));
            return;
        }
        pendingTasks.add(runnable);
        idleTask.schedule(60000L);
        connectIfNeeded();
    }

    @WorkerThread
    protected final void resetData() {
        checkThread();
        checkInitialized();
        AppInfo appInfo = createAppInfo(false);
        getDbHelper().clearData();
        enqueue(new ResetAppDataTask(this, appInfo));
    }

    @WorkerThread
    protected final void uploadBatch() {
        checkThread();
        checkInitialized();
        AppInfo appInfo = createAppInfo(true);
        enqueue(new UpdateMetadataTask(this, appInfo));
    }

    @WorkerThread
    final void connectIfNeeded() {
        boolean available;
        checkThread();
        checkInitialized();
        if (!isConnected()) {
            if (serviceAvailable == null) {
                // persist: whether the availability result is saved to the preferences
                boolean persist;
                checkThread();
                checkInitialized();
                Boolean storedAvailability = getPreferences().getStoredServiceAvailability();
                if (storedAvailability == null || !storedAvailability.booleanValue()) {
                    if (getDataHelper().getServiceState() == 1) {
                        persist = true;
                        available = true;
                    } else {
                        getLogger().verbose().log(StringDecoder.decode(""));
                        int isGooglePlayServicesAvailable = GoogleApiAvailabilityLight.getInstance()
                                .isGooglePlayServicesAvailable(getAppComponent().getContext());
                        switch (isGooglePlayServicesAvailable) {
                            case 0:
                                getLogger().verbose().log(StringDecoder.decode(""));
                                persist = true;
                                available = true;
                                break;
                            case 1:
                                getLogger().verbose().log(StringDecoder.decode(""));
                                persist = true;
                                available = false;
                                break;
                            case 2:
                                getLogger().info().log(StringDecoder.decode(""));
                                GoogleApiAvailabilityLight.getInstance();
                                if (GoogleApiAvailabilityLight.getApkVersion(getAppComponent().getContext()) < 11400) {
                                    persist = true;
                                    available = false;
                                    break;
                                }
                                storedAvailability = getPreferences().getStoredServiceAvailability();
                                available = storedAvailability == null || storedAvailability.booleanValue();
                                persist = false;
                                break;
                            case 3:
                                getLogger().warning().log(StringDecoder.decode(""));
                                persist = false;
                                available = false;
                                break;
                            case 9:
                                getLogger().warning().log(StringDecoder.decode(""));
                                persist = false;
                                available = false;
                                break;
                            case 18:
                                getLogger().warning().log(StringDecoder.decode(""));
                                persist = true;
                                available = true;
                                break;
                            default:
                                getLogger().warning().log(StringDecoder.decode(""), Integer.valueOf(isGooglePlayServicesAvailable));
                                persist = false;
                                available = false;
                                break;
                        }
                    }
                    if (persist) {
                        getPreferences().setStoredServiceAvailability(available);
                    }
                } else {
                    available = true;
                }
                serviceAvailable = Boolean.valueOf(available);
            }
            if (serviceAvailable.booleanValue()) {
                serviceConnector.connect();
                return;
            }
            // Fall back to the local service if it is declared in the app
            List<ResolveInfo> queryIntentServices = getContext().getPackageManager()
                    .queryIntentServices(new Intent().setClassName(getContext(), StringDecoder.decode("")), 65536);
            if ((queryIntentServices != null && queryIntentServices.size() > 0 ? 1 : null) != null) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setComponent(new ComponentName(getContext(), StringDecoder.decode("")));
                serviceConnector.bindService(intent);
                return;
            }
            getLogger().error().log(StringDecoder.decode(""));
        }
    }

    final Boolean getServiceAvailable() {
        return serviceAvailable;
    }

    @WorkerThread
    public final void disconnect() {
        checkThread();
        checkInitialized();
        try {
            ConnectionTracker.getInstance();
            getContext().unbindService(serviceConnector);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        serviceInterface = null;
    }

    @WorkerThread
    protected final void processUserProperty(ConditionalProperty property) {
        y.a(property);
        checkThread();
        checkInitialized();
        boolean stored = getDbHelper().storeUserProperty(property);
        ConditionalProperty propertyCopy = new ConditionalProperty(property);
        AppInfo createAppInfo = createAppInfo(true);
        enqueue(new UserPropertyTask(this, true, stored, propertyCopy, createAppInfo, property));
    }

    @WorkerThread
    protected final void processEvent(EventParcel event, String str) {
        y.a(event);
        checkThread();
        checkInitialized();
        boolean stored = getDbHelper().storeEvent(event);
        AppInfo createAppInfo = createAppInfo(true);
        enqueue(new EventTask(this, true, stored, event, createAppInfo, str));
    }

    @WorkerThread
    protected final void onServiceConnected(ServiceInterface service) {
        checkThread();
        y.a(service);
        serviceInterface = service;
        startScheduler();
        flushPendingTasks();
    }

    @WorkerThread
    final void flushToService(ServiceInterface service, AbstractParcelable pending, AppInfo appInfo) {
        checkThread();
        checkInitialized();
        // Stored parcels are sent in batches of 100 until a short batch is read
        int i = 0;
        while (i < 1001) {
            List arrayList = new ArrayList();
            List batch = getDbHelper().readParcels(100);
            int n;
            if (batch != null) {
                arrayList.addAll(batch);
                n = batch.size();
            } else {
                n = 0;
            }
            if (pending != null && n < 100) {
                arrayList.add(pending);
            }
            int size = arrayList.size();
            for (n = 0; n < size; n++) {
                AbstractParcelable parcel = (AbstractParcelable) arrayList.get(n);
                if (parcel instanceof EventParcel) {
                    try {
                        service.sendEvent((EventParcel) parcel, appInfo);
                    } catch (RemoteException e) {
                        getLogger().error().log(StringDecoder.decode(""), e);
                    }
                } else if (parcel instanceof EventValue) {
                    try {
                        service.sendEventValue((EventValue) parcel, appInfo);
                    } catch (RemoteException e) {
                        getLogger().error().log(StringDecoder.decode(""), e);
                    }
                } else if (parcel instanceof ConditionalProperty) {
                    try {
                        service.sendUserProperty((ConditionalProperty) parcel, appInfo);
                    } catch (RemoteException e) {
                        getLogger().error().log(StringDecoder.decode(""), e);
                    }
                } else {
                    getLogger().error().log(StringDecoder.decode(""));
                }
            }
            if (batch == null || batch.size() != 100) {
                return;
            }
            i++;
        }
    }

    @WorkerThread
    protected final void processEventValue(EventValue value) {
        checkThread();
        checkInitialized();
        boolean stored = getDbHelper().storeEventValue(value);
        AppInfo createAppInfo = createAppInfo(true);
        enqueue(new EventValueTask(this, stored, value, createAppInfo));
    }

    @WorkerThread
    protected final void setListener(AppMeasurement.Listener listener) {
        checkThread();
        checkInitialized();
        enqueue(new SetListenerTask(this, listener));
    }

    @WorkerThread
    public final void fetchAppInstanceId(AtomicReference<String> atomicReference) {
        checkThread();
        checkInitialized();
        AppInfo createAppInfo = createAppInfo(false);
        enqueue(new FetchAppInstanceIdTask(this, atomicReference, createAppInfo));
    }

    @WorkerThread
    protected final void fetchUserProperties(AtomicReference<List<ConditionalProperty>> atomicReference, String str, String str2, String str3) {
        checkThread();
        checkInitialized();
        AppInfo createAppInfo = createAppInfo(false);
        enqueue(new FetchUserPropsTask(this, atomicReference, str, str2, str3, createAppInfo));
    }

    @WorkerThread
    protected final void fetchEvents(AtomicReference<List<EventValue>> atomicReference, String str, String str2, String str3, boolean z) {
        checkThread();
        checkInitialized();
        AppInfo createAppInfo = createAppInfo(false);
        enqueue(new FetchEventsTask(this, atomicReference, str, str2, str3, z, createAppInfo));
    }

    @WorkerThread
    protected final void fetchEventsInternal(AtomicReference<List<EventValue>> atomicReference, boolean z) {
        checkThread();
        checkInitialized();
        AppInfo createAppInfo = createAppInfo(false);
        enqueue(new FetchEventsUnfilteredTask(this, atomicReference, createAppInfo, z));
    }

    @Override
    protected final boolean canInitialize() {
        return false;
    }

    @WorkerThread
    public final boolean isConnected() {
        checkThread();
        checkInitialized();
        return serviceInterface != null;
    }

    @WorkerThread
    protected final void flushBatch() {
        checkThread();
        checkInitialized();
        AppInfo createAppInfo = createAppInfo(true);
        enqueue(new FlushBatchTask(this, createAppInfo));
    }
}
