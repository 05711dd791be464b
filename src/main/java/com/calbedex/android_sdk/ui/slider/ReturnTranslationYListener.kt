/*
 * When the translationY snap-back animation ends, waits 100 ms on the main looper and then calls
 * the resumeStory callback given to the constructor, through a private helper.
 */
package com.calbedex.android_sdk.ui.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper

internal class ReturnTranslationYListener(
    val resumeStory: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Resume the story shortly after the page is back in place
        Handler(Looper.getMainLooper()).postDelayed({
            invokeResumeStory(resumeStory)
        }, 100)
    }

    private fun invokeResumeStory(resumeStory: () -> Unit) {
        resumeStory()
    }
}
