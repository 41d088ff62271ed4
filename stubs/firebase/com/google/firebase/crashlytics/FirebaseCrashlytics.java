package com.google.firebase.crashlytics;
/* Stand-in (stubs/firebase) for a Firebase service, which needs the project's keys and Google's servers. */

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() { return instance; }

  public void recordException(Throwable throwable) { Log.w("FirebaseCrashlytics", "recorded", throwable); }
}
