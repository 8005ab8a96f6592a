/*
 * Schedules a delayed run of the abstract task a() on a Handler for the main looper, shared by all
 * instances and created lazily under a class lock. Field d records when the run was scheduled and
 * marks it as pending. c() clears d and removes the callback, and a(long) always cancels first.
 */
package com.google.android.gms.c;

import android.os.Handler;

import strings.StringDecoder;

abstract class aq
{
	private static volatile Handler b;
	volatile long d;
	final ck a;
	boolean e;
	private final Runnable c;

	aq(ck measurementController)
	{
		com.google.android.gms.common.internal.y.a(measurementController);
		this.a = measurementController;
		this.e = true;
		this.c = new ar(this);
	}

	private final Handler d()
	{
		Handler handler;
		if (b != null)
			handler = b;
		else
			synchronized (aq.class)
			{
				if (b == null)
					b = new Handler(this.a.t().getMainLooper());
				handler = b;
			}
		return handler;
	}

	public abstract void a();

	public final void a(long delay)
	{
		c();
		// A negative delay only cancels any pending run.
		if (delay >= 0L)
		{
			this.d = this.a.u().a();
			if (!d().postDelayed(this.c, delay))
				this.a.f().y()
						.a(StringDecoder.decode(""), Long.valueOf(delay));
		}
	}

	public final boolean b()
	{
		return this.d != 0L;
	}

	public final void c()
	{
		this.d = 0L;
		d().removeCallbacks(this.c);
	}
}
