/*
 * Runs one HTTP request on a worker thread and always hands a br result, carrying the tag,
 * listener, status, error, body and headers, to f.s().a instead of returning it. All request state
 * is fixed at construction, so each instance describes one call. On success, on IOException and on
 * any other Throwable, the connection is disconnected before the result is posted.
 */
package com.google.android.gms.c;

import android.support.annotation.WorkerThread;

import strings.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

@WorkerThread
final class bs
  implements Runnable
{
  private bo f;
  private final URL a;
  private final byte[] b;
  private final bq c;
  private final String d;
  private final Map<String, String> e;
  
  /**
   * The tag, url and listener are checked with y.a; body and headers may be null, in which case
   * nothing is written or no extra request properties are added.
   */
  public bs(bo client, String tag, URL url, byte[] body, Map headers, bq listener)
  {
    f = client;
    com.google.android.gms.common.internal.y.a(tag);
    com.google.android.gms.common.internal.y.a(url);
    com.google.android.gms.common.internal.y.a(listener);
    a = url;
    b = body;
    c = listener;
    d = tag;
    e = headers;
  }
  
  @Override
  public final void run()
  {
    f.b();
    
    HttpURLConnection connection = null;
    OutputStream writeTo = null;
    int responseCode = 0;
    Map<String, List<String>> responseHeaders = null;
    byte[] responseBody;
    
    try
    {
      URLConnection open = a.openConnection();
      // A non-HTTP connection is turned into an IOException so it goes through the same error
      // reporting as network failures.
      if (!(open instanceof HttpURLConnection))
      {
        throw new IOException(StringDecoder.decode(""));
      }
      connection = (HttpURLConnection)open;
      
      connection.setDefaultUseCaches(false);
      // Timeouts are in milliseconds: 60 s to connect and 61 s to read.
      connection.setConnectTimeout(60000);
      connection.setReadTimeout(61000);
      // Redirects are not followed, so a 3xx status is what reaches the result.
      connection.setInstanceFollowRedirects(false);
      connection.setDoInput(true);
      if (e != null)
      {
        for (Map.Entry<String, String> entry : e.entrySet()) {
          connection.addRequestProperty(entry.getKey(), entry.getValue());
        }
      }
      if (b != null)
      {
        // The body is passed through f.p().a first, and the length of that output, not b.length,
        // is logged and fixes the streaming length.
        byte[] bytesToSend = f.p().a(b);
        f.t().E().a(StringDecoder.decode(""), Integer.valueOf(bytesToSend.length));
        connection.setDoOutput(true);
        connection.addRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        // Fixed-length streaming mode has to be set before connect() is called.
        connection.setFixedLengthStreamingMode(bytesToSend.length);
        connection.connect();
        writeTo = connection.getOutputStream();
        writeTo.write(bytesToSend);
        writeTo.close();
        // Already closed, so the error paths below must not close it again
        writeTo = null;
      }
      responseCode = connection.getResponseCode();
      responseHeaders = connection.getHeaderFields();
      responseBody = bo.a(connection);
    }
    catch (IOException error)
    {
      if (writeTo != null) {
        try {
          writeTo.close();
        } catch (IOException ioe) {
          f.t().y().a(StringDecoder.decode(""), bk.a(d), ioe);
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
      f.s().a(new br(d, c, responseCode, error, null, responseHeaders));
      return;
    }
    catch (Throwable failure)
    {
      if (writeTo != null) {
        try {
          writeTo.close();
        } catch (IOException ioe) {
          f.t().y().a(StringDecoder.decode(""), bk.a(d), ioe);
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
      f.s().a(new br(d, c, responseCode, null, null, responseHeaders));
      throw failure;
    }
    // connection is always set here, because reaching this point means the cast succeeded.
    if (connection != null) {
      connection.disconnect();
    }
    f.s().a(new br(d, c, responseCode, null, responseBody, responseHeaders));
  }
}
