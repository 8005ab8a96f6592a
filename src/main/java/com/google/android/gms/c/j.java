package com.google.android.gms.c;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;

/**
 * Writes and reads parcels field by field. Every field starts with a header int: the field id in the low 16 bits
 * and the size in bytes in the high 16 bits, or 0xFFFF there and the size in the next int. A whole parcel is one
 * such field with the id {@link #a}; fields with unknown ids are skipped when read.
 */
final class j
{
	/**
	 * Marks a whole parcel. c(Parcel) rejects a header whose low 16 bits differ.
	 */
	private static final int a = 0x4F42;

	private j()
	{
	}

	// Header of a field of known size.
	private static void b(Parcel parcel, int id, int size)
	{
		// 0xFFFF in the high half marks a following size int, so sizes from 0xFFFF up use the long
		// form. Example: size 8 and id 3 give 0x00080003.
		if (size >= 0xFFFF)
		{
			parcel.writeInt(0xFFFF0000 | id);
			parcel.writeInt(size);
		}
		else
		{
			parcel.writeInt(size << 16 | id);
		}
	}

	// Header of a field whose size is known at its end; returns where its content starts.
	private static int b(Parcel parcel, int id)
	{
		// The size slot is written as 0 and patched by a(Parcel, int). The long form is always
		// used, so the slot sits exactly at the returned start - 4.
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	// A null value is written as an empty field when writeNull asks for it; true when there is nothing more to write.
	private static boolean p(Parcel parcel, int id, Object value, boolean writeNull)
	{
		if (value == null && writeNull)
		{
			// An empty field reads back as null through the size == 0 checks of the readers.
			b(parcel, id, 0);
		}
		return value == null;
	}

	/** Begins a parcel; returns the start to hand to {@link #a(Parcel, int)}. */
	static int a(Parcel parcel)
	{
		return b(parcel, a);
	}

	/** Ends the parcel or field begun at start by filling in its size. */
	static void a(Parcel parcel, int start)
	{
		// The size counts only the content after the header, not the header itself.
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	static void a(Parcel parcel, int id, String value, boolean writeNull)
	{
		if (p(parcel, id, value, writeNull))
		{
			return;
		}
		int start = b(parcel, id);
		parcel.writeString(value);
		a(parcel, start);
	}

	static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
	{
		if (p(parcel, id, value, writeNull))
		{
			return;
		}
		int start = b(parcel, id);
		value.writeToParcel(parcel, flags);
		a(parcel, start);
	}

	static void a(Parcel parcel, int id, Bundle value, boolean writeNull)
	{
		if (p(parcel, id, value, writeNull))
		{
			return;
		}
		int start = b(parcel, id);
		parcel.writeBundle(value);
		a(parcel, start);
	}

	static void a(Parcel parcel, int id, long value)
	{
		// Fixed-size fields use the short header, and their readers demand exactly this size.
		b(parcel, id, 8);
		parcel.writeLong(value);
	}

	static void a(Parcel parcel, int id, int value)
	{
		b(parcel, id, 4);
		parcel.writeInt(value);
	}

	static void a(Parcel parcel, int id, boolean value)
	{
		b(parcel, id, 4);
		parcel.writeInt(value ? 1 : 0);
	}

	static void a(Parcel parcel, int id, Long value, boolean writeNull)
	{
		if (p(parcel, id, value, writeNull))
		{
			return;
		}
		// A present Long is written as an 8-byte long. A null with writeNull gives size 0, which k
		// reads as null.
		a(parcel, id, value.longValue());
	}

	static void a(Parcel parcel, int id, Double value, boolean writeNull)
	{
		if (p(parcel, id, value, writeNull))
		{
			return;
		}
		b(parcel, id, 8);
		parcel.writeDouble(value.doubleValue());
	}

	// Size of the field whose header was just read.
	private static int m(Parcel parcel, int header)
	{
		// A high half of 0xFFFF means the size follows in the next int. Otherwise the high half is
		// the size, so 0x00080003 gives 8.
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
	}

	// Checks the size of a field of fixed size.
	private static void o(int size, int expected)
	{
		if (size != expected)
		{
			throw new i(new StringBuilder().append(StringDecoder.decode("")).append(expected).append(StringDecoder.decode("")).append(size).toString());
		}
	}

	/** Reads the header of a parcel begun by {@link #a(Parcel)}; returns the position where it ends. */
	static int c(Parcel parcel)
	{
		int header = parcel.readInt();
		// Only a header with the parcel id is accepted.
		if ((header & 0xFFFF) != a)
		{
			throw new i(new StringBuilder().append(StringDecoder.decode("")).append(Integer.toHexString(header)).toString());
		}
		int size = m(parcel, header);
		int start = parcel.dataPosition();
		int end = start + size;
		// end < start catches int overflow from a huge size. The end must also lie within the
		// parcel's data.
		if (end < start || end > parcel.dataSize())
		{
			throw new i(new StringBuilder().append(StringDecoder.decode("")).append(start).append(StringDecoder.decode("")).append(end).toString());
		}
		return end;
	}

	/** Skips the field whose header was just read. */
	static void c(Parcel parcel, int header)
	{
		int size = m(parcel, header);
		// Moves past the content by its declared size, whatever the field's type.
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	/** Checks that the fields of a parcel ended exactly where its header said. */
	static void d(Parcel parcel, int end)
	{
		if (parcel.dataPosition() != end)
		{
			throw new i(new StringBuilder().append(StringDecoder.decode("")).append(end).toString());
		}
	}

	static String e(Parcel parcel, int header)
	{
		int size = m(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0)
		{
			return null;
		}
		String value = parcel.readString();
		// Moves to the declared end instead of where readString stopped, so extra bytes in the
		// field are passed over.
		parcel.setDataPosition(start + size);
		return value;
	}

	static long f(Parcel parcel, int header)
	{
		// A long field must be exactly 8 bytes, else i is thrown.
		o(m(parcel, header), 8);
		return parcel.readLong();
	}

	static boolean g(Parcel parcel, int header)
	{
		// A boolean is a 4-byte int, and any nonzero value is true.
		o(m(parcel, header), 4);
		return parcel.readInt() != 0;
	}

	static int h(Parcel parcel, int header)
	{
		o(m(parcel, header), 4);
		return parcel.readInt();
	}

	static Long k(Parcel parcel, int header)
	{
		int size = m(parcel, header);
		// Size 0 is the empty field written for a null with writeNull.
		if (size == 0)
		{
			return null;
		}
		o(size, 8);
		return Long.valueOf(parcel.readLong());
	}

	static Double l(Parcel parcel, int header)
	{
		int size = m(parcel, header);
		if (size == 0)
		{
			return null;
		}
		o(size, 8);
		return Double.valueOf(parcel.readDouble());
	}

	static Bundle n(Parcel parcel, int header)
	{
		int size = m(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0)
		{
			return null;
		}
		Bundle value = parcel.readBundle();
		parcel.setDataPosition(start + size);
		return value;
	}

	static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator)
	{
		int size = m(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0)
		{
			return null;
		}
		T value = creator.createFromParcel(parcel);
		// Continues at the field's declared end, whatever the creator read.
		parcel.setDataPosition(start + size);
		return value;
	}
}
