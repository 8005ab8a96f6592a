/*
 * Rebuilds an ag from a Parcel by reading id-tagged fields until the end position returned by
 * j.c(parcel).
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class ah implements Parcelable.Creator<ag>
{
    public final ag createFromParcel(Parcel parcel)
    {
        int end = j.c(parcel);
        String appId = null;
        String gmpAppId = null;
        String versionName = null;
        String installerPackageName = null;
        long gmpVersion = 0L;
        long certificateHash = 0L;
        String logState = null;
        // Fields missing from the parcel keep these defaults: enabled and adIdCollection are true,
        // versionCode is Integer.MIN_VALUE, and the rest are 0, false or null.
        boolean enabled = true;
        boolean extraEvent = false;
        // Example: a parcel without id 11 yields versionCode -2147483648.
        long versionCode = Integer.MIN_VALUE;
        String instanceId = null;
        long longField13 = 0L;
        long timestamp = 0L;
        int mode = 0;
        boolean adIdCollection = true;

        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; a header of 0x0004000B, for
            // instance, gives id 11.
            switch (0xFFFF & header) {
                default:
                    // Unknown ids are skipped with j.c(parcel, header), so a parcel carrying extra
                    // fields can still be read.
                    j.c(parcel, header);
                    break;
                case 2:
                    appId = j.e(parcel, header);
                    break;
                case 3:
                    gmpAppId = j.e(parcel, header);
                    break;
                case 4:
                    versionName = j.e(parcel, header);
                    break;
                case 5:
                    installerPackageName = j.e(parcel, header);
                    break;
                case 6:
                    gmpVersion = j.f(parcel, header);
                    break;
                case 7:
                    certificateHash = j.f(parcel, header);
                    break;
                case 8:
                    logState = j.e(parcel, header);
                    break;
                case 9:
                    enabled = j.g(parcel, header);
                    break;
                case 10:
                    extraEvent = j.g(parcel, header);
                    break;
                case 11:
                    versionCode = j.f(parcel, header);
                    break;
                case 12:
                    instanceId = j.e(parcel, header);
                    break;
                case 13:
                    // Id 13 is read into the constructor's l parameter and kept in field l.
                    longField13 = j.f(parcel, header);
                    break;
                case 14:
                    timestamp = j.f(parcel, header);
                    break;
                case 15:
                    mode = j.h(parcel, header);
                    break;
                case 16:
                    adIdCollection = j.g(parcel, header);
            }

        }

        j.d(parcel, end);
        // Arguments are passed in field-id order, matching the second ag constructor.
        return new ag(appId, gmpAppId, versionName, installerPackageName, gmpVersion, certificateHash, logState, enabled, extraEvent, versionCode, instanceId, longField13, timestamp, mode, adIdCollection);
    }

    public final ag[] newArray(int size)
    {
        return new ag[size];
    }
}
