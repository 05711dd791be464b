/*
 * Forwards lgc events to the renderer according to kind. Kind 0 sends "onAdVisibilityChanged" with
 * isVisible set to "1" when event.j is true and "0" otherwise. Every other kind passes the left
 * and top of event.d to l on renderer.U().
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;

public final class VisibilityListener implements mgc {
   public final byte kind;
   public final h1d renderer;

   public VisibilityListener(final h1d renderer, final byte kind) {
      this.kind = kind;
      this.renderer = renderer;
   }

   @Override
   public final void S0(final lgc event) {
      switch(this.kind) {
         case 0: {
            HashMap hashMap = new HashMap<>();
            hashMap.put("isVisible", true != event.j ? "0" : "1");
            this.renderer.a("onAdVisibilityChanged", hashMap);
            break;
         }
         case 1: {
            Rect bounds = event.d;
            this.renderer.U().l(bounds.left, bounds.top);
            break;
         }
         default: {
            Rect bounds = event.d;
            this.renderer.U().l(bounds.left, bounds.top);
         }
      }
   }
}
