/*
 * Carries the app's own details through a Parcel, writing fields a through o under ids 2 to 16 in
 * that order.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

/** What the app tells about itself with every call; field ids 2..16 are the fields a..o. */
public final class ag extends g
{
	public static final Parcelable.Creator<ag> CREATOR = new ah();
	public final String a;
	public final String b;
	public final String c;
	public final String d;
	public final long e;
	public final long f;
	public final String g;
	public final boolean h;
	public final boolean i;
	/**
	 * Named j_2 because a field named j would be chosen over class j, so the j.a(...) calls would
	 * no longer resolve.
	 */
	public final long j_2;
	public final String k;
	public final long l;
	public final long m;
	public final int n;
	public final boolean o;

	/**
	 * Takes versionCode fourth and forwards it to the field-id-order constructor, where it is
	 * stored in j_2 and written under id 11.
	 */
	ag(String appId, String gmpAppId, String versionName, long versionCode, String installerPackageName, long gmpVersion, long certificateHash, String logState, boolean enabled, boolean extraEvent, String instanceId, long l, long timestamp, int mode, boolean adIdCollection)
	{
		this(appId, gmpAppId, versionName, installerPackageName, gmpVersion, certificateHash, logState, enabled, extraEvent, versionCode, instanceId, l, timestamp, mode, adIdCollection);
	}

	// Field-id order, as ah reads them.
	ag(String appId, String gmpAppId, String versionName, String installerPackageName, long gmpVersion, long certificateHash, String logState, boolean enabled, boolean extraEvent, long versionCode, String instanceId, long l, long timestamp, int mode, boolean adIdCollection)
	{
		this.a = appId;
		this.b = gmpAppId;
		this.c = versionName;
		this.d = installerPackageName;
		this.e = gmpVersion;
		this.f = certificateHash;
		this.g = logState;
		this.h = enabled;
		this.i = extraEvent;
		this.j_2 = versionCode;
		this.k = instanceId;
		this.l = l;
		this.m = timestamp;
		this.n = mode;
		this.o = adIdCollection;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// j.a(parcel) returns the start position that the closing j.a(parcel, start) takes; every
		// field is written between the two calls.
		int start = j.a(parcel);
		j.a(parcel, 2, this.a, false);
		j.a(parcel, 3, this.b, false);
		j.a(parcel, 4, this.c, false);
		j.a(parcel, 5, this.d, false);
		j.a(parcel, 6, this.e);
		j.a(parcel, 7, this.f);
		j.a(parcel, 8, this.g, false);
		j.a(parcel, 9, this.h);
		j.a(parcel, 10, this.i);
		j.a(parcel, 11, this.j_2);
		j.a(parcel, 12, this.k, false);
		j.a(parcel, 13, this.l);
		j.a(parcel, 14, this.m);
		// Each id here must match its case in ah's switch, or the field is read into the wrong
		// slot or skipped.
		j.a(parcel, 15, this.n);
		j.a(parcel, 16, this.o);
		j.a(parcel, start);
	}
}
