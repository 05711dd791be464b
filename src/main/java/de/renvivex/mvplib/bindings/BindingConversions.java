package de.renvivex.mvplib.bindings;

import android.view.View;

/**
 * Contains View Converters that can be used within bindings
 */

public class BindingConversions {

    /**
     * False gives GONE, not INVISIBLE, so no layout space remains.
     */
    public static int convertBooleanToVisibility(final boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

}
