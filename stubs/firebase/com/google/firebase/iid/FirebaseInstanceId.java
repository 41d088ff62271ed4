package com.google.firebase.iid;
/* Stand-in (stubs/firebase) for a Firebase service, which needs the project's keys and Google's servers. */

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** One instance id and registration token for the life of the process. */
public final class FirebaseInstanceId {
  private static final FirebaseInstanceId instance = new FirebaseInstanceId();
  private final String id = UUID.randomUUID().toString();
  private final String token = id + ":" + UUID.randomUUID();

  public static FirebaseInstanceId getInstance() { return instance; }

  public Task<InstanceIdResult> getInstanceId() {
    return Tasks.forResult(new InstanceIdResult() {
      @Override public String getId() { return id; }

      @Override public String getToken() { return token; }
    });
  }
}
