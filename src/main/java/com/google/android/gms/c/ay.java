/*
 * Parcelable form of an event holding name, params, origin and timestamp, with az as its Creator.
 * The copy constructor keeps the other instance's name, params and origin but takes a new
 * timestamp.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;

public final class ay extends g
{
	public static final Parcelable.Creator<ay> CREATOR = new az();
	public final String a;
	public final av b;
	public final String c;
	public final long d;

	ay(ay eventParcel, long timestamp)
	{
		com.google.android.gms.common.internal.y.a(eventParcel);
		this.a = eventParcel.a;
		this.b = eventParcel.b;
		this.c = eventParcel.c;
		this.d = timestamp;
	}

	public ay(String name, av params, String origin, long timestamp)
	{
		this.a = name;
		this.b = params;
		this.c = origin;
		this.d = timestamp;
	}

	@Override
	public final String toString()
	{
		String origin = this.c;
		String name = this.a;
		String paramsText = String.valueOf(this.b);
		return (new StringBuilder(21 + String.valueOf(origin).length() + String.valueOf(name).length() + String.valueOf(paramsText).length())).append(StringDecoder.decode("")).append(origin).append(StringDecoder.decode("")).append(name).append(StringDecoder.decode("")).append(paramsText).toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// The value returned by the first j.a call is passed to the last one, which brackets the
		// writes of fields 2 to 5 in that order.
		int start = j.a(parcel);
		j.a(parcel, 2, this.a, false);
		j.a(parcel, 3, this.b, flags, false);
		j.a(parcel, 4, this.c, false);
		j.a(parcel, 5, this.d);
		j.a(parcel, start);
	}
}
