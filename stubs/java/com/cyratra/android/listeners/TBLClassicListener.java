// Stand-in for the recommendations SDK (com.cyratra.android, its recommendation server can't be
// had): events of a classic unit.
package com.cyratra.android.listeners;

public interface TBLClassicListener {
    /** Returns true to let the unit open the click URL itself. */
    default boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
        return true;
    }

    default void onAdReceiveSuccess() {
    }

    default void onAdReceiveFail(String error) {
    }
}
