package com.google.android.gms.storage;

import strings.StringDecoder;

public class Flag<T> {
    private static int generation = 0;
    private static String cacheKey = StringDecoder.decode("");
    private static final Object LOCK = new Object();
    private static MeasurementSender delegate = null;
    private T value = null;
    private T defaultValue;
    private String key;

    protected Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static Flag<Integer> ofInt(String key, Integer defaultValue) {
        return new IntegerFlag(key, defaultValue);
    }

    public static Flag<Long> ofLong(String key, Long defaultValue) {
        return new LongFlag(key, defaultValue);
    }

    public static Flag<String> ofString(String key, String defaultValue) {
        return new StringFlag(key, defaultValue);
    }

    public static Flag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new BooleanFlag(key, defaultValue);
    }
}
