/*
 * Each of the three playback calls reads the CalbedexMe singleton's current listener at call time
 * and nothing is stored here. A listener set, replaced or cleared after this bridge is created is
 * therefore seen on the very next call.
 */
package com.calbedex.android_sdk;

import com.calbedex.android_sdk.shared.CalbedexMeControlsVisibility;
import com.calbedex.android_sdk.shared.CalbedexMePlaybackMode;

/**
 * Forwards each playback call to the listener registered on the CalbedexMe singleton; when none is
 * registered, the call is dropped.
 */
public final class CalbedexMePlaybackBridge extends CalbedexMePlaybackController {
    @Override
    public final void pausePlayback(CalbedexMeControlsVisibility controlsVisibility) {
        // The listener is looked up again on every call rather than cached, so a null check is
        // needed each time; a null listener means the call has no effect.
        CalbedexMePlaybackController listener = CalbedexMe.Companion.getInstance().getPlaybackControllerListener$android_sdk_release();
        if (listener != null) {
            listener.pausePlayback(controlsVisibility);
        }
    }

    @Override
    public final void resumePlayback(CalbedexMePlaybackMode playbackMode) {
        CalbedexMePlaybackController listener = CalbedexMe.Companion.getInstance().getPlaybackControllerListener$android_sdk_release();
        if (listener != null) {
            listener.resumePlayback(playbackMode);
        }
    }

    @Override
    public final void closePlayback() {
        CalbedexMePlaybackController listener = CalbedexMe.Companion.getInstance().getPlaybackControllerListener$android_sdk_release();
        if (listener != null) {
            listener.closePlayback();
        }
    }
}
