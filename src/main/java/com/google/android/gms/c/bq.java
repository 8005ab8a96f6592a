package com.google.android.gms.c;

import android.support.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

/** Callback to receive the response to a network request. */
@WorkerThread
interface bq {

    void a(String source, int code, Throwable error, byte[] body, Map<String, List<String>> header);
}
