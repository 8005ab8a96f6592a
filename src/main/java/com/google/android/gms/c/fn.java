package com.google.android.gms.c;

/** A stored user property: app id, origin, name, set time and value (Long, Double or String). */
final class fn
{
	final String a;
	final String b;
	final String c;
	final long d;
	final Object e;

	/**
	 * Nothing checks the value type here; fl accepts only Long, String, Double or null and throws
	 * on anything else.
	 */
	fn(String appId, String origin, String name, long setTimestamp, Object value)
	{
		this.a = appId;
		this.b = origin;
		this.c = name;
		this.d = setTimestamp;
		this.e = value;
	}
}
