package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.WorkerThread;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import com.google.android.gms.common.internal.y;
import com.google.firebase.analytics.FirebaseAnalytics;

import decoder.StringDecoder;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

public class ck {
  private static volatile ck a;
  private boolean L;
  private final as s;
  private final bo o;
  private final FirebaseAnalytics j;
  private final ce h;
  private final cf f;

  // Reads the 4-byte value stored at the start of the channel; 0 when it cannot be read.
  @WorkerThread
  private final int a(FileChannel fileChannel) {
    h().c();
    if (fileChannel != null) {
      if (fileChannel.isOpen()) {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        try {
          fileChannel.position(0);
          int read = fileChannel.read(allocate);
          if (read != 4) {
            if (read != -1) {
              f().A().a(StringDecoder.decode(""), Integer.valueOf(read));
            }
            return 0;
          }
          ((Buffer) allocate).flip();
          return allocate.getInt();
        } catch (IOException e) {
          f().y().a(StringDecoder.decode(""), e);
          return 0;
        }
      }
    }
    f().y().a(StringDecoder.decode(""));
    return 0;
  }

  private final ag a(Context context, String str, String str2, boolean z, boolean z2) {
    String installerPackageName = StringDecoder.decode("");
    String versionName = StringDecoder.decode("");
    int versionCode = Integer.MIN_VALUE;
    String appName = StringDecoder.decode("");
    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      f().y().a(StringDecoder.decode(""));
      return null;
    }
    try {
      installerPackageName = packageManager.getInstallerPackageName(str);
    } catch (IllegalArgumentException unused) {
      f().y().a(StringDecoder.decode(""), bk.a(str));
    }
    if (installerPackageName == null) {
      installerPackageName = StringDecoder.decode("");
    } else if (StringDecoder.decode("").equals(installerPackageName)) {
      installerPackageName = StringDecoder.decode("");
    }
    try {
      PackageInfo packageInfo = n.a(context).b(str, 0);
      if (packageInfo != null) {
        CharSequence label = n.a(context).b(str);
        appName = TextUtils.isEmpty(label) ? appName : label.toString();
        versionName = packageInfo.versionName;
        versionCode = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException unused) {
      f().y().a(StringDecoder.decode(""), bk.a(str), appName);
      return null;
    }
    return new ag(str, str2, versionName, versionCode, installerPackageName, 11910L, o().b(context, str), null, z, false, StringDecoder.decode(""), 0L, 0L, 0, z2);
  }

  public static ck a(Context context) {
    y.a(context);
    y.a(context.getApplicationContext());
    if (a == null) {
      synchronized (ck.class) {
        if (a == null) {
          dk components = new dk(context);
          a = new ck(components);
        }
      }
    }
    return a;
  }

  @WorkerThread
  private final void a(af appMetadata) {
    h().c();
    if (TextUtils.isEmpty(appMetadata.d())) {
      a(appMetadata.b(), 204, null, null, null);
    } else {
      String d = appMetadata.d();
      String c = appMetadata.c();
      Uri.Builder builder = new Uri.Builder();
      Uri.Builder encodedAuthority = builder.scheme(ba.g.b())
          .encodedAuthority(ba.h.b());
      String prefix = StringDecoder.decode("");
      String valueOf = String.valueOf(d);
      encodedAuthority.path(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix))
          .appendQueryParameter(StringDecoder.decode(""), c)
          .appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""))
          .appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
      String uri = builder.build()
          .toString();
      try {
        URL url = new URL(uri);
        f().E().a(StringDecoder.decode(""), appMetadata.b());
        fw appRecord = j().a(appMetadata.b());
        String b2 = j().b(appMetadata.b());
        Map headers;
        if (appRecord != null && !TextUtils.isEmpty(b2)) {
          headers = new ArrayMap<>();
          headers.put(StringDecoder.decode(""), b2);
        } else {
          headers = null;
        }
        L = true;
        bo client = s();
        String b3 = appMetadata.b();
        co callback = new co(this);
        client.c();
        client.Q();
        y.a(url);
        y.a(callback);
        client.s()
            .b(new bs(client, b3, url, null, headers, callback));
      } catch (MalformedURLException unused) {
        f().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()), uri);
      }
    }
  }

  private static void a(di component) {
    if (component == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
  }

  // Replaces the channel's content with the given 4-byte value.
  @WorkerThread
  private final boolean a(int i, FileChannel fileChannel) {
    h().c();
    if (fileChannel == null) {
      f().y().a(StringDecoder.decode(""));
      return false;
    } else if (!fileChannel.isOpen()) {
      f().y().a(StringDecoder.decode(""));
      return false;
    } else {
      ByteBuffer allocate = ByteBuffer.allocate(4);
      allocate.putInt(i);
      ((Buffer) allocate).flip();
      try {
        fileChannel.truncate(0);
        fileChannel.write(allocate);
        fileChannel.force(true);
        if (fileChannel.size() != 4) {
          f().y().a(StringDecoder.decode(""), Long.valueOf(fileChannel.size()));
        }
        return true;
      } catch (IOException e) {
        f().y().a(StringDecoder.decode(""), e);
        return false;
      }
    }
  }

  private static boolean a(fz eventParams, String str, Object obj) {
    if (!TextUtils.isEmpty(str)) {
      if (obj != null) {
        for (ga eventParam : eventParams.a) {
          if (str.equals(eventParam.a)) {
            if ((obj instanceof Long) && obj.equals(eventParam.c)) {
              return true;
            }
            if ((obj instanceof String) && obj.equals(eventParam.b)) {
              return true;
            }
            if ((obj instanceof Double) && obj.equals(eventParam.d)) {
              return true;
            }
            return false;
          }
        }
        return false;
      }
    }
    return false;
  }

}
