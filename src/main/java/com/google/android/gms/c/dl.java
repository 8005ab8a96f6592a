/*
 * Validates and copies app events, user properties and conditional user properties on the calling
 * thread, then hands the work to objects queued through s().a or p.h().a. The public event entry
 * points copy the Bundle, including nested Bundles, and queue a dt carrying the flags. The
 * @WorkerThread b(...) takes the same arguments: it checks the name, splits arrays of Bundles into
 * extra events that share a random group id, passes each event as an ay to i().a and gives a copy
 * to every registered listener. User-property reads block the caller for up to 5000 ms on an
 * AtomicReference filled by a queued task, and fall back to an empty result. The fields hold one
 * interceptor, a set of listeners and the latest app instance id.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.AppMeasurement.ConditionalUserProperty;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class dl extends dj {
  /**
   * Listeners added by a(AppMeasurement.c) and removed by b(AppMeasurement.c); being a
   * copy-on-write set, it can be iterated in b(...) while other threads add or remove, and a
   * duplicate add returns false and is only logged.
   */
  private final Set<AppMeasurement.c> c = new CopyOnWriteArraySet<>();
  protected dz a;
  /**
   * Latest app instance id, written by a(String) and read by z() with no other locking; null until
   * first set.
   */
  private final AtomicReference<String> e = new AtomicReference<>();
  /**
   * The single interceptor; while set, b(...) may hand events to it instead of storing them
   * itself.
   */
  private AppMeasurement.b b;
  /**
   * Set on the first event that reaches the reflective step in b(...), so that step runs at most
   * once per instance.
   */
  private boolean d;
  protected dl(ck controller) {
    super(controller);
  }
  /**
   * Queues a du with the property; a(String, String, Object) passes a null value here when the
   * caller gave none.
   */
  private final void a(final String origin, final String name, final long timestamp, final Object value) {
    this.s().a(new du(this, origin, name, value, timestamp));
  }

  @Override
  protected final boolean w() {
    return false;
  }

  /**
   * Takes the event time from k().a() and forwards to the eight-argument a(...).
   */
  private final void a(final String origin, final String name, final Bundle params, final boolean allowInterceptor,
      final boolean sanitizeForListeners, final boolean checkReservedNames, final String appId) {
    this.a(origin, name, this.k().a(), params, true, sanitizeForListeners, checkReservedNames, null);
  }

  /**
   * Returns what a dx stores in the reference, waiting at most timeout ms; if the reference is
   * still unset after the wait the result is null, an interrupt logs and returns null at once, and
   * a timeout of 0 makes Object.wait wait with no limit.
   */
  @Nullable final String c(long timeout) {
    AtomicReference reference = new AtomicReference();
    synchronized(reference) {
      this.s().a(new dx(this, reference));

      try {
        // Blocks until the worker fills the reference or the timeout passes
        reference.wait(timeout);
      } catch (InterruptedException ex) {
        this.t().A().a(StringDecoder.decode(""));
        return null;
      }
    }

    return (String)reference.get();
  }

  /**
   * Stores a plain user property on the worker thread: with p.B() false only a log line is
   * written, with p.b() false nothing happens, otherwise an fl built from name, timestamp, value
   * and origin goes to i().a.
   */
  @WorkerThread final void a(String origin, String name, Object value, long timestamp) {
    com.google.android.gms.common.internal.y.a(origin);
    com.google.android.gms.common.internal.y.a(name);
    this.c();
    this.Q();

    if (!p.B()) {
      this.t().D().a(StringDecoder.decode(""));
    } else if (p.b()) {
      fl userProperty;
      this.t().D().a(StringDecoder.decode(""), this.o().a(name), value);
      userProperty = new fl(name, timestamp, value, origin);
      this.i().a(userProperty);
    }
  }

  /**
   * Processes one event on the worker thread in a fixed order: the one-time reflective call, then
   * the interceptor check, then name validation, nested-array splitting and finally storage and
   * listener delivery. With p.B() false only a log line is written.
   */
  @WorkerThread final void b(final String origin, String name, long timestamp, Bundle params,
      boolean allowInterceptor, final boolean sanitizeForListeners, final boolean checkReservedNames, final String appId) {
    com.google.android.gms.common.internal.y.a(origin);
    com.google.android.gms.common.internal.y.a(name);
    com.google.android.gms.common.internal.y.a(params);
    this.c();
    this.Q();
    if (!p.B()) {
      this.t().D().a(StringDecoder.decode(""));
    } else {
      // d is set before the attempt, so a missing class or a failing call is not tried again.
      if (!this.d) {
        this.d = true;
        // One-time reflective call into an optional class, skipped when the class is absent
        try {
          Class<?> targetClass = Class.forName(StringDecoder.decode(""));
          try {
            targetClass.getDeclaredMethod(StringDecoder.decode(""), Context.class).invoke(
                null, this.l());
          } catch (Exception ex) {
            this.t().A().a(StringDecoder.decode(""), ex);
          }
        } catch (ClassNotFoundException ex) {
          this.t().C().a(StringDecoder.decode(""));
        }
      }

      // Events whose origin equals this fixed string skip both the interceptor and the listeners
      // below.
      boolean originMatches = StringDecoder.decode("").equals(origin);
      boolean internalName = fo.i(name);
      // The interceptor takes the event only if the caller allowed it, one is set, fo.i rejects
      // the name and the origin does not match; in that case nothing is stored here.
      if (allowInterceptor && this.b != null && !internalName && !originMatches) {
        this.t().D().a(StringDecoder.decode(""), this.o().a(name),
            this.o().a(params));
        this.b.a(origin, name, params, timestamp);
      } else if (p.b()) {
        // A non-zero code from p().c rejects the name: the code, fo.a(name, 40, true) and the name
        // length (0 for null) go to p.o().a with appId, and the event is dropped.
        int nameError = this.p().c(name);
        if (nameError != 0) {
          this.p();
          String errorKey = StringDecoder.decode("");
          int nameLength = name != null ? name.length() : 0;
          p.o().a(appId, nameError, errorKey, fo.a(name, 40, true), nameLength);
        } else {
          // The same keyList is used to filter the top-level bundle and each nested one.
          List<String> keyList = Collections.singletonList(StringDecoder.decode(""));
          Bundle filteredParams = this.p().a(name, params, keyList, checkReservedNames, true);
          ArrayList paramsList = new ArrayList();
          paramsList.add(filteredParams);
          // One random long from p().z() links the main event to every nested event built from it.
          long groupId = this.p().z().nextLong();
          int nestedCount = 0;
          // Keys are sorted so nested events come out in a fixed order; keys b and a give a's
          // items before b's.
          String[] keys = filteredParams.keySet().toArray(new String[filteredParams.size()]);
          Arrays.sort(keys);

          // Nested bundle arrays are sent as separate events that share the group id
          int nestedIndex;
          for(String passedKey : keys) {
            Object value = filteredParams.get(passedKey);
            this.p();
            Bundle[] bundleArray = fo.a(value);
            // Each Bundle array is replaced in the main bundle by its length, and each element
            // becomes its own event bundle tagged with the parent name, group id, key, array
            // length and index. Example: key a holding 2 bundles and b holding 3 grow paramsList
            // from 1 to 3 to 6 and leave nestedCount at 5.
            if (bundleArray != null) {
              filteredParams.putInt(passedKey, bundleArray.length);
              for(nestedIndex = 0; nestedIndex < bundleArray.length; ++nestedIndex) {
                Bundle nestedBundle = bundleArray[nestedIndex];
                Bundle nestedParams = this.p().a(StringDecoder.decode(""), nestedBundle, keyList, checkReservedNames, false);
                nestedParams.putString(StringDecoder.decode(""), name);
                nestedParams.putLong(StringDecoder.decode(""), groupId);
                nestedParams.putString(StringDecoder.decode(""), passedKey);
                nestedParams.putInt(StringDecoder.decode(""), bundleArray.length);
                nestedParams.putInt(StringDecoder.decode(""), nestedIndex);
                paramsList.add(nestedParams);
              }
              nestedCount = bundleArray.length + nestedCount;
            }
          }

          // Only events that had nested arrays get the group id and total count; with none, the
          // main bundle stays as filtered.
          if (nestedCount != 0) {
            filteredParams.putLong(StringDecoder.decode(""), groupId);
            filteredParams.putInt(StringDecoder.decode(""), nestedCount);
          }

          // If j().y() returns a state and the main bundle lacks this key, state.a is set before
          // any bundle is passed to ea.a.
          ed state = this.j().y();
          if (state != null && !filteredParams.containsKey(StringDecoder.decode(""))) {
            state.a = true;
          }

          // Index 0 is the main event and keeps the caller's name; every later entry is a nested
          // event under one fixed name. Each entry gets the origin, gets state data from ea.a when
          // its key is absent, and is passed through p().a before storage when
          // sanitizeForListeners is set.
          for(int index = 0; index < paramsList.size(); ++index) {
            Bundle eventParams = (Bundle)paramsList.get(index);
            String eventName = index != 0 ? StringDecoder.decode("") : name;
            eventParams.putString(StringDecoder.decode(""), origin);
            if (!eventParams.containsKey(StringDecoder.decode(""))) {
              ea.a(state, eventParams);
            }

            Bundle safeEventParams = eventParams;
            if (sanitizeForListeners) {
              safeEventParams = this.p().a(eventParams);
            }

            this.t().D().a(StringDecoder.decode(""),
                this.o().a(name), this.o().a(safeEventParams));
            ay eventParcel = new ay(eventName, new av(safeEventParams), origin, timestamp);
            this.i().a(eventParcel, appId);
            // Listeners get the original name even for nested entries, and each gets its own new
            // Bundle, so one listener cannot change the top-level entries another receives.
            if (!originMatches) {
              for(AppMeasurement.c listener : this.c) {
                listener.a(origin, name, new Bundle(safeEventParams), timestamp);
              }
            }
          }

          // Checked after all entries are stored: r().a(true) runs only for this one fixed event
          // name and only while j().y() is non-null.
          if (this.j().y() != null && StringDecoder.decode("").equals(name)) {
            this.r().a(true);
          }
        }
      }
    }
  }

  /**
   * Returns an empty list at once when s().z() or cf.y() is true; otherwise queues a dp through
   * p.h().a and waits up to 5000 ms, giving an empty list if the reference is still null
   * afterwards, for example on timeout.
   */
  private final List<ConditionalUserProperty> b(String appId, String origin, String name) {
    List<ConditionalUserProperty> conditionalProperties;
    if (this.s().z()) {
      this.t().y().a(StringDecoder.decode(""));
      conditionalProperties = Collections.emptyList();
    } else {
      this.s();
      if (cf.y()) {
        this.t().y().a(StringDecoder.decode(""));
        conditionalProperties = Collections.emptyList();
      } else {
        AtomicReference propertyListRef = new AtomicReference();
        synchronized(propertyListRef) {
          p.h().a(new dp(this, propertyListRef, appId, origin, name));

          try {
            propertyListRef.wait(5000L);
          } catch (InterruptedException ex) {
            this.t().A().a(StringDecoder.decode(""), appId, ex);
          }
        }

        List result = (List)propertyListRef.get();
        if (result == null) {
          this.t().A().a(StringDecoder.decode(""), appId);
          conditionalProperties = Collections.emptyList();
        } else {
          // Each aj is copied into a new ConditionalUserProperty. appId and origin come from the
          // request, not from the stored entry; the timed-out, triggered and expired events are
          // copied only when present, and their parameters only when those are present too.
          conditionalProperties = new ArrayList(result.size());

          for (aj conditionalProperty : (List<aj>) result) {
            ConditionalUserProperty property = new ConditionalUserProperty();
            property.mAppId = appId;
            property.mOrigin = origin;
            property.mCreationTimestamp = conditionalProperty.d;
            property.mName = conditionalProperty.c.a;
            property.mValue = conditionalProperty.c.a();
            property.mActive = conditionalProperty.e;
            property.mTriggerEventName = conditionalProperty.f;
            if (conditionalProperty.g != null) {
              property.mTimedOutEventName = conditionalProperty.g.a;
              if (conditionalProperty.g.b != null) {
                property.mTimedOutEventParams = conditionalProperty.g.b.b();
              }
            }

            property.mTriggerTimeout = conditionalProperty.h;
            if (conditionalProperty.i != null) {
              property.mTriggeredEventName = conditionalProperty.i.a;
              if (conditionalProperty.i.b != null) {
                property.mTriggeredEventParams = conditionalProperty.i.b.b();
              }
            }

            property.mTriggeredTimestamp = conditionalProperty.c.b;
            property.mTimeToLive = conditionalProperty.j_2;
            if (conditionalProperty.k != null) {
              property.mExpiredEventName = conditionalProperty.k.a;
              if (conditionalProperty.k.b != null) {
                property.mExpiredEventParams = conditionalProperty.k.b.b();
              }
            }

            conditionalProperties.add(property);
          }
        }
      }
    }
    return conditionalProperties;
  }

  @WorkerThread final void c(boolean isEnabled) {
    this.c();
    this.Q();
    this.t().D().a(StringDecoder.decode(""), isEnabled);
    this.u().b(isEnabled);
    this.i().z();
  }
  /**
   * Stores a new conditional property on the worker thread. All three events are built with time
   * 0, and if p().a throws IllegalArgumentException for any of them the method returns with
   * nothing stored. The stored aj always starts with active false, whatever mActive holds.
   */
  @WorkerThread final void d(ConditionalUserProperty userProperty) {
    this.c();
    this.Q();
    com.google.android.gms.common.internal.y.a(userProperty);
    com.google.android.gms.common.internal.y.a(userProperty.mName);
    com.google.android.gms.common.internal.y.a(userProperty.mOrigin);
    com.google.android.gms.common.internal.y.a(userProperty.mValue);
    if (!p.B()) {
      this.t().D().a(StringDecoder.decode(""));
    } else {
      fl eventValue = new fl(userProperty.mName, userProperty.mTriggeredTimestamp, userProperty.mValue,
          userProperty.mOrigin);

      ay expiredEvent;
      ay timedOutEvent;
      ay triggeredEvent;
      try {
        triggeredEvent = this.p()
            .a(userProperty.mTriggeredEventName, userProperty.mTriggeredEventParams, userProperty.mOrigin,
                0L, true, false);
        timedOutEvent = this.p().a(userProperty.mTimedOutEventName, userProperty.mTimedOutEventParams,
            userProperty.mOrigin, 0L, true, false);
        expiredEvent = this.p().a(userProperty.mExpiredEventName, userProperty.mExpiredEventParams,
            userProperty.mOrigin, 0L, true, false);
      } catch (IllegalArgumentException ex) {
        return;
      }

      aj conditionalProperty = new aj(userProperty.mAppId, userProperty.mOrigin,
          eventValue, userProperty.mCreationTimestamp, false, userProperty.mTriggerEventName, timedOutEvent,
          userProperty.mTriggerTimeout, triggeredEvent, userProperty.mTimeToLive, expiredEvent);

      this.i().a(conditionalProperty);
    }
  }

  /**
   * Clears a conditional property: the value holder has only the name (time 0, null value and
   * origin), only the expired event is built, using mCreationTimestamp as its time, and a bad
   * expired event ends the call with nothing stored.
   */
  @WorkerThread final void e(ConditionalUserProperty userProperty) {
    this.c();
    this.Q();
    com.google.android.gms.common.internal.y.a(userProperty);
    com.google.android.gms.common.internal.y.a(userProperty.mName);
    if (!p.B()) {
      this.t().D().a(StringDecoder.decode(""));
    } else {
      fl eventValue = new fl(userProperty.mName, 0L, null, null);

      ay expiredEvent;
      try {
        expiredEvent = this.p()
            .a(userProperty.mExpiredEventName, userProperty.mExpiredEventParams, userProperty.mOrigin,
                userProperty.mCreationTimestamp, true, false);
      } catch (IllegalArgumentException ex) {
        return;
      }

      aj conditionalProperty = new aj(userProperty.mAppId, userProperty.mOrigin,
          eventValue, userProperty.mCreationTimestamp, userProperty.mActive, userProperty.mTriggerEventName, null,
          userProperty.mTriggerTimeout, null, userProperty.mTimeToLive, expiredEvent);

      this.i().a(conditionalProperty);
    }
  }

  public final void A() {
    this.s().a(new dy(this));
  }

  /**
   * Both list overloads reach b(appId, origin, name): the one without appId passes null, and the
   * one with appId hands it to y.a and calls a() first.
   */
  public final List<AppMeasurement.ConditionalUserProperty> a(String origin, String name) {
    return this.b(null, origin, name);
  }

  public final List<ConditionalUserProperty> a(String appId, String origin,
      String name) {
    com.google.android.gms.common.internal.y.a(appId);
    this.a();
    return this.b(appId, origin, name);
  }

  /**
   * The map forms mirror the list forms: an appId goes to y.a and a() runs first, otherwise null
   * is passed through.
   */
  public final Map<String, Object> a(String appId, String origin, String name,
      boolean includeInternal) {
    com.google.android.gms.common.internal.y.a(appId);
    this.a();
    return this.b(appId, origin, name, includeInternal);
  }

  public final Map<String, Object> a(String origin, String name, boolean includeInternal) {
    return this.b(null, origin, name, includeInternal);
  }

  public final void a(long value) {
    this.s().a(new dr(this, value));
  }

  /**
   * Same wait pattern as the list fetch, but through dq; each fl's a becomes a key mapped to its
   * a() value, and if two entries share a name the later one replaces the earlier.
   */
  private final Map<String, Object> b(final String appId,
      final String origin, final String name, final boolean includeInternal) {
    Map<String, Object> userProperties;
    if (this.s().z()) {
      this.t().y().a(StringDecoder.decode(""));
      userProperties = Collections.emptyMap();
    } else {
      this.s();
      if (cf.y()) {
        this.t().y().a(StringDecoder.decode(""));
        userProperties = Collections.emptyMap();
      } else {
        AtomicReference propertyListRef = new AtomicReference();
        synchronized(propertyListRef) {
          p.h().a(new dq(this, propertyListRef, appId, origin, name, includeInternal));

          try {
            propertyListRef.wait(5000L);
          } catch (InterruptedException ex) {
            this.t().A().a(StringDecoder.decode(""), ex);
          }
        }

        List result = (List)propertyListRef.get();
        if (result == null) {
          this.t().A().a(StringDecoder.decode(""));
          userProperties = Collections.emptyMap();
        } else {
          userProperties = new ArrayMap<>(result.size());
          for (fl property : (List<fl>) result) {
            userProperties.put(property.a, property.a());
          }
        }
      }
    }
    return userProperties;
  }

  /**
   * Works on a copy, so the mCreationTimestamp and mValue that c(...) writes never reach the
   * caller's object; any appId on the input is logged and then cleared before validation.
   */
  public final void a(ConditionalUserProperty userProperty) {
    com.google.android.gms.common.internal.y.a(userProperty);
    ConditionalUserProperty conditionalProperty = new ConditionalUserProperty(userProperty);
    if (!TextUtils.isEmpty(conditionalProperty.mAppId)) {
      this.t().A().a(StringDecoder.decode(""));
    }

    conditionalProperty.mAppId = null;
    this.c(conditionalProperty);
  }

  /**
   * Validates in a fixed order, name, then value, then conversion by p().c, and stops at the first
   * failure with only a log line. The converted value replaces mValue. mTriggerTimeout is checked
   * only when a trigger event name is set, but mTimeToLive always is, so a default of 0 is
   * rejected; 86400000 (one day) passes, 15552000001 fails.
   */
  private final void c(ConditionalUserProperty property) {
    long currentTime = this.k().a();
    com.google.android.gms.common.internal.y.a(property);
    com.google.android.gms.common.internal.y.a(property.mName);
    com.google.android.gms.common.internal.y.a(property.mOrigin);
    com.google.android.gms.common.internal.y.a(property.mValue);
    property.mCreationTimestamp = currentTime;
    String name = property.mName;
    Object value = property.mValue;
    if (this.p().e(name) != 0) {
      this.t().y().a(StringDecoder.decode(""), this.o().c(name));
    } else if (this.p().b(name, value) != 0) {
      this.t().y().a(StringDecoder.decode(""), this.o().c(name), value);
    } else {
      Object converted = this.p().c(name, value);
      if (converted == null) {
        this.t().y().a(StringDecoder.decode(""), this.o().c(name), value);
      } else {
        property.mValue = converted;
        long triggerTimeout = property.mTriggerTimeout;
        // Timeouts and time-to-live must lie between 1 ms and 180 days
        if (!TextUtils.isEmpty(property.mTriggerEventName)
            && (triggerTimeout > 15552000000L || triggerTimeout < 1L)) {
          this.t().y().a(StringDecoder.decode(""), this.o().c(name), Long.valueOf(triggerTimeout));
        } else {
          long timeToLive = property.mTimeToLive;
          if (timeToLive <= 15552000000L && timeToLive >= 1L) {
            this.s().a(new dn(this, property));
          } else {
            this.t().y().a(StringDecoder.decode(""), this.o().c(name), Long.valueOf(timeToLive));
          }
        }
      }
    }
  }

  /**
   * Setting null, or the interceptor already held, goes straight through; for a different non-null
   * one, y.a is given whether no interceptor is set yet before the field is replaced.
   */
  @WorkerThread
  public final void a(AppMeasurement.b interceptor) {
    this.c();
    this.Q();
    if (interceptor != null && interceptor != this.b) {
      com.google.android.gms.common.internal.y.a(this.b == null, StringDecoder.decode(""));
    }
    this.b = interceptor;
  }

  /**
   * Removing a listener that is not registered changes nothing and is only logged.
   */
  public final void b(AppMeasurement.c listener) {
    this.Q();
    com.google.android.gms.common.internal.y.a(listener);
    if (!this.c.remove(listener)) {
      this.t().A().a(StringDecoder.decode(""));
    }
  }

  /**
   * Overwrites the id that z() returns; null clears it.
   */
  final void a(@Nullable String newAppInstanceId) {
    this.e.set(newAppInstanceId);
  }

  /**
   * These public event forms fill in the flags. The two without a timestamp use the current time,
   * allow the interceptor and sanitize for listeners only when no interceptor is set or fo.i(name)
   * is true; they differ in checkReservedNames. The timestamped form disables the interceptor and
   * always sanitizes.
   */
  public final void a(String origin, String name, Bundle params) {
    this.a(origin, name, params, true,
        this.b == null || fo.i(name), false, null);
  }

  public final void a(final String origin, final String name, final Bundle params,
      final long timestamp) {
    this.a(origin, name, timestamp, params, false, true, true, null);
  }

  public final void a(String origin, String name, Bundle params, boolean flag) {
    this.a(origin, name, params, true,
        this.b == null || fo.i(name), true, null);
  }

  /**
   * Copies params on the caller's thread before queuing the dt, so later caller changes to the
   * top-level bundle or to its Bundle values do not reach the queued event; null params become an
   * empty bundle.
   */
  private final void a(final String origin, final String name, final long timestamp, final Bundle params,
      final boolean allowInterceptor, final boolean sanitizeForListeners, final boolean checkReservedNames, final String appId) {
    Bundle paramsCopy;
    if (params == null) {
      paramsCopy = new Bundle();
    } else {
      paramsCopy = new Bundle(params);

      // Copy nested bundles so the queued event does not share them with the caller
      for (String key : paramsCopy.keySet()) {
        Object value = paramsCopy.get(key);
        if (value instanceof Bundle) {
          paramsCopy.putBundle(key, new Bundle((Bundle) value));
          continue;
        }
        // Bundles inside arrays and lists are replaced by copies one element at a time; other
        // elements are left as they are.
        if (value instanceof Parcelable[]) {
          Parcelable[] parcelables = (Parcelable[]) value;
          for (int index = 0; index < parcelables.length; index++) {
            if (parcelables[index] instanceof Bundle) {
              parcelables[index] = new Bundle((Bundle) parcelables[index]);
            }
          }
          continue;
        }
        if (value instanceof ArrayList) {
          ArrayList list = (ArrayList) value;
          for (int index = 0; index < list.size(); index++) {
            Object item = list.get(index);
            if (item instanceof Bundle) {
              list.set(index, new Bundle((Bundle) item));
            }
          }
        }
      }
    }

    this.s().a(new dt(this, origin, name, timestamp, paramsCopy, allowInterceptor,
        sanitizeForListeners, checkReservedNames, appId));
  }

  /**
   * Passes appId to y.a and calls a() before building the clear request; the overload without
   * appId passes null instead.
   */
  public final void a(String appId, String name, String expiredEventName, Bundle expiredEventParams) {
    com.google.android.gms.common.internal.y.a(appId);
    this.a();
    this.b(appId, name, expiredEventName, expiredEventParams);
  }

  /**
   * Q() runs on the calling thread, then a dm is queued with the flag and the call returns without
   * waiting.
   */
  public final void a(final boolean isEnabled) {
    this.Q();
    this.s().a(new dm(this, isEnabled));
  }

  /**
   * Returns the fetched fl list itself, not a copy; when s().z() or cf.y() is true, or the
   * reference is still null after the 5000 ms wait, the result is an empty immutable list.
   */
  public final List<fl> b(boolean includeInternal) {
    this.Q();
    this.t().D().a(StringDecoder.decode(""));
    List<fl> userPropertiesList;
    if (this.s().z()) {
      this.t().y().a(StringDecoder.decode(""));
      userPropertiesList = Collections.emptyList();
    } else {
      this.s();
      if (cf.y()) {
        this.t().y().a(StringDecoder.decode(""));
        userPropertiesList = Collections.emptyList();
      } else {
        AtomicReference eventValueRef = new AtomicReference();
        synchronized(eventValueRef) {
          p.h().a(new dv(this, eventValueRef, includeInternal));

          try {
            eventValueRef.wait(5000L);
          } catch (InterruptedException ex) {
            this.t().A().a(StringDecoder.decode(""), ex);
          }
        }

        List result = (List)eventValueRef.get();
        if (result == null) {
          this.t().A().a(StringDecoder.decode(""));
          userPropertiesList = Collections.emptyList();
        } else {
          userPropertiesList = result;
        }
      }
    }
    return userPropertiesList;
  }

  /**
   * Validates on the calling thread. A name error reports fo.a(name, 24, true) and the name
   * length; a value error reports the value's length only for String or CharSequence values, else
   * 0. A valid value is replaced by p().c's conversion, a null conversion drops the call without a
   * log, and a null value skips the value checks and is queued as null.
   */
  public final void a(String origin, String name, Object value) {
    com.google.android.gms.common.internal.y.a(origin);
    long currentTime = this.k().a();
    int errorCode = this.p().e(name);
    if (errorCode != 0) {
      this.p();
      String errorKey = StringDecoder.decode("");
      int nameLength = name != null ? name.length() : 0;
      p.o().a(errorCode, errorKey, fo.a(name, 24, true),
          nameLength);
    } else if (value != null) {
      errorCode = this.p().b(name, value);
      if (errorCode != 0) {
        this.p();
        String truncated = fo.a(name, 24, true);
        int length = 0;
        if (value instanceof String || value instanceof CharSequence) {
          length = String.valueOf(value).length();
        }

        p.o().a(errorCode, StringDecoder.decode(""), truncated,
            length);
      } else {
        Object converted = this.p().c(name, value);
        if (converted != null) {
          this.a(origin, name, currentTime, converted);
        }
      }
    } else {
      this.a(origin, name, currentTime, null);
    }
  }

  public final void b(String name, String expiredEventName, Bundle expiredEventParams) {
    this.b(null, name, expiredEventName, expiredEventParams);
  }

  /**
   * Builds a clear request holding only appId, name, creation time and, when expiredEventName is
   * non-null, the expired event and its params; params given without a name are ignored. The
   * request is queued as a do_.
   */
  private final void b(final String appId, final String name,
      final String expiredEventName, final Bundle expiredEventParams) {
    long eventRecordTimestamp = this.k().a();
    com.google.android.gms.common.internal.y.a(name);
    ConditionalUserProperty conditionalProperty = new ConditionalUserProperty();
    conditionalProperty.mAppId = appId;
    conditionalProperty.mName = name;
    conditionalProperty.mCreationTimestamp = eventRecordTimestamp;
    if (expiredEventName != null) {
      conditionalProperty.mExpiredEventName = expiredEventName;
      conditionalProperty.mExpiredEventParams = expiredEventParams;
    }

    this.s().a(new do_(this, conditionalProperty));
  }

  /**
   * Unlike a(ConditionalUserProperty), keeps the caller's appId; a() runs before the copy goes to
   * c(...).
   */
  public final void b(final ConditionalUserProperty userProperty) {
    com.google.android.gms.common.internal.y.a(userProperty);
    com.google.android.gms.common.internal.y.a(userProperty.mAppId);
    this.a();
    this.c(new ConditionalUserProperty(userProperty));
  }

  /**
   * Returns the stored instance id straight away when u().z() has one; otherwise dw is passed to
   * g.a together with s().A(). Any exception from these calls is logged and handed to g.a(x)
   * instead of being thrown.
   */
  public final com.google.android.gms.d.d<String> y() {
    try {
      String instanceId = this.u().z();
      return instanceId != null ? com.google.android.gms.d.g.a(instanceId) : com.google.android.gms.d.g
          .a(this.s().A(), new dw(this));
    } catch (Exception x) {
      this.t().A().a(StringDecoder.decode(""));
      return com.google.android.gms.d.g.a(x);
    }
  }

  /**
   * Adding the same listener twice keeps one entry and only logs.
   */
  public final void a(AppMeasurement.c listener) {
    this.Q();
    com.google.android.gms.common.internal.y.a(listener);
    if (!this.c.add(listener)) {
      this.t().A().a(StringDecoder.decode(""));
    }
  }

  @Nullable public final String z() {
    return this.e.get();
  }

  /**
   * Like a(long), only queues the value in a new task, here a ds, and returns without waiting.
   */
  public final void b(long value) {
    this.s().a(new ds(this, value));
  }
}
