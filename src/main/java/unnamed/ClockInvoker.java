/*
 * Callback that, when invoked, casts its source to FrameClock, passes the stored millisecond time
 * to onFrame and returns that call's result.
 */
package unnamed;

public final class ClockInvoker implements Callback2 {
   public final FrameUpdater source;
   public final long timeMillis;

   public ClockInvoker(FrameUpdater source, long timeMillis) {
      this.source = source;
      this.timeMillis = timeMillis;
   }

   public final Object invoke() {
      long timeMillis = this.timeMillis;
      return ((FrameClock) source).onFrame(timeMillis);
   }
}
