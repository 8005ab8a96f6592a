/*
 * Reads configuration values for the measurement controller. The static getters return the
 * defaults of shared flags held in ba. The keyed getters look up a string override through q()
 * using the key and flag.a(), parse it, and pass the number through the flag. They fall back to
 * the flag's default on a null key, an empty override or a parse failure. Boolean settings come
 * from the app manifest's meta-data, and whether this is the app's main process is worked out once
 * and cached in a.
 */
package com.google.android.gms.c;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.text.TextUtils;

import strings.StringDecoder;

import java.lang.reflect.InvocationTargetException;

public final class al extends di
{
	private Boolean a;

	al(ck measurementController)
	{
		super(measurementController);
	}

	public static boolean B()
	{
		return ba.a.b().booleanValue();
	}

	public static long y()
	{
		return ba.F.b().longValue();
	}

	public static long z()
	{
		return ba.f.b().longValue();
	}

	/**
	 * Reflectively calls a static method taking two Strings on a class named by decoded strings,
	 * and returns its String result. Each of the four reflection failures is logged through
	 * t().y(), after which a decoded fallback string is returned.
	 */
	public final String A()
	{
		try
		{
			return (String) Class
					.forName(StringDecoder.decode(""))
					.getMethod(StringDecoder.decode(""), new Class[] { String.class, String.class })
					.invoke(null, new Object[] { StringDecoder.decode(""),
							StringDecoder.decode("") });
		}
		catch (ClassNotFoundException classNotFoundException)
		{
			t().y().a(StringDecoder.decode(""), classNotFoundException);
		}
		catch (NoSuchMethodException noSuchMethodException)
		{
			t().y().a(StringDecoder.decode(""), noSuchMethodException);
		}
		catch (IllegalAccessException illegalAccessException)
		{
			t().y().a(StringDecoder.decode(""), illegalAccessException);
		}
		catch (InvocationTargetException invocationTargetException)
		{
			t().y().a(StringDecoder.decode(""), invocationTargetException);
		}
		return StringDecoder.decode("");
	}

	public final int a(@Size(min = 1L) String key)
	{
		return b(key, ba.q);
	}

	/**
	 * Example: an override of "250" parses to 250 and the result is flag.a(250). An override of
	 * "abc" throws NumberFormatException, which is swallowed, so the flag's default is returned.
	 */
	public final long a(String key, bb<Long> flag)
	{
		if (key == null)
			return flag.b().longValue();
		String value = q().a(key, flag.a());
		if (TextUtils.isEmpty(value))
			return flag.b().longValue();
		try
		{
			return flag
					.a(Long.valueOf(Long.valueOf(value).longValue())).longValue();
		}
		catch (NumberFormatException numberFormatException)
		{
		}
		return flag.b().longValue();
	}

	/**
	 * Same lookup as the long variant but parsed with Integer.valueOf, so an override outside the
	 * int range, such as "3000000000", also fails and yields the default.
	 */
	public final int b(String key, bb<Integer> flag)
	{
		if (key == null)
			return flag.b().intValue();
		String value = q().a(key, flag.a());
		if (TextUtils.isEmpty(value))
			return flag.b().intValue();
		try
		{
			return flag
					.a(Integer.valueOf(Integer.valueOf(value).intValue())).intValue();
		}
		catch (NumberFormatException numberFormatException)
		{
		}
		return flag.b().intValue();
	}

	/**
	 * Returns the manifest meta-data boolean for key, or null. Null comes back when the package
	 * manager, application info or meta-data bundle is missing, or when the package lookup fails,
	 * each with a log. An absent key also returns null, but without logging.
	 */
	@Nullable
	final Boolean b(@Size(min = 1L) String key)
	{
		Boolean result = null;
		ApplicationInfo applicationInfo;
		com.google.android.gms.common.internal.y.a(key);
		try
		{
			if (l().getPackageManager() == null)
			{
				t().y().a(StringDecoder.decode(""));
				return null;
			}
			applicationInfo = n
					.a(l()).a(l().getPackageName(),
							PackageManager.GET_META_DATA);
			if (applicationInfo == null)
			{
				t().y().a(StringDecoder.decode(""));
				return null;
			}
			if (applicationInfo.metaData == null)
			{
				t().y().a(StringDecoder.decode(""));
				return null;
			}
			if (applicationInfo.metaData.containsKey(key))
			{
				result = Boolean
						.valueOf(applicationInfo.metaData.getBoolean(key));
				return result;
			}
		}
		catch (PackageManager.NameNotFoundException nameNotFoundException)
		{
			t().y().a(StringDecoder.decode(""), nameNotFoundException);
		}
		return result;
	}

	/**
	 * True only when the override found for key, with a decoded default, equals a decoded
	 * constant. Because equals is called on the constant, a null lookup result gives false instead
	 * of throwing.
	 */
	public final boolean c(String key)
	{
		return StringDecoder.decode("").equals(q().a(key,
				StringDecoder.decode("")));
	}

	/**
	 * Double-checked locking: a is read outside the lock and checked again inside it, so the
	 * process comparison runs at most once even with concurrent callers.
	 */
	public final boolean w()
	{
		if (this.a == null)
			synchronized (this)
			{
				if (this.a == null)
				{
					ApplicationInfo applicationInfo = l()
							.getApplicationInfo();
					String currentProcess = com.google.android.gms.common.util.j.a();
					if (applicationInfo != null)
					{
						String processName = applicationInfo.processName;
						// A null processName counts as not the main process.
						this.a = Boolean.valueOf((processName != null)
								&& (processName.equals(currentProcess)));
					}
					// Reached only when getApplicationInfo returned null; the method then assumes
					// the main process and logs it.
					if (this.a == null)
					{
						this.a = true;
						t().y().a(StringDecoder.decode(""));
					}
				}
			}
		return this.a.booleanValue();
	}

	/**
	 * A missing or unreadable meta-data entry is treated as false.
	 */
	public final boolean x()
	{
		Boolean value = b(StringDecoder.decode(""));
		if (value == null)
			return false;
		return value.booleanValue();
	}
}
