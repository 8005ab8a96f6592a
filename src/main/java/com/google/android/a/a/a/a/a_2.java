/*
 * Holds a session object, a text value, a flag and a list of codes, and converts them to and from
 * a Bundle and a JSONObject. b() and c() write the same four entries, one to each format.
 * a(JSONObject) reads the JSON form back into an existing instance, and b(JSONObject) does the
 * same on a fresh one.
 */
package com.google.android.a.a.a.a;

import android.os.Bundle;

import com.google.android.a.a.a.d;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    public com.google.android.a.a.a.a_2 a() {
        return a;
    }

    public void a(com.google.android.a.a.a.a_2 session) {
        a = session;
    }

    private com.google.android.a.a.a.a_2 a;

    private String b;

    private boolean c;

    /**
     * Starts empty; a(int...) replaces it with a new list, and a(JSONObject) clears it before
     * refilling.
     */
    private List<d> d_3 = new ArrayList<>();

    public void a(boolean enabled) {
        this.c = enabled;
    }

    // Replaces the stored codes with the given ones.
    public void a(int... items) {
        this.d_3 = new ArrayList<>();
        // A null varargs array leaves the codes empty instead of failing.
        if (items != null) {
            for (int item : items) {
                this.d_3.add(new d(item));
            }
        }
    }

    public Bundle b() {
        Bundle bundle = new Bundle();
        if (a != null) {
            // The session is written as a nested bundle only when one is set, while the text and
            // flag entries are always written, even when the text is null.
            bundle.putBundle(StringDecoder.decode(""), a.a());
        }
        bundle.putString(StringDecoder.decode(""), b);
        bundle.putBoolean(StringDecoder.decode(""), c);
        // Each code is turned into a string through d.a(), in list order; an empty list yields a
        // zero-length array.
        String[] itemArray = new String[d_3.size()];
        for (int index = 0; index < itemArray.length; index++) {
            d entry = d_3.get(index);
            itemArray[index] = entry.a();
        }
        bundle.putStringArray(StringDecoder.decode(""), itemArray);
        return bundle;
    }

    public JSONObject c() throws JSONException {
        JSONObject json = new JSONObject();
        if (a != null) {
            json.put(StringDecoder.decode(""), a.b());
        }
        json.put(StringDecoder.decode(""), b);
        json.put(StringDecoder.decode(""), c);
        JSONArray jsonItems = new JSONArray();
        for (d entry : d_3) {
            jsonItems.put(entry.a());
        }
        json.put(StringDecoder.decode(""), jsonItems);
        return json;
    }

    public void a(JSONObject json) {
        // An existing session is kept when the JSON has no object under this key, so reading into
        // a populated instance can leave an old session in place.
        JSONObject sessionJson = json.optJSONObject(StringDecoder.decode(""));
        if (sessionJson != null) {
            a = com.google.android.a.a.a.a_2.a(sessionJson);
        }
        b = json.optString(StringDecoder.decode(""));
        c = json.optBoolean(StringDecoder.decode(""));
        // Clearing first keeps codes from piling up across repeated reads; a missing or empty
        // array leaves no codes.
        d_3.clear();
        JSONArray jsonItems = json.optJSONArray(StringDecoder.decode(""));
        if (jsonItems != null && jsonItems.length() > 0) {
            int count = jsonItems.length();
            for (int i = 0; i < count; i++) {
                // Each element is read as a string and parsed by d.a(), keeping the array order.
                String value = jsonItems.optString(i);
                d code = d.a(value);
                d_3.add(code);
            }
        }
    }

    public static a_2 b(JSONObject json) {
        a_2 sessionRecord = new a_2();
        sessionRecord.a(json);
        return sessionRecord;
    }
    
}
