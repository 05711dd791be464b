/*
 * Recomposition callback that repeats one ImageMapper.content call with the name, content source,
 * story scope, kind, timeout and mode captured at construction, plus the composer it is given.
 */
package unnamed;

public final class ComposeLambdaWithTimeout implements BiCallback {
   @Override
   public final Object invoke(Object var1, Object var2) {
      UiComposer composer = (UiComposer)var1;
      ((Integer)var2).getClass();
      int var3 = ComposeFlags.updateChangedFlags(this.flags | 1);
      ImageMapper.content(this.name, this.source, this.target, this.kind, this.timeoutMillis, composer, var3, this.mode);
      return UnitResult.INSTANCE;
   }

   public final String name;
   public final ContentFunction source;
   public final StoryScope target;
   public final byte kind;
   public final long timeoutMillis;
   public final int flags;
   public final byte mode;

   public ComposeLambdaWithTimeout(String var1, ContentFunction var2, StoryScope var3, int var4, long var5, int var7, int var8) {
      this.name = var1;
      this.source = var2;
      this.target = var3;
      // Both int arguments for kind and mode are narrowed to byte, so values outside -128 to 127
      // wrap; for example, 200 is stored as -56.
      this.kind = (byte)var4;
      this.timeoutMillis = var5;
      this.flags = var7;
      this.mode = (byte)var8;
   }
}
