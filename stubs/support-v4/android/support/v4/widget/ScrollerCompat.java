/*
 * Forwards every call straight to one android.widget.OverScroller, which create builds from the
 * given context.
 */
package android.support.v4.widget;
/* Stand-in (stubs/support-v4): support-v4 is not served; hellocharts-library calls these. */

import android.content.Context;
import android.widget.OverScroller;

/** Stand-in for the support-v4 ScrollerCompat methods hellocharts-library 1.5.8 uses. */
public final class ScrollerCompat {
  private final OverScroller scroller;
  private ScrollerCompat(Context context) { scroller = new OverScroller(context); }
  public static ScrollerCompat create(Context context) { return new ScrollerCompat(context); }
  public void abortAnimation() { scroller.abortAnimation(); }
  public int getCurrX() { return scroller.getCurrX(); }
  public int getCurrY() { return scroller.getCurrY(); }
  public boolean computeScrollOffset() { return scroller.computeScrollOffset(); }
  public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
  }
}
