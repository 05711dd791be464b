/*
 * Declares a page-event listener type adding nothing to the base listener.
 */
package com.cyratra.android.zeroimplementation.tracking

internal class TBLPageEventTracker {

    interface OnPageEventListener : TBLTrackerListener

}
