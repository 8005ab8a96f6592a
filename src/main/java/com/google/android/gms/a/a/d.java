package com.google.android.gms.a.a;

// Made and dropped by b before its ping; the tree uses no member of it, so it has none.
final class d {
}
