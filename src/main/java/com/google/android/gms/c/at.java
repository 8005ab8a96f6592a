/*
 * Holds one logged event: app id, name, optional origin, timestamp, previous timestamp, and its
 * parameters wrapped in av. The package-private constructor builds the parameters from a sanitized
 * copy of a Bundle, using the controller's o() helpers. The private constructor takes an
 * already-built av, which a(ck, long) uses to clone the event with a different previous timestamp.
 * Both constructors log, without failing, when the previous timestamp is later than the current
 * one.
 */
package com.google.android.gms.c;

import android.os.Bundle;
import android.text.TextUtils;

import strings.StringDecoder;

import java.util.Iterator;

public final class at
{
	final String b;
	final String a;
	final long d;
	final long c;
	final av e;
	private String f;

	at(ck measurementController, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params)
	{
		com.google.android.gms.common.internal.y.a(appId);
		com.google.android.gms.common.internal.y.a(name);
		this.a = appId;
		this.b = name;
		this.f = (TextUtils.isEmpty(origin) ? null : origin);
		this.c = timestamp;
		this.d = previousTimestamp;
		// Zero means there is no previous timestamp, so only a nonzero one is compared. For
		// example, a previous value of 2000 with a timestamp of 1000 is logged, and construction
		// continues.
		if ((this.d != 0L) && (this.d > this.c))
			measurementController.f().A().a(StringDecoder.decode(""), bk.a(appId));
		this.e = a(measurementController, params);
	}

	private at(ck measurementController, String origin, String appId, String name, long timestamp, long previousTimestamp, av eventParams)
	{
		com.google.android.gms.common.internal.y.a(appId);
		com.google.android.gms.common.internal.y.a(name);
		com.google.android.gms.common.internal.y.a(eventParams);
		this.a = appId;
		this.b = name;
		this.f = (TextUtils.isEmpty(origin) ? null : origin);
		this.c = timestamp;
		this.d = previousTimestamp;
		if ((this.d != 0L) && (this.d > this.c))
			measurementController.f().A().a(StringDecoder.decode(""), bk.a(appId));
		this.e = eventParams;
	}

	// Works on a copy of the bundle, dropping null keys and values that fail conversion
	private static av a(ck measurementController, Bundle bundle)
	{
		if (bundle == null || bundle.isEmpty())
		{
			return new av(new Bundle());
		}
		// Working on a copy leaves the caller's bundle unaffected by the removals below.
		Bundle copy = new Bundle(bundle);
		for (Iterator<String> iterator = copy.keySet().iterator(); iterator.hasNext();)
		{
			Object value;
			String key = iterator.next();
			if (key == null)
			{
				measurementController.f().y().a(StringDecoder.decode(""));
				iterator.remove();
				continue;
			}
			// o().a returns a converted value or null. A null result drops the key and logs its
			// name as formatted by p().b.
			value = measurementController.o().a(key, copy.get(key));
			if (value == null)
			{
				measurementController.f().A().a(StringDecoder.decode(""), measurementController.p().b(key));
				iterator.remove();
				continue;
			}
			// The converted value is written back under the same key.
			measurementController.o().a(copy, key, value);
		}
		return new av(copy);
	}

	/**
	 * Passes the already-sanitized params, so cloning does not repeat the conversion.
	 */
	final at a(ck measurementController, long previousTimestamp)
	{
		return new at(measurementController, this.f, this.a, this.b, this.c, previousTimestamp, this.e);
	}

	@Override
	public final String toString()
	{
		String appId = this.a;
		String name = this.b;
		String paramsText = String.valueOf(this.e);
		// The capacity is only a sizing hint; String.valueOf keeps a null field from throwing in
		// the length sum.
		return (new StringBuilder(33 + String.valueOf(appId).length() + String.valueOf(name).length() + String.valueOf(paramsText).length())).append(StringDecoder.decode("")).append(appId).append(StringDecoder.decode("")).append(name).append(StringDecoder.decode("")).append(paramsText).append(StringDecoder.decode("")).toString();
	}
}
