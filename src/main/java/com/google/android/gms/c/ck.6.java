package com.google.android.gms.c;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ck {
    private static volatile ck a;
    private boolean A;
    private FileChannel E;
    private List<Long> F;
    private List<Runnable> G;
    private int I;
    private long K;
    private boolean M;
    private boolean N;
    private boolean z = false;
    private final Context b;
    private long J;
    private final com.google.android.gms.common.util.c p;
    private final long O;
    private final al c;
    private final bi l;
    private final as s;
    private final bo o;
    private final ea q;
    private final fj w;
    private final AppMeasurement i;
    private final ce h;
    private final cf f;

    // Collects the queued bundles of one app into a batch and hands it to the network thread.
    @WorkerThread
    public final void E() {
        h().c();
        a();
        N = true;
        try {
            Boolean state = w().D();
            if (state == null) {
                f().A().a(StringDecoder.decode(""));
                return;
            }
            if (state) {
                f().y().a(StringDecoder.decode(""));
                return;
            }
            if (K > 0L) {
                N();
                return;
            }
            h().c();
            if (F != null) {
                f().E().a(StringDecoder.decode(""));
                return;
            }
            if (!s().y()) {
                f().E().a(StringDecoder.decode(""));
                N();
                return;
            }
            long currentTimeMillis = p.a();
            a(null, currentTimeMillis - al.z());
            long lastUploadTime = e().c.a();
            if (lastUploadTime != 0L) {
                f().D().a(StringDecoder.decode(""),
                        Long.valueOf(Math.abs(currentTimeMillis - lastUploadTime)));
            }
            String appId = q().B();
            if (!TextUtils.isEmpty(appId)) {
                if (J == -1L) {
                    J = q().I();
                }
                int countLimit = c.b(appId, ba.i);
                int sizeLimit = Math.max(0, c.b(appId, ba.j));
                List bundles = q().a(appId, countLimit, sizeLimit);
                if (!bundles.isEmpty()) {
                    Iterator iterator = bundles.iterator();
                    String firstValue = null;
                    while (iterator.hasNext()) {
                        gc bundle = (gc) ((Pair) iterator.next()).first;
                        if (!TextUtils.isEmpty(bundle.s)) {
                            firstValue = bundle.s;
                            break;
                        }
                    }
                    // The batch ends before the first bundle whose s differs from the first non-empty one.
                    if (firstValue != null) {
                        for (int index = 0; index < bundles.size(); index++) {
                            gc bundle = (gc) ((Pair) bundles.get(index)).first;
                            if (!TextUtils.isEmpty(bundle.s) && !bundle.s.equals(firstValue)) {
                                bundles = bundles.subList(0, index);
                                break;
                            }
                        }
                    }
                    gb batch = new gb();
                    batch.a = new gc[bundles.size()];
                    List<Long> rowIds = new ArrayList<>(bundles.size());
                    boolean keepG = al.B() && c.c(appId);
                    for (int index = 0; index < batch.a.length; index++) {
                        batch.a[index] = (gc) ((Pair) bundles.get(index)).first;
                        rowIds.add((Long) ((Pair) bundles.get(index)).second);
                        batch.a[index].r = 11910L;
                        batch.a[index].d = currentTimeMillis;
                        batch.a[index].z = false;
                        if (!keepG) {
                            batch.a[index].G = null;
                        }
                    }
                    String batchDescription = f().a(2) ? p().a(batch) : null;
                    byte[] payload = o().a(batch);
                    String uploadUrl = ba.s.b();
                    try {
                        URL url = new URL(uploadUrl);
                        com.google.android.gms.common.internal.y.b(!rowIds.isEmpty());
                        if (F != null) {
                            f().y().a(StringDecoder.decode(""));
                        } else {
                            F = new ArrayList<>(rowIds);
                        }
                        e().d.a(currentTimeMillis);
                        String fallback = StringDecoder.decode("");
                        String firstName = batch.a.length > 0 ? batch.a[0].o : fallback;
                        f().E().a(StringDecoder.decode(""),
                                firstName, Integer.valueOf(payload.length), batchDescription);
                        M = true;
                        bo network = s();
                        cn callback = new cn(this);
                        network.c();
                        network.Q();
                        com.google.android.gms.common.internal.y.a(url);
                        com.google.android.gms.common.internal.y.a(payload);
                        com.google.android.gms.common.internal.y.a(callback);
                        network.s().b(new bs(network, appId, url, payload, null, callback));
                        return;
                    } catch (MalformedURLException e) {
                        f().y().a(StringDecoder.decode(""),
                                bk.a(appId), uploadUrl);
                        return;
                    }
                }
            } else {
                J = -1L;
                String staleId = q().a(currentTimeMillis - al.z());
                if (!TextUtils.isEmpty(staleId)) {
                    af info = q().b(staleId);
                    if (info != null) {
                        a(info);
                    }
                }
            }
        } finally {
            N = false;
            P();
        }
    }

    final void F() {
        I++;
    }

    // Compares the version stored in the locked file with the current one and upgrades it when older.
    @WorkerThread
    final void G() {
        h().c();
        a();
        if (!A) {
            f().C().a(StringDecoder.decode(""));
            h().c();
            a();
            if (O() && K()) {
                int storedVersion = a(E);
                int currentVersion = y().B();
                h().c();
                if (storedVersion > currentVersion) {
                    f().y().a(StringDecoder.decode(""),
                            Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                } else if (storedVersion < currentVersion) {
                    if (a(currentVersion, E)) {
                        f().E().a(StringDecoder.decode(""),
                                Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                    } else {
                        f().y().a(StringDecoder.decode(""),
                                Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                    }
                }
            }
            A = true;
            N();
        }
    }

    public final String a(String appId) {
        Future future = h().a(new cm(this, appId));
        String value;
        try {
            value = (String) future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            f().y().a(StringDecoder.decode(""),
                    bk.a(appId), e);
            value = null;
        }
        return value;
    }

    final void a() {
        if (!z) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    @WorkerThread
    protected final void a(int statusCode, Throwable error, byte[] responseBody) {
        h().c();
        a();
        try {
            if (responseBody == null) {
                responseBody = new byte[0];
            }
            List<Long> rowIds = F;
            F = null;
            if (statusCode != 200 && statusCode != 204 || error != null) {
                f().E().a(StringDecoder.decode(""),
                        Integer.valueOf(statusCode), error);
                e().d.a(p.a());
                if (statusCode == 503 || statusCode == 429) {
                    e().e.a(p.a());
                }
                N();
            } else {
                try {
                    e().c.a(p.a());
                    e().d.a(0L);
                    N();
                    f().E().a(StringDecoder.decode(""),
                            Integer.valueOf(statusCode), Integer.valueOf(responseBody.length));
                    q().x();
                    try {
                        for (Long rowId : rowIds) {
                            am store = q();
                            long id = rowId;
                            store.c();
                            store.Q();
                            SQLiteDatabase database = store.A();
                            String[] args = {String.valueOf(id)};
                            try {
                                if (database.delete(StringDecoder.decode(""),
                                        StringDecoder.decode(""), args) != 1) {
                                    throw new SQLiteException(StringDecoder.decode(""));
                                }
                            } catch (SQLiteException e) {
                                store.t().y()
                                        .a(StringDecoder.decode(""),
                                        e);
                                throw e;
                            }
                        }
                        q().y();
                    } finally {
                        q().z();
                    }
                    if (s().y() && M()) {
                        E();
                    } else {
                        J = -1L;
                        N();
                    }
                    K = 0L;
                } catch (SQLiteException e) {
                    f().y().a(StringDecoder.decode(""),
                            e);
                    K = p.b();
                    f().E().a(StringDecoder.decode(""),
                            Long.valueOf(K));
                }
            }
        } finally {
            M = false;
            P();
        }
    }
}
