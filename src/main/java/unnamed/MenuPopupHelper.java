/*
 * Builds a menu popup on first use and shows it at a position. getPopup creates one of two popup
 * kinds and caches it, choosing od1 when the smaller side of the display's real size reaches the
 * abc_cascading_menus_min_smallest_width dimension and al9 otherwise. It then copies the menu,
 * listener, anchor, callback, icon flag and gravity into the popup. showAt positions and shows
 * that popup. onDismiss drops the cached popup, so the next getPopup builds a fresh one with the
 * current settings, and then forwards the dismissal to dismissListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import net.synevio.FAZ.R;

public class MenuPopupHelper {

    public MenuPopupHelper(Context context, jc6 menuBuilder, View view, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = view;
        this.hasOverflowIcon = overflowOnly;
        this.defStyleAttr = popupStyleAttr;
    }

    public final Context context;
    public final jc6 menuBuilder;
    public View anchorView;
    /**
     * 0x800003 is Gravity.START, which showAt resolves against the anchor's layout direction.
     */
    public int gravity = 0x800003;
    public final boolean hasOverflowIcon;
    public final int defStyleAttr;
    /**
     * Like forceShowIcon and gravity, this is read only when getPopup builds a popup, so a change
     * made later reaches only the next popup built after a dismiss.
     */
    public zd6 callback;
    public sd6 popup;
    public PopupWindow.OnDismissListener dismissListener;
    public final td6 popupListener = new td6(this);
    public boolean forceShowIcon;

    public final sd6 getPopup() {
        sd6 menuPopup = this.popup;
        if (menuPopup == null) {
            Context context2 = this.context;
            Display defaultDisplay = ((WindowManager) context2.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            sd6 cascadingMenuPopup = Math.min(point.x, point.y) >= context2.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width) ? new od1(this.context, this.anchorView, this.defStyleAttr, this.hasOverflowIcon) : new al9(this.context, this.menuBuilder, this.anchorView, this.defStyleAttr, this.hasOverflowIcon);
            cascadingMenuPopup.l(this.menuBuilder);
            cascadingMenuPopup.r(this.popupListener);
            cascadingMenuPopup.n(this.anchorView);
            cascadingMenuPopup.g(this.callback);
            cascadingMenuPopup.o(this.forceShowIcon);
            cascadingMenuPopup.p(this.gravity);
            this.popup = cascadingMenuPopup;
            return cascadingMenuPopup;
        }
        return menuPopup;
    }

    /**
     * Returns false before the first getPopup and after onDismiss, because popup is null then.
     */
    public final boolean isShowing() {
        u79 menuPopup = this.popup;
        return menuPopup != null && menuPopup.a();
    }

    public void onDismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        sd6 popupImpl = getPopup();
        popupImpl.s(overlapAnchor);
        if (useOffsets) {
            // Masking with 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT, so with
            // right gravity x is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popupImpl.q(x);
            popupImpl.t(y);
            // Half of 48 dp in pixels: at density 2.0 this is 48 * 2 * 0.5 = 48, giving a 96-pixel
            // square centered on (x, y).
            int dp = (int) (48.0f * this.context.getResources().getDisplayMetrics().density * 0.5f);
            popupImpl.a = new Rect(x - dp, y - dp, x + dp, y + dp);
        }
        // f() runs whether or not offsets were applied; without offsets the popup keeps its
        // earlier position values.
        popupImpl.f();
    }
}
