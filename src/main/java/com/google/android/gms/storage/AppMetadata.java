package com.google.android.gms.storage;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.internal.y;

import strings.StringDecoder;

final class AppMetadata {
    private final MeasurementController measurement;
    private final String packageName;
    private boolean dirty;
    private long previousOpenTime;
    private String appInstanceId;
    private long firstOpenTime;
    private long trackingStart;
    private boolean consentGranted;
    private long lastAppOpen;
    private long trialStart;
    private long lastEventTime;
    private long rangeStart;
    private long rangeEnd;
    private long lastNotificationTime;
    private boolean dailyEnabled;
    private String firebaseInstanceId;
    private String adWordsId;
    private String gmpAppId;
    private long installTime;
    private String appVersion;
    private long lastBundleStart;
    private String countryCode;
    private long sequenceNumber;
    private long lastTimestamp;
    private long appOpenCount;
    private long backoffTime;
    private String lastAdWordsCampaign;

    @WorkerThread
    AppMetadata(MeasurementController measurement, String packageName) {
        y.a(measurement);
        y.a(packageName);
        this.measurement = measurement;
        this.packageName = packageName;
        measurement.getTaskRunner().checkOnWorkerThread();
    }

    @WorkerThread
    public final long getAppOpenCount() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return appOpenCount;
    }

    @WorkerThread
    public final boolean isDailyEnabled() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return dailyEnabled;
    }

    @WorkerThread
    public final void clearDirty() {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty = false;
    }

    @WorkerThread
    public final void setPreviousOpenTime(long previousOpenTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.previousOpenTime != previousOpenTime;
        this.previousOpenTime = previousOpenTime;
    }

    @WorkerThread
    public final void setAppInstanceId(String appInstanceId) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    @WorkerThread
    public final void setConsentGranted(boolean consentGranted) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.consentGranted != consentGranted;
        this.consentGranted = consentGranted;
    }

    @WorkerThread
    public final String getPackageName() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return packageName;
    }

    @WorkerThread
    public final void setFirstOpenTime(long firstOpenTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    @WorkerThread
    public final void setAdWordsId(String appId) {
        measurement.getTaskRunner().checkOnWorkerThread();
        if (TextUtils.isEmpty(appId)) {
            appId = null;
        }
        dirty |= !ParamUtils.safeEquals(adWordsId, appId);
        adWordsId = appId;
    }

    @WorkerThread
    public final void setDailyEnabled(boolean enabled) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty = dailyEnabled != enabled;
        dailyEnabled = enabled;
    }

    @WorkerThread
    public final String getAppInstanceId() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return appInstanceId;
    }

    @WorkerThread
    public final void setTrackingStart(long trackingStart) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.trackingStart != trackingStart;
        this.trackingStart = trackingStart;
    }

    @WorkerThread
    public final void setFirebaseInstanceId(String appId) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(firebaseInstanceId, appId);
        firebaseInstanceId = appId;
    }

    @WorkerThread
    public final String getAdWordsId() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return adWordsId;
    }

    @WorkerThread
    public final void setGmpAppId(String appId) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(gmpAppId, appId);
        gmpAppId = appId;
    }

    @WorkerThread
    public final void setInstallTime(long installTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.installTime != installTime;
        this.installTime = installTime;
    }

    @WorkerThread
    public final String getFirebaseInstanceId() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return firebaseInstanceId;
    }

    @WorkerThread
    public final void setAppVersion(String appId) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(appVersion, appId);
        appVersion = appId;
    }

    @WorkerThread
    public final void setLastBundleStart(long lastBundleStart) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.lastBundleStart != lastBundleStart;
        this.lastBundleStart = lastBundleStart;
    }

    @WorkerThread
    public final String getGmpAppId() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return gmpAppId;
    }

    @WorkerThread
    public final void setCountryCode(String countryCode) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(this.countryCode, countryCode);
        this.countryCode = countryCode;
    }

    @WorkerThread
    public final void setSequenceNumber(long sequenceNumber) {
        y.b(sequenceNumber >= 0L);
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.sequenceNumber != sequenceNumber;
        this.sequenceNumber = sequenceNumber;
    }

    @WorkerThread
    public final long getPreviousOpenTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return previousOpenTime;
    }

    @WorkerThread
    public final void setLastAdWordsCampaign(String campaign) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= !ParamUtils.safeEquals(lastAdWordsCampaign, campaign);
        lastAdWordsCampaign = campaign;
    }

    @WorkerThread
    public final void setLastTimestamp(long lastTimeStamp) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.lastTimestamp != lastTimeStamp;
        this.lastTimestamp = lastTimeStamp;
    }

    @WorkerThread
    public final long getFirstOpenTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return firstOpenTime;
    }

    @WorkerThread
    public final void setLastAppOpen(long lastAppOpen) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.lastAppOpen != lastAppOpen;
        this.lastAppOpen = lastAppOpen;
    }

    @WorkerThread
    public final String getAppVersion() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return appVersion;
    }

    @WorkerThread
    public final void setTrialStart(long trialStart) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.trialStart != trialStart;
        this.trialStart = trialStart;
    }

    @WorkerThread
    public final long getTrackingStart() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return trackingStart;
    }

    @WorkerThread
    public final void setLastEventTime(long lastEventTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    @WorkerThread
    public final String getCountryCode() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return countryCode;
    }

    @WorkerThread
    public final void setRangeStart(long rangeStart) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.rangeStart != rangeStart;
        this.rangeStart = rangeStart;
    }

    @WorkerThread
    public final long getInstallTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return installTime;
    }

    @WorkerThread
    public final void setRangeEnd(long rangeEnd) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.rangeEnd != rangeEnd;
        this.rangeEnd = rangeEnd;
    }

    @WorkerThread
    public final long getLastBundleStart() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastBundleStart;
    }

    @WorkerThread
    public final void setLastNotificationTime(long lastNotificationTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.lastNotificationTime != lastNotificationTime;
        this.lastNotificationTime = lastNotificationTime;
    }

    @WorkerThread
    public final boolean isConsentGranted() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return consentGranted;
    }

    @WorkerThread
    public final void setBackoffTime(long backoffTime) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.backoffTime != backoffTime;
        this.backoffTime = backoffTime;
    }

    @WorkerThread
    public final long getSequenceNumber() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return sequenceNumber;
    }

    @WorkerThread
    public final void setAppOpenCount(long appOpenCount) {
        measurement.getTaskRunner().checkOnWorkerThread();
        dirty |= this.appOpenCount != appOpenCount;
        this.appOpenCount = appOpenCount;
    }

    @WorkerThread
    public final long getLastTimestamp() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastTimestamp;
    }

    @WorkerThread
    public final long getLastAppOpen() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastAppOpen;
    }

    @WorkerThread
    public final void incrementSequenceNumber() {
        measurement.getTaskRunner().checkOnWorkerThread();
        long sequenceNumberNext = sequenceNumber + 1L;
        if (sequenceNumberNext > 2147483647L) {
            measurement.getLogger().warning().log(StringDecoder.decode(""), LogSanitizer.sanitize(packageName));

            sequenceNumberNext = 0L;
        }
        dirty = true;
        sequenceNumber = sequenceNumberNext;
    }

    @WorkerThread
    public final long getTrialStart() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return trialStart;
    }

    @WorkerThread
    public final long getLastEventTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastEventTime;
    }

    @WorkerThread
    public final long getRangeStart() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return rangeStart;
    }

    @WorkerThread
    public final long getRangeEnd() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return rangeEnd;
    }

    @WorkerThread
    public final long getLastNotificationTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastNotificationTime;
    }

    @WorkerThread
    public final long getBackoffTime() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return backoffTime;
    }

    @WorkerThread
    public final String getLastAdWordsCampaign() {
        measurement.getTaskRunner().checkOnWorkerThread();
        return lastAdWordsCampaign;
    }

    @WorkerThread
    public final String takeLastAdWordsCampaign() {
        measurement.getTaskRunner().checkOnWorkerThread();
        String campaign = lastAdWordsCampaign;
        setLastAdWordsCampaign(null);
        return campaign;
    }
}
