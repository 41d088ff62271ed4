package com.google.firebase.messaging;
/* Stand-in (stubs/firebase) for a Firebase service, which needs the project's keys and Google's servers. */

public final class FirebaseMessaging {
  private static final FirebaseMessaging instance = new FirebaseMessaging();
  private boolean autoInitEnabled;

  public static FirebaseMessaging getInstance() { return instance; }

  public boolean isAutoInitEnabled() { return autoInitEnabled; }

  public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }
}
