package com.gun0912.tedpermission;
/* Stand-in (stubs/tedpermission) for TedPermission, which is not served: the same calls over Android's permission API. */

import java.util.List;

public interface PermissionListener {
  void onPermissionGranted();

  void onPermissionDenied(List<String> deniedPermissions);
}
