/*
 * Focus callback bound to one fragment. For kind 0, when the fragment's native view does not
 * already hold focus, it passes focus into that view. It sends a direction key and the currently
 * focused bounds, translated into the view's coordinates, and cancels the focus change if the view
 * refuses it. Other kinds only look up the fragment view and return Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusBoundsAction implements Function1 {

    public final byte kind;
    public final FocusFragment fragment;

    public FocusBoundsAction(FocusFragment focusFragment, byte kind) {
        this.kind = kind;
        this.fragment = focusFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusFragment fragment = this.fragment;
        FocusState target = (FocusState) obj;
        switch (kind) {
            case 0: {
                View fragmentView = AndroidFragmentKt.getViewOf(fragment);
                // Skipped entirely when the view or a descendant already has focus, leaving the
                // target untouched.
                if ((!fragmentView.isFocused() && !fragmentView.hasFocus())) {
                    FocusOwner focusOwner = ((SourceHolder) NodeChainUtil.findOwner(fragment)).getFocusOwner();
                    View nativeParentView = MutableSharedFlowFactory.findViewOf(fragment);
                    Integer keyOf = FocusUtils.keyOf(target.target);
                    int[] iArr = new int[2];
                    nativeParentView.getLocationOnScreen(iArr);
                    int parentViewX = iArr[0];
                    int parentViewY = iArr[1];

                    int[] iArr2 = new int[2];
                    fragmentView.getLocationOnScreen(iArr2);
                    int[] originalLocation = iArr2;

                    // With no active focused node, rect stays null and moveFocus receives no
                    // bounds.
                    FocusRect node = DimensionUtils.findNode(((FocusOwnerImpl) focusOwner).activeRect);

                    Rect rect = null;

                    GradientStop viewBounds;
                    if (node != null) {
                        viewBounds = DimensionUtils.toBounds(node);
                    } else {
                        viewBounds = null;
                    }
                    // translate the focused bounds into the fragment view's coordinates
                    if (viewBounds != null) {
                        // Screen-space shift: bounds in parent coordinates plus the parent's
                        // screen offset minus the view's screen offset; a parent at y 100, the
                        // view at y 300 and a top of 350 give 150.
                        rect = new Rect((int) viewBounds.left + parentViewX - originalLocation[0], (int) viewBounds.top + parentViewY - originalLocation[1], (int) viewBounds.right + parentViewX - originalLocation[0], (int) viewBounds.bottom + parentViewY - originalLocation[1]);
                    }
                    if (!FocusUtils.moveFocus(fragmentView, keyOf, rect)) {
                        // Marks the focus request cancelled when moveFocus returns false.
                        target.cancelled = true;
                    }
                }
                return unit;
            }
            default: {
                AndroidFragmentKt.getViewOf(fragment);
                return unit;
            }
        }
    }
}
