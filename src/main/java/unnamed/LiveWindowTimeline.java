/*
 * Wraps another timeline and marks each period and window as a placeholder after the underlying
 * lookup has filled it in.
 */
package unnamed;

public final class LiveWindowTimeline extends WrappingTimeline {
   public LiveWindowTimeline(MediaTimeline timeline) {
      super(timeline);
   }

   @Override
   public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
      this.timeline.getPeriod(index, period, setIds);
      period.isPlaceholder = true;
      return period;
   }

   @Override
   public final WindowInfo getWindow(int index, WindowInfo window, long positionProjectionUs) {
      super.getWindow(index, window, positionProjectionUs);
      window.isPlaceholder = true;
      return window;
   }
}
