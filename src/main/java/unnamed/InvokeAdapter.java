/*
 * Two-argument function that calls one of two composables with values captured at construction.
 * Kind 0 calls NodeChainUtil.showContent, and kind 1 calls TaskLog.show. Both pass the first
 * argument as the composer, OR bit 0 into changedFlags before dqd.c0, and return zwa.a.
 */
package unnamed;

public final class InvokeAdapter implements iz3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final jz3 function;
   public final int changedFlags;

   public InvokeAdapter(Payload payload, ContentHandler handler, boolean flag, uy3 function, int changedFlags) {
      this.kind = 0;
      this.first = payload;
      this.second = handler;
      this.flag = flag;
      this.function = function;
      this.changedFlags = changedFlags;
   }

   public InvokeAdapter(boolean flag, xy3 onNoRootAvailable, uh6 modifier, sq1 content, int changedFlags) {
      this.kind = 1;
      this.flag = flag;
      // first and second are shared by both kinds, so invoke's casts match only the values this
      // constructor stored: here onNoRootAvailable and modifier.
      this.first = onNoRootAvailable;
      this.second = modifier;
      this.function = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      zwa unit = zwa.a;
      switch(kind) {
         case 0:
            NodeChainUtil.showContent((Payload)this.first, (ContentHandler)this.second, this.flag, (uy3)this.function, (ks1)composer, dqd.c0(this.changedFlags | 1));
            return unit;
         default:
            TaskLog.show(this.flag, (xy3)this.first, (uh6)this.second, (sq1)this.function, (ks1)composer, dqd.c0(this.changedFlags | 1));
            return unit;
      }
   }
}
