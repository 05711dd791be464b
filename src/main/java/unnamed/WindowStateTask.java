/*
 * Reports window visibility or focus changes to a WindowHost for kinds 0 and 1; every other kind
 * polls by refreshing the host every 250 ms until activate() sets the flag.
 */
package unnamed;

import android.os.Handler;

public final class WindowStateTask implements Runnable {
    public final byte kind;
   /**
    * Value sent for kinds 0 and 1; for other kinds it is the flag that stops polling.
    */
   public boolean visible;
   public final WindowHost owner;

   /**
    * Kind 2 starts polling with the flag unset.
    */
   public WindowStateTask(WindowHost owner) {
      kind = 2;
      this.visible = false;
      this.owner = owner;
   }

   public WindowStateTask(WindowHost owner, boolean isVisible, byte kind) {
      this.kind = kind;
      this.visible = isVisible;
      this.owner = owner;
   }

   public void activate() {
      visible = true;
      owner.refresh();
   }

   @Override
   public final void run() {
      WindowHost owner = this.owner;
      byte kind = this.kind;
      if (kind == 0) {
         owner.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(visible));
      } else if (kind == 1) {
         owner.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(visible));
      } else {
         // Keeps re-posting itself until activate() sets the flag.
         if (!visible) {
            owner.refresh();
            Handler handler = MainThread.HANDLER;
            // Removing any queued copy first keeps at most one pending post of this runnable.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 250L);
         }
      }
   }
}
