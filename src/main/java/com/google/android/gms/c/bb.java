package com.google.android.gms.c;

/**
 * A named setting with its defaults. The first default is this side's (the client, see ck.D()); the second is
 * the service side's. A per-app value read from the remote config passes through a(T).
 */
final class bb<T> {
    private final String a;
    private final T b;
    private final T c;

    private bb(String name, T defaultValue, T serviceDefaultValue) {
        this.a = name;
        this.b = defaultValue;
        this.c = serviceDefaultValue;
    }

    /**
     * These overloads limit T to the four types a setting may have.
     */
    static bb<Boolean> a(String name, Boolean defaultValue, Boolean serviceDefaultValue) {
        return new bb<Boolean>(name, defaultValue, serviceDefaultValue);
    }

    static bb<String> a(String name, String defaultValue, String serviceDefaultValue) {
        return new bb<String>(name, defaultValue, serviceDefaultValue);
    }

    static bb<Long> a(String name, Long defaultValue, Long serviceDefaultValue) {
        return new bb<Long>(name, defaultValue, serviceDefaultValue);
    }

    static bb<Integer> a(String name, Integer defaultValue, Integer serviceDefaultValue) {
        return new bb<Integer>(name, defaultValue, serviceDefaultValue);
    }

    final String a() {
        return this.a;
    }

    /**
     * A null override means there is no per-app value, so this side's default b is used.
     */
    final T a(T override) {
        return override != null ? override : this.b;
    }

    final T b() {
        return this.b;
    }
}
