/*
 * Scroll listener for a popup's list that reacts only to scroll-state changes.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupHolder owner;

    public PopupScrollListener(PopupHolder popupHolder) {
        this.owner = popupHolder;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        PopupWindow popupWindow;
        popupWindow = this.owner.popupWindow;
        DismissRunnable dismissRunnable = this.owner.dismissRunnable;
        // State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL. Input method mode 2 is
        // PopupWindow.INPUT_METHOD_NOT_NEEDED, and in that mode nothing happens.
        if (i == 1) {
            if (popupWindow.getInputMethodMode() == 2) {
                return;
            }
            if (popupWindow.getContentView() != null) {
                // Removing the queued runnable before calling it directly makes it run now and not
                // again later from the handler.
                this.owner.handler.removeCallbacks(dismissRunnable);
                dismissRunnable.run();
            }
        }
    }
}
