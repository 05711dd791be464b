/*
 * Compose content lambda that builds a clickable modifier with indication. The indication and the
 * click handling share one remembered interaction source. The composer arguments arrive as Object
 * and are cast, because the class implements the generic TriFunction.
 */
package unnamed;

public final class ComposableContentLambda implements TriFunction {
   public final IndicationSpec typography;
   public final boolean isRounded;
   public final boolean isShadowed;
   public final ShapeSpec shape;
   public final Supplier2 onClick;

   public ComposableContentLambda(IndicationSpec typography, boolean isRounded, boolean isShadowed, ShapeSpec shape, Supplier2 onClick) {
      this.typography = typography;
      this.isRounded = isRounded;
      this.isShadowed = isShadowed;
      this.shape = shape;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      ContentFunction modifier = (ContentFunction) receiver;
      Composer composer = (Composer) composerArg;
      ((Number) changed).intValue();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.Z(-1525724089);
      Object remembered = composerImpl.L();
      // Reuse the remembered interaction source or create and remember a new one
      InteractionSourceState interactionSource = (InteractionSourceState) (remembered == ComposerEmpty.EMPTY ? SharedHelpers.createAndRemember(composerImpl) : remembered);
      ContentFunction indicated = IndicationModifier.apply(ModifierRoot.INSTANCE, interactionSource, this.typography);
      ShapeSpec shape = this.shape;
      Supplier2 onClick = this.onClick;
      boolean isRounded = this.isRounded;
      boolean isShadowed = this.isShadowed;
      // The same interaction source goes to the indication and to ClickableModifierElement,
      // linking the two. That constructor takes isRounded, the source, null, isShadowed, shape and
      // onClick in that order.
      ContentFunction result = indicated.then(new ClickableModifierElement(isRounded, interactionSource, null, isShadowed, shape, onClick));
      composerImpl.q(false);
      return result;
   }
}
