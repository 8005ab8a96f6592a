package com.google.android.gms.c;

/** Receives a bundle and then its raw events, one by one, while they are read from the store. */
interface ao
{
	/**
	 * Called before the events of that bundle are passed on one by one.
	 */
	void a(gc bundle);

	/** Returns false to stop reading. */
	boolean a(long rowId, fz event);
}
