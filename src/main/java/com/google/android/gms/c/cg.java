package com.google.android.gms.c;

/** A failure that must not stay inside the task that threw it: ci passes it on to the thread's default handler. */
final class cg extends RuntimeException {
}
