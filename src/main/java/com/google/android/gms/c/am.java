package com.google.android.gms.c;

import decoder.StringDecoder;

// Static tables of strings, decoded when the class is loaded.
final class am extends dj {
  static final String[] a = new String[] { 
    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 
    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };

  static final String[] b = new String[] { 
    StringDecoder.decode(""), StringDecoder.decode("")
    };
}
