/*
 * Carries a conditional user property through a Parcel: the property value, its trigger event name
 * and timeout, its time to live, and the events for time-out, trigger and expiry. CREATOR reads
 * ids 2 to 12, and writeToParcel writes them in the same order. Nested fl and ay values go through
 * their own CREATORs, and all fields are public and mutable.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

/** A conditional user property: set when its trigger event comes, cleared when it times out or expires. */
public final class aj extends g
{
	public static final Parcelable.Creator<aj> CREATOR = new Parcelable.Creator<aj>()
	{
		@Override
		public final aj createFromParcel(Parcel parcel)
		{
			// Reading stops at the end position returned by j.c; fields that are absent stay null,
			// 0 or false.
			int end = j.c(parcel);
			String appId = null;
			String origin = null;
			fl property = null;
			long creationTimestamp = 0L;
			boolean active = false;
			String triggerEventName = null;
			ay timedOutEvent = null;
			long triggerTimeout = 0L;
			ay triggeredEvent = null;
			long timeToLive = 0L;
			ay expiredEvent = null;

			while (parcel.dataPosition() < end)
			{
				int header = parcel.readInt();
				switch (0xFFFF & header) {
					default:
						// Unknown ids are skipped, so extra fields written by another writer do
						// not break the read.
						j.c(parcel, header);
						break;
					case 2:
						appId = j.e(parcel, header);
						break;
					case 3:
						origin = j.e(parcel, header);
						break;
					case 4:
						// Nested objects are read through the CREATOR of their type, fl for the
						// property and ay for each of the three events.
						property = j.a(parcel, header, fl.CREATOR);
						break;
					case 5:
						creationTimestamp = j.f(parcel, header);
						break;
					case 6:
						active = j.g(parcel, header);
						break;
					case 7:
						triggerEventName = j.e(parcel, header);
						break;
					case 8:
						timedOutEvent = j.a(parcel, header, ay.CREATOR);
						break;
					case 9:
						triggerTimeout = j.f(parcel, header);
						break;
					case 10:
						triggeredEvent = j.a(parcel, header, ay.CREATOR);
						break;
					case 11:
						timeToLive = j.f(parcel, header);
						break;
					case 12:
						expiredEvent = j.a(parcel, header, ay.CREATOR);
				}
			}

			j.d(parcel, end);
			return new aj(appId, origin, property, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
		}

		@Override
		public final aj[] newArray(int size)
		{
			return new aj[size];
		}
	};
	/**
	 * Fields in id order: app id, origin, property, creation time, active flag, trigger event
	 * name, timed-out event, trigger timeout, triggered event, time to live, expired event.
	 */
	public String a;
	public String b;
	public fl c;
	public long d;
	public boolean e;
	public String f;
	public ay g;
	public long h;
	public ay i;
	/**
	 * Named j_2 because a field named j would be chosen over class j and break the j.a(...) calls
	 * in writeToParcel.
	 */
	public long j_2;
	public ay k;

	/**
	 * Copies the references only, so the copy shares its fl and ay objects with the source;
	 * changes made inside them show in both.
	 */
	aj(aj conditionalProperty)
	{
		this.a = conditionalProperty.a;
		this.b = conditionalProperty.b;
		this.c = conditionalProperty.c;
		this.d = conditionalProperty.d;
		this.e = conditionalProperty.e;
		this.f = conditionalProperty.f;
		this.g = conditionalProperty.g;
		this.h = conditionalProperty.h;
		this.i = conditionalProperty.i;
		this.j_2 = conditionalProperty.j_2;
		this.k = conditionalProperty.k;
	}

	aj(String appId, String origin, fl property, long creationTimestamp, boolean active, String triggerEventName, ay timedOutEvent, long triggerTimeout, ay triggeredEvent, long timeToLive, ay expiredEvent)
	{
		this.a = appId;
		this.b = origin;
		this.c = property;
		this.d = creationTimestamp;
		this.e = active;
		this.f = triggerEventName;
		this.g = timedOutEvent;
		this.h = triggerTimeout;
		this.i = triggeredEvent;
		this.j_2 = timeToLive;
		this.k = expiredEvent;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = j.a(parcel);
		j.a(parcel, 2, this.a, false);
		j.a(parcel, 3, this.b, false);
		// The flags are passed on to each nested parcelable write.
		j.a(parcel, 4, this.c, flags, false);
		j.a(parcel, 5, this.d);
		j.a(parcel, 6, this.e);
		j.a(parcel, 7, this.f, false);
		j.a(parcel, 8, this.g, flags, false);
		j.a(parcel, 9, this.h);
		j.a(parcel, 10, this.i, flags, false);
		j.a(parcel, 11, this.j_2);
		j.a(parcel, 12, this.k, flags, false);
		j.a(parcel, start);
	}
}
