package com.google.android.gms.c;

import java.io.IOException;

// Thrown by the reader on input that is not a valid message.
final class hd extends IOException {
}
