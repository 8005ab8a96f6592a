package com.google.android.gms.c;

/**
 * The stored aggregates of one event name of an app. It is never changed: each update is a copy.
 * c and d count events, e is the last event time, f the last time an event was kept by sampling,
 * g, h and i are the sampling marks.
 */
final class au
{
	final String a;
	final String b;
	final long c;
	final long d;
	final long e;
	final long f;
	final Long g;
	final Long h;
	final Boolean i;

	au(String appId, String name, long c, long d, long lastTimestamp, long lastSampledTimestamp, Long g, Long h, Boolean i)
	{
		this.a = appId;
		this.b = name;
		this.c = c;
		this.d = d;
		this.e = lastTimestamp;
		this.f = lastSampledTimestamp;
		this.g = g;
		this.h = h;
		this.i = i;
	}

	final au a()
	{
		// Counts one more event in c and copies every other field.
		return new au(this.a, this.b, this.c + 1L, this.d, this.e, this.f, this.g, this.h, this.i);
	}

	final au a(long timestamp)
	{
		// Counts one more event in d and moves the last event time to timestamp.
		return new au(this.a, this.b, this.c, this.d + 1L, timestamp, this.f, this.g, this.h, this.i);
	}

	/**
	 * Replaces all three sampling marks together, nulls included.
	 */
	final au a(Long g, Long h, Boolean i)
	{
		return new au(this.a, this.b, this.c, this.d, this.e, this.f, g, h, i);
	}

	final au b(long sampledTimestamp)
	{
		return new au(this.a, this.b, this.c, this.d, this.e, sampledTimestamp, this.g, this.h, this.i);
	}
}
