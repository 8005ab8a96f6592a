/*
 * Reads the name (id 2), the params (id 3, through av.CREATOR), the origin (id 4) and the
 * timestamp (id 5), and skips unknown ids.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an {@link ay} back from the fields that its writeToParcel writes. */
final class az implements Parcelable.Creator<ay>
{
	@Override
	public final ay createFromParcel(Parcel parcel)
	{
		int end = j.c(parcel);
		String name = null;
		av params = null;
		String origin = null;
		long timestamp = 0L;

		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			switch (0xFFFF & header) {
				default:
					j.c(parcel, header);
					break;
				case 2:
					name = j.e(parcel, header);
					break;
				case 3:
					params = j.a(parcel, header, av.CREATOR);
					break;
				case 4:
					origin = j.e(parcel, header);
					break;
				case 5:
					timestamp = j.f(parcel, header);
			}
		}

		j.d(parcel, end);
		// Fields missing from the parcel stay null or 0.
		return new ay(name, params, origin, timestamp);
	}

	@Override
	public final ay[] newArray(int size)
	{
		return new ay[size];
	}
}
