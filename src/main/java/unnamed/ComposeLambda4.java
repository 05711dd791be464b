/*
 * Recomposition callback that calls one of two content functions again with the stored image,
 * aspect ratio, content function and flags. The kind byte picks the target: 0 to 2 call
 * NodeUpdater.content, and any other value calls Logger4.content. The first constructor fixes kind
 * at 3, so callbacks built with it always take the Logger4 branch.
 */
package unnamed;

public final class ComposeLambda4 implements BiCallback {
   @Override
   public final Object invoke(Object var1, Object var2) {
      UiComposer composer = (UiComposer)var1;
      ((Integer)var2).getClass();
      switch (this.kind) {
      case 0:
         // Sets the lowest bit of the saved flags before normalising them, then passes the aspect
         // ratio ahead of the image to match the callee's parameter order.
         NodeUpdater.content(ComposeFlags.updateChangedFlags(this.flags | 1), composer, this.second, this.first, this.third);
         return UnitResult.INSTANCE;
      case 1:
         NodeUpdater.content(ComposeFlags.updateChangedFlags(this.flags | 1), composer, this.second, this.first, this.third);
         return UnitResult.INSTANCE;
      case 2:
         NodeUpdater.content(ComposeFlags.updateChangedFlags(this.flags | 1), composer, this.second, this.first, this.third);
         return UnitResult.INSTANCE;
      default:
         Logger4.content(ComposeFlags.updateChangedFlags(this.flags | 1), composer, this.second, this.first, this.third);
         return UnitResult.INSTANCE;
      }
   }

   public final byte kind;
   public final Image2 first;
   public final ContentFunction third;
   public final AspectRatio second;
   public final int flags;

   public ComposeLambda4(Image2 var1, ContentFunction var2, AspectRatio var3, int var4) {
      this.kind = (byte)3;

      this.first = var1;
      this.third = var2;
      this.second = var3;
      this.flags = var4;
   }

   public ComposeLambda4(Image2 var1, AspectRatio var2, ContentFunction var3, int var4, byte var5) {
      this.kind = var5;

      this.first = var1;
      this.second = var2;
      this.third = var3;
      this.flags = var4;
   }
}
