package com.google.android.gms.storage;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppMetadataCreator implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateHeader(parcel);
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
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.readString(parcel, header);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    longField11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.readString(parcel, header);
                    break;
                case 13:
                    longField13 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    intField15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    booleanField16 = SafeParcelReader.readBoolean(parcel, header);
            }

        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppInfo(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16);
    }

    public final Object[] newArray(int size)
    {
        return new AppInfo[size];
    }
}
