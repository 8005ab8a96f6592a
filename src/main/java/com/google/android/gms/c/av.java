/*
 * Wraps an event's parameters in a Bundle that av's own code only reads. It offers typed reads,
 * iteration over the keys through aw, and a Parcel form that writes the bundle under id 2.
 */
package com.google.android.gms.c;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

/** The parameters of an event, kept in a Bundle. */
public final class av extends g implements Iterable<String>
{
	public static final Parcelable.Creator<av> CREATOR = new Parcelable.Creator<av>()
	{
		@Override
		public final av createFromParcel(Parcel parcel)
		{
			int end = j.c(parcel);
			Bundle bundle = null;
			while (parcel.dataPosition() < end)
			{
				int header = parcel.readInt();
				switch (0xFFFF & header) {
					default:
						j.c(parcel, header);
						break;
					case 2:
						// A parcel without id 2 leaves the bundle null.
						bundle = j.n(parcel, header);
				}
			}
			j.d(parcel, end);
			return new av(bundle);
		}

		@Override
		public final av[] newArray(int size)
		{
			return new av[size];
		}
	};
	final Bundle a;

	av(Bundle bundle)
	{
		this.a = bundle;
	}

	final int a()
	{
		return this.a.size();
	}

	final Object a(String key)
	{
		return this.a.get(key);
	}

	/**
	 * Returns a new Bundle, so callers can add or remove keys without touching a.
	 */
	final Bundle b()
	{
		return new Bundle(this.a);
	}

	final Long b(String key)
	{
		// getLong yields 0 for a missing key, so the result is never null.
		return Long.valueOf(this.a.getLong(key));
	}

	final Double c(String key)
	{
		// getDouble yields 0.0 for a missing key, so the result is never null.
		return Double.valueOf(this.a.getDouble(key));
	}

	final String d(String key)
	{
		return this.a.getString(key);
	}

	@Override
	public final Iterator<String> iterator()
	{
		return new aw(this);
	}

	@Override
	public final String toString()
	{
		return this.a.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = j.a(parcel);
		j.a(parcel, 2, this.a, false);
		j.a(parcel, start);
	}
}
