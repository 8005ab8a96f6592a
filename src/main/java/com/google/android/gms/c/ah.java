package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

public final class ah implements Parcelable.Creator<ag>
{
    public final ag createFromParcel(Parcel parcel)
    {
        int end = j.c(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        long longField6 = 0L;
        long longField7 = 0L;
        String stringField8 = null;
        boolean booleanField9 = true;
        boolean booleanField10 = false;
        long longField11 = 0x80000000;
        String stringField12 = null;
        long longField13 = 0L;
        long longField14 = 0L;
        int intField15 = 0;
        boolean booleanField16 = true;

        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default:
                    j.c(parcel, header);
                    break;
                case 2:
                    stringField2 = j.e(parcel, header);
                    break;
                case 3:
                    stringField3 = j.e(parcel, header);
                    break;
                case 4:
                    stringField4 = j.e(parcel, header);
                    break;
                case 5:
                    stringField5 = j.e(parcel, header);
                    break;
                case 6:
                    longField6 = j.f(parcel, header);
                    break;
                case 7:
                    longField7 = j.f(parcel, header);
                    break;
                case 8:
                    stringField8 = j.e(parcel, header);
                    break;
                case 9:
                    booleanField9 = j.g(parcel, header);
                    break;
                case 10:
                    booleanField10 = j.g(parcel, header);
                    break;
                case 11:
                    longField11 = j.f(parcel, header);
                    break;
                case 12:
                    stringField12 = j.e(parcel, header);
                    break;
                case 13:
                    longField13 = j.f(parcel, header);
                    break;
                case 14:
                    longField14 = j.f(parcel, header);
                    break;
                case 15:
                    intField15 = j.h(parcel, header);
                    break;
                case 16:
                    booleanField16 = j.g(parcel, header);
            }

        }

        j.d(parcel, end);
        return new ag(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16);
    }

    public final ag[] newArray(int size)
    {
        return new ag[size];
    }
}
