package android.support.v4.view;
/* Stand-in (stubs/support-v4): support-v4 is not served; hellocharts-library calls these. */

/** Stand-in for the pre-AndroidX support class that hellocharts-library 1.5.8 calls (no Jetifier here). */
public final class ViewCompat {
  private ViewCompat() {}
  public static void postInvalidateOnAnimation(android.view.View view) {
    androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
  }
}
