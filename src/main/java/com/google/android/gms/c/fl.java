/*
 * Parcelable user property value carrying a name, a timestamp, an origin and one value held in
 * whichever of three typed fields matches its class. writeToParcel and CREATOR use the same field
 * numbers, 2 to 7, so a written fl reads back field for field. a() returns the one non-null typed
 * value, checking Long, then String, then Double.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;

/** A user property value as it travels in a parcel: name, set time, origin and a Long, String or Double value. */
public final class fl extends g
{
	public static final Parcelable.Creator<fl> CREATOR = new Parcelable.Creator<fl>()
	{
		@Override
		public final fl createFromParcel(Parcel parcel)
		{
			int end = j.c(parcel);
			String name = null;
			long timestamp = 0L;
			Long longValue = null;
			String stringValue = null;
			Double doubleValue = null;
			String origin = null;

			while (parcel.dataPosition() < end)
			{
				int header = parcel.readInt();
				// The low 16 bits of each header pick the field. A header whose field number is
				// outside 2 to 7 goes to j.c(parcel, header), and reading continues until the
				// position reaches end.
				switch (0xFFFF & header) {
					default:
						j.c(parcel, header);
						break;
					case 2:
						name = j.e(parcel, header);
						break;
					case 3:
						timestamp = j.f(parcel, header);
						break;
					case 4:
						longValue = j.k(parcel, header);
						break;
					case 5:
						stringValue = j.e(parcel, header);
						break;
					case 6:
						doubleValue = j.l(parcel, header);
						break;
					case 7:
						origin = j.e(parcel, header);
				}
			}

			j.d(parcel, end);
			// If more than one value field is present, Long wins over String and String over
			// Double; for example, fields 4 and 6 both set give the Long. No value field at all
			// gives null, which the constructor accepts.
			Object value = longValue;
			if (value == null)
			{
				value = stringValue;
			}
			if (value == null)
			{
				value = doubleValue;
			}
			return new fl(name, timestamp, value, origin);
		}

		@Override
		public final fl[] newArray(int size)
		{
			return new fl[size];
		}
	};
	public final String a;
	public final long b;
	public final String c;
	private final Long d;
	private final String e;
	private final Double f;

	fl(fn userProperty)
	{
		this(userProperty.c, userProperty.d, userProperty.e, userProperty.b);
	}

	fl(String name, long timestamp, Object value, String origin)
	{
		this.a = name;
		this.b = timestamp;
		this.c = origin;
		// After construction, exactly one of d, e, f is non-null, or none when value is null. Any
		// other class throws IllegalArgumentException; for example, Integer 5 is rejected while 5L
		// is stored in d.
		if (value == null)
		{
			this.d = null;
			this.e = null;
			this.f = null;
		}
		else if (value instanceof Long)
		{
			this.d = (Long) value;
			this.e = null;
			this.f = null;
		}
		else if (value instanceof String)
		{
			this.d = null;
			this.e = (String) value;
			this.f = null;
		}
		else if (value instanceof Double)
		{
			this.d = null;
			this.e = null;
			this.f = (Double) value;
		}
		else
		{
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
	}

	public final Object a()
	{
		if (this.d != null)
		{
			return this.d;
		}
		if (this.e != null)
		{
			return this.e;
		}
		return this.f;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int start = j.a(parcel);
		j.a(parcel, 2, this.a, false);
		j.a(parcel, 3, this.b);
		j.a(parcel, 4, this.d, false);
		j.a(parcel, 5, this.e, false);
		j.a(parcel, 6, this.f, false);
		j.a(parcel, 7, this.c, false);
		j.a(parcel, start);
	}
}
