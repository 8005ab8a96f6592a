package com.google.android.gms.c;

/** Thrown when a parcel written through {@link j} can't be read back. */
final class i extends RuntimeException
{
	i(String message)
	{
		// Unchecked, so readers can throw it without declaring it.
		super(message);
	}
}
