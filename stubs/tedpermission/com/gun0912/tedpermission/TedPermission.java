package com.gun0912.tedpermission;
/* Stand-in (stubs/tedpermission) for TedPermission, which is not served: the same calls over Android's permission API. */

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public final class TedPermission {
  private TedPermission() {}

  public static Builder with(Context context) { return new Builder(context); }

  public static final class Builder {
    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private CharSequence deniedMessage;

    Builder(Context context) { this.context = context; }

    public Builder setPermissionListener(PermissionListener listener) { this.listener = listener; return this; }

    public Builder setDeniedMessage(int stringRes) { deniedMessage = context.getText(stringRes); return this; }

    public Builder setPermissions(String... permissions) { this.permissions = permissions; return this; }

    /** Grants at once what is granted; asks for the rest through TedPermissionActivity. */
    public void check() {
      List<String> denied = new ArrayList<>();
      for (String permission : permissions)
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
      // With no permissions set, denied stays empty and the listener hears granted, and a null
      // listener is quietly skipped, whereas TedPermission throws IllegalArgumentException for
      // either case.
      if (denied.isEmpty()) {
        if (listener != null) listener.onPermissionGranted();
        return;
      }
      TedPermissionActivity.pending = this;
      context.startActivity(new Intent(context, TedPermissionActivity.class)
          .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, denied.toArray(new String[0]))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    void onResult(List<String> denied) {
      if (listener == null) return;
      if (denied.isEmpty()) listener.onPermissionGranted();
      else listener.onPermissionDenied(denied);
    }

    CharSequence getDeniedMessage() { return deniedMessage; }
  }
}
