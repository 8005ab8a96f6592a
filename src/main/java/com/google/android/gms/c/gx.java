package com.google.android.gms.c;

import java.io.IOException;

// Thrown by the writer when the buffer is not exactly the size of what is written.
final class gx extends IOException {
}
