/*
 * Pairs a ViewHelper for the given view with the canonical name of the view's class, which is null
 * for anonymous or local classes.
 */
package unnamed;

import android.view.View;

public final class ViewIdentity {
    public final ViewHelper viewHelper;
    public final String viewClassName;


    public ViewIdentity(View view) {

        this.viewHelper = new ViewHelper(view);
        this.viewClassName = view.getClass().getCanonicalName();

    }
}
