package com.google.firebase.analytics;
/* Stand-in (stubs/firebase) for a Firebase service, which needs the project's keys and Google's servers. */

import android.content.Context;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }
}
