/*
 * Receives binder transactions, checks the interface token and dispatches on the call code to the
 * abstract bc methods that a subclass implements. Arguments come out of the data parcel in the
 * order be writes them, and any result goes into the reply after writeNoException.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

import java.util.List;

// Stub of the measurement service's binder: decodes each call (codes 1..16 in bc's order) and runs it.
abstract class bd extends gt implements bc {
    bd() {
        // Registers this object as the local implementation for the descriptor, so a
        // queryLocalInterface with the same descriptor in this process gets it without a
        // transaction.
        attachInterface(this, StringDecoder.decode(""));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1..16, system codes among them, go to the superclass, and its answer is
        // returned unchanged.
        if (code < 1 || code > 16) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the caller's token differs from this
        // descriptor, so no argument is read from a parcel meant for another interface.
        data.enforceInterface(StringDecoder.decode(""));
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the event is read before the app
                // info, which is the order be writes them.
                a(gu.a(data, ay.CREATOR), gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                a(gu.a(data, ay.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 3: {
                byte[] result = a(gu.a(data, ay.CREATOR), data.readString());
                reply.writeNoException();
                reply.writeByteArray(result);
                break;
            }
            case 4:
                a(gu.a(data, fl.CREATOR), gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                a(gu.a(data, aj.CREATOR), gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 6:
                a(gu.a(data, aj.CREATOR));
                reply.writeNoException();
                break;
            case 7:
                a(gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 8:
                b(gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 9: {
                String result = c(gu.a(data, ag.CREATOR));
                reply.writeNoException();
                reply.writeString(result);
                break;
            }
            case 10:
                d(gu.a(data, ag.CREATOR));
                reply.writeNoException();
                break;
            case 11: {
                // The one-argument gu.a reads the flag that be writes as an int, 1 or 0.
                List<fl> result = a(gu.a(data, ag.CREATOR), gu.a(data));
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 12: {
                // Here the strings come first and the app info last, unlike call 11; this order
                // must stay in step with be's call 12.
                List<fl> result = a(data.readString(), data.readString(), gu.a(data), gu.a(data, ag.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 13: {
                List<fl> result = a(data.readString(), data.readString(), data.readString(), gu.a(data));
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 14: {
                List<aj> result = a(data.readString(), data.readString(), gu.a(data, ag.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 15: {
                List<aj> result = a(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            // Only code 16 reaches here, because the range check removed every code outside 1..16
            // and cases 1..15 are listed above.
            default: // 16
                a(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
        }
        return true;
    }
}
