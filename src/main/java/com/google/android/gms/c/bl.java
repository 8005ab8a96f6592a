package com.google.android.gms.c;

import android.util.Log;

import strings.StringDecoder;

/** Wraps a log message to pass it on to the background thread */
final class bl implements Runnable {
  
  private bk b;
  private String a;

  bl(bk logSanitizer, String msg) {
    b = logSanitizer;
    a = msg;
  }
  
  @Override
  public final void run() {
    bv store = b.p.e();

    if (!store.P()) {
      b.a(Log.ERROR, StringDecoder.decode(""));
      return;
    }
    
    store.b.a(a, 1L);
  }
}
