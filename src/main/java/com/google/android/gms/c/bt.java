/*
 * Listens for one broadcast action and tracks the last boolean read from b.s().y(), posting a bu
 * to b.h().a only when that value changes. a() registers the receiver and takes the first reading;
 * b() unregisters it and clears both flags.
 */
package com.google.android.gms.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

class bt extends BroadcastReceiver
{
  private static String a = bt.class.getName();
  final ck b;
  /**
   * Whether this receiver is currently registered.
   */
  private boolean c;
  /**
   * Last value seen from b.s().y(), compared on each broadcast.
   */
  private boolean d;
  
  bt(ck controller)
  {
    com.google.android.gms.common.internal.y.a(controller);
    this.b = controller;
  }
  
  @WorkerThread
  public final void a()
  {
    b.a();
    
    b.h().c();
    // A second call to a() without b() does nothing, so the receiver is never registered twice.
    if (c)
    {
      return;
    }
    Context context = b.t();
    context.registerReceiver(this, new IntentFilter(StringDecoder.decode("")));
    // Taking a reading at registration means the first broadcast only reports an actual change.
    d = b.s().y();
    b.f().E().a(StringDecoder.decode(""), Boolean.valueOf(d));
    c = true;
  }
  
  @WorkerThread
  public final void b()
  {
    b.a();
    
    b.h().c();
    if (!c)
    {
      return;
    }
    b.f().E().a(StringDecoder.decode(""));
    c = false;
    d = false;
    Context context = b.t();
    try
    {
      context.unregisterReceiver(this);
    }
    catch (IllegalArgumentException e)
    {
      b.f().y().a(StringDecoder.decode(""), e);
    }
  }
  
  @Override
  @MainThread
  public void onReceive(Context context, Intent intent)
  {
    b.a();
    
    String action = intent.getAction();
    b.f().E().a(StringDecoder.decode(""), action);
    if (StringDecoder.decode("").equals(action))
    {
      boolean connectionStatus = b.s().y();
      if (d != connectionStatus)
      {
        d = connectionStatus;
        b.h().a(new bu(this, connectionStatus));
      }
    }
    else
    {
      b.f().A().a(StringDecoder.decode(""), action);
    }
  }
}
