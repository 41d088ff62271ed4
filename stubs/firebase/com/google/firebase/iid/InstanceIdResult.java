package com.google.firebase.iid;
/* Stand-in (stubs/firebase) for a Firebase service, which needs the project's keys and Google's servers. */

public interface InstanceIdResult {
  String getId();

  String getToken();
}
