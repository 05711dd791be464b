/*
 * No-argument callback that reports a teaser interaction. Kind 0 sends ItemClicked with the event
 * id and Source.INSTANCE, any other kind sends ItemDismissed with the id, and both return zwa.a.
 */
package unnamed;

public final class EventDispatcher2 implements uy3 {
   public final byte kind;
   public final xy3 callback;
   public final SnacksTeaserModel event;

   public EventDispatcher2(final xy3 callback, final SnacksTeaserModel event, final byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.callback.invoke(new ItemClicked(this.event.getId(), Source.INSTANCE));
            return zwa.a;
         default:
            this.callback.invoke(new ItemDismissed(this.event.getId()));
            return zwa.a;
      }
   }
}
