package com.google.android.a.a.a;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

// The session part of the settings record. The tree sets none of its values, so it carries none and its forms are empty.
public final class a_2 {
    public final Bundle a() {
        return new Bundle();
    }

    public final JSONObject b() throws JSONException {
        return new JSONObject();
    }

    public static a_2 a(JSONObject json) {
        return new a_2();
    }
}
