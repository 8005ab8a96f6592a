package com.google.android.gms.c;

import android.os.Looper;

final class ar
		implements Runnable
{
	private aq a;

	ar(aq task)
	{
		this.a = task;
	}

	@Override
	public final void run()
	{
		// Hand the work off the main thread before running the task
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			this.a.a.h().a(this);
			return;
		}
		boolean wasScheduled = this.a.b();
		this.a.d = 0L;
		if ((wasScheduled) && (this.a.e))
			this.a.a();
	}
}
