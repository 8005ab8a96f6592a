package com.google.android.gms.c;

/** The counters of one app for the current day, as {@code am} reads and bumps them. */
final class an
{
	/**
	 * Every counter starts at 0 when the object is made.
	 */
	long a;
	long b;
	long c;
	long d;
	long e;
}
