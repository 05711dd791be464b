/*
 * Captures the arguments for one of two render calls and replays them when invoked with a composer
 * and a changed value. The constructor fixes the tag. The String/Callback constructor sets tag 0,
 * which calls Logger4.render. The Supplier2/StoryScope constructor sets tag 1, which calls
 * MainDispatcher.render. body and state are stored as Object and cast back according to the tag.
 */
package unnamed;

public final class DelegatingFunction2 implements iz3 {
   public final byte tag;
   public final FullArticle context;
   public final ContentFunction dispatcher;
   public final Object body;
   public final Object state;
   public final boolean first;
   public final boolean second;
   public final int flags;
   public final byte mode;

   /**
    * changed must be a non-null Integer; otherwise the cast or getClass throws before rendering.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      byte tag = this.tag;
      zwa unit = zwa.a;
      // The default branch serves tag 1, the only other value either constructor sets.
      switch (tag) {
         case 0:
            ((Integer)changed).getClass();
            Logger4.render(
               this.context,
               (String)this.body,
               (Callback)this.state,
               this.dispatcher,
               this.first,
               this.second,
               (ks1)composer,
               PointerUtils.updateChangedFlags(this.flags | 1),
               this.mode
            );
            return unit;
         default:
            ((Integer)changed).getClass();
            MainDispatcher.render(
               this.context,
               (Supplier2)this.body,
               this.dispatcher,
               (StoryScope)this.state,
               this.first,
               this.second,
               (ks1)composer,
               PointerUtils.updateChangedFlags(this.flags | 1),
               this.mode
            );
            return unit;
      }
   }

   public DelegatingFunction2(FullArticle context, Supplier2 body, ContentFunction dispatcher, StoryScope state, boolean first, boolean second, int flags, int mode) {
      this.tag = 1;
      this.context = context;
      this.body = body;
      this.dispatcher = dispatcher;
      this.state = state;
      this.first = first;
      this.second = second;
      this.flags = flags;
      // mode is narrowed to a byte, so values outside -128..127 wrap; 300 becomes 44.
      this.mode = (byte)mode;
   }

   public DelegatingFunction2(FullArticle context, String body, Callback state, ContentFunction dispatcher, boolean first, boolean second, int flags, int mode) {
      this.tag = 0;
      this.context = context;
      this.body = body;
      this.state = state;
      this.dispatcher = dispatcher;
      this.first = first;
      this.second = second;
      this.flags = flags;
      this.mode = (byte)mode;
   }
}
