/*
 * Continuation for HtmlLinkFormatter.emit. It stores the resumed result, flags the label and
 * re-enters emit with itself.
 */
package unnamed;

public final class HtmlLinkFormatterContinuation extends c12 {
   public int label;
   public Object result;
   public final HtmlLinkFormatter owner;

   public HtmlLinkFormatterContinuation(HtmlLinkFormatter owner, a12 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the label before emit is re-entered with this same object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
