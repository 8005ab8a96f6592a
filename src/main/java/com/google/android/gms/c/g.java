package com.google.android.gms.c;

import android.os.Parcelable;

/** Base of the parcels that are written field by field through {@link j}. */
public abstract class g implements Parcelable
{
	@Override
	public final int describeContents()
	{
		// 0 declares that the parcel carries no file descriptors.
		return 0;
	}
}
