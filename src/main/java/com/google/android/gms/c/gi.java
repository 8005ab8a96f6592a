package com.google.android.gms.c;

import android.os.IInterface;

// The listener handed to the crash service at set-up; gl writes it as a binder.
public interface gi extends IInterface {
}
