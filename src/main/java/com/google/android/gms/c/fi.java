package com.google.android.gms.c;

import com.google.android.gms.common.util.c;

/** A stopwatch on the clock. */
final class fi
{
	private final c a;
	private long b;

	fi(c clock)
	{
		this.a = clock;
	}

	final void a()
	{
		// Each call overwrites the previous start reading with the clock's b().
		this.b = this.a.b();
	}
}
