/*
 * Shared global-layout listener whose kind picks how the target object is handled on each layout
 * pass. Kind 0 removes itself after its first pass and kind 3 once its view is shown; kinds 1, 2
 * and the default never remove themselves here. Those three instead refresh their target while its
 * anchor view is usable and dismiss it otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.calbedex.android_sdk.ui.view.StoriesView;

import java.util.ArrayList;

public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {

    public final byte kind;

    public final Object target;

    public GlobalLayoutCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        byte kind = this.kind;
        Object obj = this.target;
        // kind selects which kind of target this listener serves
        switch (kind) {
            case 0:
                iz ownerView = (iz) obj;
                // n receives text direction and alignment only when the popup's a() is false; the
                // listener then detaches so this runs for a single pass, unless the observer is
                // null.
                if (!ownerView.getInternalPopup().a()) {
                    ownerView.f.n(ownerView.getTextDirection(), ownerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = ownerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                fz dropdown = (fz) obj;
                View anchor = dropdown.G;
                // Dismisses when G is not attached or getGlobalVisibleRect returns false for it;
                // otherwise s() then f() run, with E just filled by that call.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(dropdown.E)) {
                    dropdown.dismiss();
                    return;
                } else {
                    dropdown.s();
                    dropdown.f();
                    return;
                }
            case 2:
                od1 cascadingPopup = (od1) obj;
                ArrayList arrayList = cascadingPopup.h;
                // Acts only when a() is true, h is non-empty and its first entry's y flag is
                // false; then each entry's f() runs while o is shown, and the target is dismissed
                // if o is null or hidden.
                if (cascadingPopup.a() && arrayList.size() > 0 && !((nd1) arrayList.get(0)).a.y) {
                    View view = cascadingPopup.o;
                    if (view != null && view.isShown()) {
                        for (nd1 info : (ArrayList<nd1>) arrayList) {
                            info.a.f();
                        }
                        return;
                    }
                    cascadingPopup.dismiss();
                    return;
                }
                return;
            case 3:
                StoriesView storiesView = (StoriesView) obj;
                // Waits until the view is shown, then detaches, runs the pending callback w once
                // and clears it so it is not held or run again.
                if (storiesView.isShown()) {
                    storiesView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    uy3 callback = storiesView.w;
                    if (callback != null) {
                        callback.invoke();
                    }
                    storiesView.w = null;
                    return;
                }
                return;
            default:
                al9 menuPopup = (al9) obj;
                nr5 popupWindow = menuPopup.h;
                // Returns early unless a() is true and h's y flag is false; then h.f() runs while
                // m is shown, otherwise the target is dismissed.
                if (!menuPopup.a() || popupWindow.y) {
                    return;
                }
                View view2 = menuPopup.m;
                if (view2 != null && view2.isShown()) {
                    popupWindow.f();
                    return;
                } else {
                    menuPopup.dismiss();
                    return;
                }
        }
    }
}
