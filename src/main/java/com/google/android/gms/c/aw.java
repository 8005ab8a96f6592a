/*
 * Iterates over the keys of an av's bundle, reached through its field a. Removal throws
 * UnsupportedOperationException, so the parameters cannot be changed through this iterator.
 */
package com.google.android.gms.c;

import strings.StringDecoder;

import java.util.Iterator;

final class aw
		implements Iterator
{
	private av b;
	private Iterator<String> a;

	aw(av eventParams)
	{
		this.b = eventParams;
		this.a = this.b.a.keySet().iterator();
	}

	@Override
	public final boolean hasNext()
	{
		return this.a.hasNext();
	}

	@Override
	public final java.lang.Object next()
	{
		return this.a.next();
	}

	@Override
	public final void remove()
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}
}
