// Stand-in for the services library's helper that tells the name of the current process.
package com.google.android.gms.common.util;

import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class j {
    private j() {
    }

    // Reads the name from the process's command line, which on Android holds the process name; null if unreadable.
    public static String a() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
