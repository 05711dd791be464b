/*
 * Factory keyed by a Context: keys with equal contexts are equal, and create builds a state from
 * the display's longer side in pixels. For example, 1080 by 2340 gives 2340.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeKey implements StateFactory {
  public final Context context;

  public ScreenSizeKey(Context context) {
    this.context = context;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || ((other instanceof ScreenSizeKey) && Objects2.equal(this.context, ((ScreenSizeKey) other).context));
  }

  @Override
  public final int hashCode() {
    return this.context.hashCode();
  }

  @Override
  public final Object create(Continuation completion) {
    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
    int iMax = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);

    ScreenSizeHolder screenSizeHolder = new ScreenSizeHolder(iMax);
    return new ScreenSizeState(screenSizeHolder, screenSizeHolder);
  }
}
