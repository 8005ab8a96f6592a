package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement;

// The screen context of an activity; a tells that an event was logged while the screen was shown.
final class ed extends AppMeasurement.g {
    boolean a;

    ed(String screenName, String screenClass, long screenId) {
        this.b = screenName;
        this.c = screenClass;
        this.d = screenId;
    }

    ed(ed other) {
        // super(other) copies the inherited fields. a must be copied here.
        super(other);
        this.a = other.a;
    }
}
