package com.calbedex.android_sdk.ui.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper

internal class ReturnTranslationXListener(val resumeStory: () -> Unit) : AnimatorListenerAdapter() {

    /**
     * Also called on cancel, so resumeStory always runs on the main thread 100 ms after the
     * snap-back.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Resume the story shortly after the page is back in place
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            resumeStory()
        }, 100)
    }
}
