/*
 * Forwards widget callbacks for a TBLClassicUnit to objects the unit exposes through static
 * accessors. The object from TBLClassicUnit.k is cast to WebViewClickHandler for action reporting,
 * and the one from TBLClassicUnit.i receives events, clicks, resizes and update notices;
 * forwarding through either is skipped when it returns null. Render and resize callbacks run only
 * when TBLClassicUnit.q accepts their first argument with the callback name.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.TBLOnWebViewClickListener$DefaultImpls;

public final class TaboolaListener extends WebViewEventListener {
    public final TBLClassicUnit unit;

    public TaboolaListener(TBLClassicUnit classicUnit) {
        this.unit = classicUnit;
    }

    @Override
    public final void onUnitAction() {
        // Reports action code 3 to the handler, then runs its actionCallback if one is set.
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.k(unit) != null) {
            WebViewClickHandler handler = (WebViewClickHandler) TBLClassicUnit.k(unit);
            handler.getClass();
            WebViewClickHandler.reportAction(handler, 3);
            ActionCallback callback = handler.actionCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onDeeperDiveQuestionSent(String question) {
        // A null question throws NullPointerException before anything is forwarded.
        question.getClass();
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.k(unit) != null) {
            WebViewClickHandler handler = (WebViewClickHandler) TBLClassicUnit.k(unit);
            handler.getClass();
            TBLOnWebViewClickListener$DefaultImpls.onDeeperDiveQuestionSent(handler, question);
        }
    }

    @Override
    public final void onEvent(int i, String str) {
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.i(unit) != null) {
            Logger4.debug("TaboolaSDK", "CALLBACK: TBLClassicUnit onEvent() actionType = " + i + " data = " + str);
            TBLClassicUnit.i(unit).onEvent(i, str);
        }
    }

    @Override
    public final boolean onItemClick(String str, String str2, String str3, boolean z, String str4) {
        // Reports action code 4 first, and handler.listener must be non-null. With nothing from
        // TBLClassicUnit.i the click returns true; if TBLClassicUnit.d holds, onClassicItemClick
        // is called and TBLClassicUnit.c decides the result, otherwise the result of onItemClick
        // is returned.
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.k(unit) != null) {
            WebViewClickHandler handler = (WebViewClickHandler) TBLClassicUnit.k(unit);
            handler.listener.getClass();
            WebViewClickHandler.reportAction(handler, 4);
        }
        if (TBLClassicUnit.i(unit) != null) {
            Logger4.debug("TaboolaSDK", "CALLBACK: TBLClassicUnit onItemClick() placementName - " + str + " itemid = " + str2 + " clickUrl = " + str3 + " isOrganic = " + z + " customData = " + str4);
            if (TBLClassicUnit.d(unit)) {
                TBLClassicUnit.i(unit).onClassicItemClick(str, str2, str3, z, str4);
                return TBLClassicUnit.c(unit);
            }
            return TBLClassicUnit.i(unit).onItemClick(str, str2, str3, z, str4);
        }
        return true;
    }

    @Override
    public final void onOrientationChange(int i) {
        // The value is converted with dpToPx before it reaches the unit.
        this.unit.onOrientationChange(SharedComposeUtils.dpToPx(i));
    }

    @Override
    public final void onRenderFailed(String str, String str2) {
        TBLClassicUnit unit = this.unit;
        // Both strings are logged, but only the second goes to dispatchLoadFailed.
        if (TBLClassicUnit.q(unit, str, "onRenderFailed")) {
            Logger4.error(TBLClassicUnit.t(), "onRenderFailed: " + str + " " + str2);
            unit.dispatchLoadFailed(str2);
        }
    }

    @Override
    public final void onRenderSuccessful(String str, int i) {
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.q(unit, str, "onRenderSuccessful")) {
            // A border is drawn only when TBLClassicUnit.h is set and the view from
            // TBLClassicUnit.m exists without a background, so an existing background is never
            // replaced.
            if (TBLClassicUnit.h(unit) != null) {
                BorderStyle borderStyle = TBLClassicUnit.h(unit);
                View rootView = TBLClassicUnit.m(unit);
                borderStyle.getClass();
                if (rootView != null && rootView.getBackground() == null) {
                    BorderStyle borderStyle2 = TBLClassicUnit.h(unit);
                    View rootView2 = TBLClassicUnit.m(unit);
                    borderStyle2.getClass();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    float f = borderStyle2.cornerRadius;
                    // Corner radius applies only when positive; fill colour 0 is fully
                    // transparent, and stroke width and colour come from the border style.
                    if (f > 0.0f) {
                        gradientDrawable.setCornerRadius(f);
                    }
                    gradientDrawable.setColor(0);
                    gradientDrawable.setStroke(borderStyle2.strokeWidth, borderStyle2.strokeColor);
                    rootView2.setBackground(gradientDrawable);
                }
            }
            Logger4.debug(TBLClassicUnit.t(), "onRenderSuccessful: " + str);
            // Load success is dispatched whether or not a border was applied.
            unit.dispatchLoadSuccessful();
        }
    }

    @Override
    public final void onResize(String str, int i) {
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.q(unit, str, "onResize")) {
            // The value from TBLClassicUnit.f is stored back plus one through TBLClassicUnit.o on
            // every accepted resize, even when TBLClassicUnit.e returns 3 and nothing else
            // follows.
            TBLClassicUnit.o(unit, TBLClassicUnit.f(unit) + 1);
            if (TBLClassicUnit.e(unit) != 3) {
                // The widget is resized in pixels, while the listener and TBLClassicUnit.r get the
                // height as received, before conversion.
                int height = SharedComposeUtils.dpToPx(i);
                unit.resizeWidget(TBLClassicUnit.f(unit), height);
                if (TBLClassicUnit.i(unit) != null) {
                    Logger4.debug("TaboolaSDK", "CALLBACK: TBLClassicUnit onResize() height - " + i);
                    TBLClassicUnit.i(unit).onResize(i);
                    TBLClassicUnit.r(unit, TBLClassicUnit.f(unit), i);
                }
            }
        }
    }

    @Override
    public final void onUpdateContentCompleted() {
        TBLClassicUnit unit = this.unit;
        if (TBLClassicUnit.i(unit) != null) {
            Logger4.debug("TaboolaSDK", "CALLBACK: TBLClassicUnit onUpdateContentCompleted()");
            TBLClassicUnit.i(unit).onUpdateContentCompleted();
        }
    }
}
