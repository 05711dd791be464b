/*
 * Each branch casts the single captured object to its own type and handles the two arguments
 * differently. Most branches take a composer and a changed-flags number, render a composable and
 * return unit; kind 0 compares two visibility phases and returns a Boolean, and kind 6 pushes a
 * toggle value out to registered listeners.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

// Two-argument lambda whose behaviour is selected by kind.
public final class SwitchLambda extends AbstractFunctionLambda implements iz3 {
  public final byte kind;
  public final Object captured;

  /**
   * The int argument is ignored; both constructors store the same two fields.
   */
  public SwitchLambda(Object captured, int ignored, byte kind) {
    super(2);
    this.kind = kind;
    this.captured = captured;
  }

  public SwitchLambda(Object captured, byte kind) {
    super(2);
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object $one, Object $two) {
    byte kind = this.kind;
    boolean propsHaveChanges = false;
    zwa unit = zwa.a;
    Object captured = this.captured;
    switch (kind) {
      case 0: {
        VisibilityPhase phase = (VisibilityPhase) $one;
        VisibilityPhase phase2 = (VisibilityPhase) $two;
        VisibilityPhase target = VisibilityPhase.PostExit;
        // True only when both phases are PostExit and the captured scope's state is not active;
        // any other pair returns false.
        if (phase == target && phase2 == target
            && !((VisibilityScopeImpl) (VisibilityScope) captured).state.isActive) {
          propsHaveChanges = true;
        }
        return propsHaveChanges;
      }
      case 1: {
        ks1 composer = (ks1) $one;
        ((Number) $two).intValue();
        CommonUtils2.RenderItems((ItemsState) captured, composer, 1);
        return unit;
      }
      case 2: {
        ks1 composer = (ks1) $one;
        // The changed flags are masked with 0xb: a result of 2 (for example from 2 or 6) with A()
        // returning true calls T() and returns before rendering, while 3 or 0 always renders.
        if ((((Number) $two).intValue() & 0xb) == 2) {
          d14 impl = (d14) composer;
          if (impl.A()) {
            impl.T();
            return unit;
          }
        }
        // The image is read from the captured ValueHolder on each call, and the card is drawn on a
        // padded modifier with the background color and shape, tagged floatingButtonGraphic.
        ImageSource image = (ImageSource) ((ValueHolder) captured).getValue();
        long color = Dimens.backgroundColor;
        ShapeSpec shape = CoroutineUtils3.defaultShape;
        ComposeAndRoomUtils.ShowSymbolCard(image,
            "Floating Button",
            CoreUtils.withTag(
                LayoutModifiers.padding(MainDispatcher.background(ModifierRoot.EMPTY,
                    color,
                    shape),
                    3),
                "floatingButtonGraphic"),
            composer,
            248);
        return unit;
      }
      case 3: {
        ks1 composer = (ks1) $one;
        if ((((Number) $two).intValue() & 0xb) == 2) {
          d14 impl = (d14) composer;
          if (impl.A()) {
            impl.T();
            return unit;
          }
        }
        ScreenController composerObjectWrapper = (ScreenController) captured;
        // Passes the controller's items, current selection and enabled flag, plus two callbacks
        // bound to the same controller.
        CoroutineUtils.renderPanel(
            composerObjectWrapper.items,
            composerObjectWrapper.selection.current,
            composerObjectWrapper.enabled,
            new DispatchLambda3(composerObjectWrapper,
                (byte) 0x10),
            new ActionLambda(composerObjectWrapper, (byte) 0x0e),
            composer,
            576);
        return unit;
      }
      case 4: {
        ks1 composer = (ks1) $one;
        if ((((Number) $two).intValue() & 0xb) == 2) {
          d14 impl = (d14) composer;
          if (impl.A()) {
            impl.T();
            return unit;
          }
        }
        plugin3 cp = (plugin3) captured;
        // Four callbacks are built on each call, all bound to the captured plugin3 instance with
        // distinct byte tags.
        PluginScreens.render(cp.items, cp.selection.current,
            new WebViewSetup(cp, (byte) 1),
            new PluginAction(cp, (byte) 0),
            new PluginAction(cp, (byte) 1),
            new WebViewSetup(cp, (byte) 2),
            composer,
            64);
        return unit;
      }
      case 5: {
        ks1 composer = (ks1) $one;
        ((Number) $two).intValue();
        ContentComposablesKt.renderContent((Modifier2) captured, composer, PointerUtils.updateChangedFlags(7));
        return unit;
      }
      case 6: {
        boolean newValue = (Boolean) $two;
        for (ToggleListener listener : (Set<ToggleListener>) ((ListenerRegistry) captured).listeners) {
          // A listener whose stored value is not Boolean.TRUE counts as false; the store receives
          // whether the new value differs, so new true over old true stores false and new true
          // over a missing value stores true.
          boolean oldValue = Objects2.areEqual(listener.store.values.get($one), Boolean.TRUE);
          listener.store.update($one, newValue != oldValue);
        }
        return unit;
      }
      case 7: {
        ks1 composer = (ks1) $one;
        if ((((Number) $two).intValue() & 0xb) == 2) {
          d14 impl = (d14) composer;
          if (impl.A()) {
            impl.T();
            return unit;
          }
        }
        ((Bitmap) captured).getClass();
        ComposeAndRoomUtils.ShowSymbolCard(new BitmapImageSource((Bitmap) captured), "Delete", null, composer, 252);
        return unit;
      }
      case 8: {
        ks1 composer = (ks1) $one;
        ((Number) $two).intValue();
        ScreenComposables.render((ActionCallback) captured, composer, PointerUtils.updateChangedFlags(1));
        return unit;
      }
      // Kinds 9 and above, or negative kinds, land here and require a ContentRenderer capture.
      default: {
        ks1 composer = (ks1) $one;
        ((Number) $two).intValue();
        ((ContentRenderer) captured).render(composer, PointerUtils.updateChangedFlags(1));
        return unit;
      }
    }
  }
}
