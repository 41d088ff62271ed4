package com.gun0912.tedpermission;
/* Stand-in (stubs/tedpermission) for TedPermission, which is not served: the same calls over Android's permission API. */

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import java.util.ArrayList;
import java.util.List;

/** Asks for the permissions of the pending request and hands the answer to its listener. */
public class TedPermissionActivity extends Activity {
  static final String EXTRA_PERMISSIONS = "permissions";
  static TedPermission.Builder pending;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    List<String> denied = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++)
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
    TedPermission.Builder request = pending;
    pending = null;
    if (request != null) {
      if (!denied.isEmpty() && request.getDeniedMessage() != null)
        Toast.makeText(this, request.getDeniedMessage(), Toast.LENGTH_LONG).show();
      request.onResult(denied);
    }
    finish();
  }
}
