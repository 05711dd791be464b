/*
 * Focus listener whose mode byte picks the delegate type. Mode 0 casts it to zj1, ignores the
 * focus flag and calls s with the result of t. Any other mode casts it to ex2 and records the new
 * focus state.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final byte mode;
    public final f43 delegate;

    public FocusChangeListener(f43 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                zj1 syncDelegate = (zj1) this.delegate;
                syncDelegate.s(syncDelegate.t());
                return;
            default:
                ex2 focusDelegate = (ex2) this.delegate;
                focusDelegate.l = hasFocus;
                focusDelegate.p();
                // Losing focus also calls s(false) and clears m; gaining focus stops after p().
                if (!hasFocus) {
                    focusDelegate.s(false);
                    focusDelegate.m = false;
                    return;
                }
                return;
        }
    }
}
