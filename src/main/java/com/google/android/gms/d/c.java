package com.google.android.gms.d;

// Thrown by a failed task's result getter; its cause is the task's failure.
public final class c extends RuntimeException {
   public c(Throwable cause) {
      // Unchecked, so getters throw it undeclared. The failure is in getCause().
      super(cause);
   }
}
