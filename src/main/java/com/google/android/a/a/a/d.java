package com.google.android.a.a.a;

// An int code with a name. The tree holds no names for the codes, so a code is named by its number.
public final class d {
    private final int a;

    public d(int code) {
        this.a = code;
    }

    public final String a() {
        return Integer.toString(a);
    }

    // The code of the given name, or null when the name is none.
    public static d a(String name) {
        try {
            return new d(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
