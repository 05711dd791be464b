/*
 * Turns touches on a story's WebView into drag gestures. While the animator is enabled, the page
 * follows a downward drag on the first story, an upward drag on the last story, or a rightward
 * drag, using a damped offset, and the story is paused once per drag. The gesture fields are reset
 * on ACTION_DOWN, updated on each ACTION_MOVE and read on ACTION_UP, so moves and releases rely on
 * an accepted down. On release the listener either replays the saved down as a tap, finishes the
 * activity past a distance threshold, or animates the page back so ReturnTranslationXListener or
 * ReturnTranslationYListener can resume the story.
 */
package com.calbedex.android_sdk.ui.slider

import android.animation.ObjectAnimator
import android.view.MotionEvent

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max

internal class ReelsTouchRecognizerAnimator : PrimaryTouchRecognizerAnimator {
    // Gesture state
    var initialRawX = 0f
    var initialRawY = 0f
    /**
     * Copy of the last accepted down event; a release that counts as a tap sends it to the WebView
     * so the page still sees the touch.
     */
    lateinit var initialMotionEvent: MotionEvent
    /**
     * The distances are raw finger travel in pixels, clamped at 0, while the offsets are the
     * damped values actually applied as translation.
     */
    var horizontalOffset = 0f
    var horizontalDistance = 0f
    var verticalOffset = 0f
    var verticalDistance = 0f
    /**
     * Set once pauseStory and didStartDraggingStoryPage have fired, so they fire at most once per
     * gesture and the release knows whether to resume.
     */
    var pauseNotified = false
    /**
     * Growing flags tell whether the latest move increased the distance; DragActive flags lock the
     * gesture to an axis once the direction test passes and stay set until the next ACTION_DOWN.
     */
    var verticalGrowing = false
    var verticalDragActive = false
    var horizontalGrowing = false
    var horizontalDragActive = false
    var lastStoryVerticalGrowing = false
    var lastStoryVerticalDragActive = false
    /**
     * Set by a down in the top 20 px; the rest of that gesture is consumed, and a release or a
     * cancel clears the flag.
     */
    var touchIgnored = false

    private var enabled: Boolean = true
    override val isEnabled: Boolean
        get() {
            return enabled
        }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setupOnTouchListener(config: TouchListenerConfig) {
        val animator = this
        val ctx = TouchContext(
            webView = config.webView,
            index = config.index,
            viewWidth = config.viewWidth,
            viewHeight = config.viewHeight,
            storyPageTouchEvents = config.storyPageTouchEvents,
            pauseStory = config.pauseStory
        )
        // Returning true consumes an event so the WebView never sees it; returning false lets the
        // WebView handle it as usual.
        config.webView.setOnTouchListener { view, event ->
            if (!animator.isEnabled) {
                // When disabled, the basic touch actions pass through; any other action is consumed
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> {
                        false
                    }
                    else -> true
                }
            } else {
                // The raw action is compared, so multi-touch actions such as a second pointer
                // going down fall into else and pass through.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // event.y is relative to the view, unlike the raw coordinates stored
                        // below.
                        if (event.y < 20f) {
                            animator.touchIgnored = true
                            return@setOnTouchListener true
                        }

                        initialRawX = event.rawX
                        initialRawY = event.rawY
                        // The framework may recycle the event after dispatch, so a copy is kept
                        // for replay on release.
                        initialMotionEvent = MotionEvent.obtain(event)

                        // Every flag and distance starts from zero for each new gesture; returning
                        // false lets the WebView receive the down as well.
                        horizontalDistance = 0f
                        verticalDistance = 0f
                        verticalOffset = 0f
                        horizontalOffset = 0f
                        pauseNotified = false
                        verticalGrowing = false
                        verticalDragActive = false
                        horizontalGrowing = false
                        horizontalDragActive = false
                        lastStoryVerticalGrowing = false
                        lastStoryVerticalDragActive = false
                        false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (animator.touchIgnored) return@setOnTouchListener true

                        // Once a horizontal drag owns the gesture, vertical handling is skipped.
                        if (!horizontalDragActive) {
                            val prevVertical = verticalDistance
                            val horizontalMoveAbs = abs(event.rawX - initialRawX)
                            if (ctx.index == 0) {
                                // First story: dragging down moves the page
                                verticalDistance = max(event.rawY - initialRawY, 0f)
                                verticalGrowing = verticalDistance > prevVertical
                                val percentage = verticalDistance / ctx.viewHeight.toFloat()
                                // Damped offset = distance × 0.4 × e^(−1.5 × distance /
                                // viewHeight). With viewHeight 2000, a 100 px drag gives about 37
                                // px and a 1000 px drag about 189 px, so the page lags further
                                // behind the finger as the drag grows.
                                verticalOffset =
                                    (verticalDistance * 0.4f * exp(percentage * -1.5f))
                                // Sideways travel under 0.7 of vertical travel locks the vertical
                                // drag: 30 px sideways and 60 px down gives 0.5 and locks, while
                                // 50 and 60 gives about 0.83 and does not. With no vertical travel
                                // the float division gives infinity or NaN, and both fail the
                                // test.
                                if (verticalDragActive || horizontalMoveAbs / verticalDistance < 0.7) {
                                    verticalDragActive = true
                                    ctx.webView.translationY = verticalOffset
                                    if (!pauseNotified && verticalOffset > 0f) {
                                        pauseNotified = true
                                        ctx.pauseStory()
                                        ctx.storyPageTouchEvents?.get()?.didStartDraggingStoryPage()
                                    }
                                    return@setOnTouchListener horizontalOffset > 0f
                                }
                            } else {
                                // Other stories: only the last one reacts, to dragging up
                                if (ctx.storyPageTouchEvents?.get()?.isLastStory(ctx.index) == true) {
                                    // This mirrors the first-story case: only upward travel
                                    // counts, and the page moves up by the negative offset.
                                    verticalDistance = max(initialRawY - event.rawY, 0f)
                                    lastStoryVerticalGrowing = verticalDistance > prevVertical
                                    val percentage = verticalDistance / ctx.viewHeight.toFloat()
                                    verticalOffset =
                                        (verticalDistance * 0.4f * exp(percentage * -1.5f))
                                    if (lastStoryVerticalDragActive || horizontalMoveAbs / verticalDistance < 0.7) {
                                        lastStoryVerticalDragActive = true
                                        ctx.webView.translationY = -verticalOffset
                                        if (!pauseNotified && verticalOffset > 0f) {
                                            pauseNotified = true
                                            ctx.pauseStory()
                                            ctx.storyPageTouchEvents?.get()
                                                ?.didStartDraggingStoryPage()
                                        }
                                        return@setOnTouchListener verticalOffset > 0f
                                    }
                                }
                            }
                        }

                        // No vertical drag on the first story: dragging right moves the page
                        if (!verticalDragActive && !lastStoryVerticalGrowing) {
                            val prevHorizontal = horizontalDistance
                            horizontalDistance = max(event.rawX - initialRawX, 0f)
                            horizontalGrowing = horizontalDistance > prevHorizontal
                            val percentage = horizontalDistance / ctx.viewWidth.toFloat()
                            horizontalOffset =
                                (horizontalDistance * 0.4f * exp(percentage * -1.5f))
                            val verticalMoveAbs = abs(event.rawY - initialRawY)
                            if (horizontalDragActive || verticalMoveAbs / horizontalDistance < 0.7) {
                                horizontalDragActive = true
                                ctx.webView.translationX = horizontalOffset
                                if (!pauseNotified && horizontalOffset > 0f) {
                                    pauseNotified = true
                                    ctx.pauseStory()
                                    ctx.storyPageTouchEvents?.get()?.didStartDraggingStoryPage()
                                }
                                return@setOnTouchListener verticalOffset > 0f
                            }
                        }

                        // A move claimed by no drag goes to handleGestureMotionEvent and then on
                        // to the WebView.
                        ctx.storyPageTouchEvents?.get()?.handleGestureMotionEvent(event)
                        false
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_OUTSIDE -> {
                        val webView = config.webView
                        val storyPageTouchEvents = config.storyPageTouchEvents
                        val resumeStory = config.resumeStory
                        val finishActivity = config.finishActivity
                        if (animator.touchIgnored) {
                            animator.touchIgnored = false
                            return@setOnTouchListener true
                        }

                        // Sent on every release that was not ignored, whether or not a drag
                        // started.
                        storyPageTouchEvents?.get()?.didEndDraggingStoryPage()

                        if (!horizontalDragActive) {
                            // No horizontal drag and hardly any vertical movement: replay the initial touch
                            if (initialRawY == event.rawY || abs(verticalDistance) <= 3f) {
                                webView.translationY = 0f
                                if (pauseNotified) resumeStory()
                                webView.onTouchEvent(initialMotionEvent)
                                return@setOnTouchListener false
                            }
                        } else if (!verticalDragActive && !lastStoryVerticalDragActive) {
                            // Same check for a horizontal drag with neither vertical flag set,
                            // using 3 px of horizontal travel.
                            if (initialRawX == event.rawX || abs(horizontalDistance) <= 3f) {
                                webView.translationX = 0f
                                if (pauseNotified) resumeStory()
                                webView.onTouchEvent(initialMotionEvent)
                                return@setOnTouchListener false
                            }
                        }

                        // Dismissal uses raw distances, not offsets, and needs the last move to
                        // still be outward. For example, 80 px right with the final move still
                        // growing finishes the activity, while the same 80 px after easing back
                        // snaps back instead.
                        if ((horizontalDistance > 50 && horizontalGrowing) ||
                            (verticalDistance > 500 && lastStoryVerticalGrowing) ||
                            (verticalDistance > 500 && verticalGrowing)
                        ) {
                            finishActivity()
                            return@setOnTouchListener true
                        }

                        // Snaps back over 75 ms; ReturnTranslationYListener resumes the story 100
                        // ms after the animation ends.
                        if (verticalDragActive || lastStoryVerticalDragActive) {
                            val verticalAnimationOffset = ObjectAnimator.ofFloat(
                                webView,
                                "translationY",
                                verticalOffset,
                                0f
                            );
                            verticalAnimationOffset.duration = 75
                            verticalAnimationOffset.addListener(
                                ReturnTranslationYListener(resumeStory)
                            )
                            verticalAnimationOffset.start()
                            return@setOnTouchListener true
                        }

                        // Same for a horizontal drag, through ReturnTranslationXListener.
                        if (horizontalDragActive) {
                            val horizontalAnimationOffset = ObjectAnimator.ofFloat(
                                webView, "translationX",
                                horizontalOffset, 0f
                            )
                            horizontalAnimationOffset.duration = 75
                            horizontalAnimationOffset.addListener(
                                ReturnTranslationXListener(resumeStory)
                            )
                            horizontalAnimationOffset.start()
                        }
                        // Every release that reaches here is consumed, including one with no
                        // active drag that failed the tap check.
                        true
                    }

                    // Puts the page back at once, with no animation, dismissal or callbacks.
                    MotionEvent.ACTION_CANCEL -> {
                        val webView = config.webView
                        animator.touchIgnored = false
                        webView.translationY = 0f
                        webView.translationX = 0f
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
