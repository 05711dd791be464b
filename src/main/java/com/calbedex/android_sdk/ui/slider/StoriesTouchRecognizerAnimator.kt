/*
 * Turns touches on a story web view into pull gestures: a rightward pull on the first story, a
 * leftward pull on the last story, or a downward pull on any story. Each pull moves the view by a
 * damped offset and pauses the story on the first movement. On release, the story closes through
 * finishActivity if the pull passed its threshold; otherwise the view animates back and the story
 * resumes. Taps and moves that lock no direction are passed on to the web view or to
 * handleGestureMotionEvent. Gesture state lives in fields that are reset on each ACTION_DOWN and
 * shared by every web view this instance is attached to.
 */
package com.calbedex.android_sdk.ui.slider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max

class StoriesTouchRecognizerAnimator : PrimaryTouchRecognizerAnimator {
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * Copy of the DOWN event, replayed to the web view on release when the gesture turns out to be
     * a tap; it is recycled before each new copy.
     */
    private var initialEvent: MotionEvent? = null
    private var translationX: Float = 0f
    private var dragDistanceX: Float = 0f
    private var translationY: Float = 0f
    private var dragDistanceY: Float = 0f
    /**
     * Set once per gesture, so pauseStory and didStartDraggingStoryPage fire only on the first
     * move that produces a non-zero offset.
     */
    private var storyPauseRequested = false
    /**
     * Each of the three PastThreshold flags records whether the latest move increased its drag
     * distance; release closes only if the pull was still growing, so easing back before lifting
     * cancels.
     */
    private var verticalPastThreshold = false
    private var verticalDragging = false
    private var forwardPastThreshold = false
    private var horizontalDragging = false
    private var backwardPastThreshold = false
    private var backwardDragging = false
    /**
     * Set by a DOWN within 20 px of the top edge; MOVE and UP are then consumed with no effect
     * until UP or CANCEL clears it.
     */
    private var ignoringTouch = false

    private var _isEnabled: Boolean = true
    override var isEnabled: Boolean
        get() = _isEnabled
        set(value) {
            _isEnabled = value
        }

    override fun setupOnTouchListener(config: TouchListenerConfig) {
        val webView = config.webView
        val index = config.index
        val viewWidth = config.viewWidth
        val viewHeight = config.viewHeight
        val storyPageTouchEvents = config.storyPageTouchEvents
        val pauseStory = config.pauseStory

        val context = TouchContext(
            webView, index, viewWidth, viewHeight,
            storyPageTouchEvents, pauseStory
        )

        // The listener's return value decides whether the web view also gets the event: true
        // consumes it, false passes it on.
        webView.setOnTouchListener { view, event ->
            handleTouch(context, config, view, event)
        }
    }

    private fun handleTouch(
        ctx: TouchContext, config: TouchListenerConfig, view: View, event: MotionEvent
    ): Boolean {
        // While disabled, the main actions return false so the web view handles them alone; any
        // other action is consumed.
        if (!isEnabled) {
            return when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> false

                else -> true
            }
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches starting near the top edge are ignored until the gesture ends
                if (event.y < 20f) {
                    ignoringTouch = true
                    return true
                }
                startX = event.rawX
                startY = event.rawY
                initialEvent?.recycle()
                // Copied because the framework may reuse the original event after dispatch.
                initialEvent = MotionEvent.obtain(event)
                dragDistanceX = 0f
                dragDistanceY = 0f
                translationX = 0f
                translationY = 0f
                storyPauseRequested = false
                verticalPastThreshold = false
                verticalDragging = false
                forwardPastThreshold = false
                horizontalDragging = false
                backwardPastThreshold = false
                backwardDragging = false
                // Returning false lets the web view see the DOWN, so taps and scrolls start
                // normally.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (ignoringTouch) return true

                if (!verticalDragging) {
                    // Keeps the previous horizontal distance so the threshold flags below compare
                    // this move with the last one.
                    val previousDragDistanceY = dragDistanceX
                    val absDeltaY = abs(event.rawY - startY)
                    var squigglyDirection: Boolean? = null
                    // Only the first story pulls right and only the last story pulls left; if
                    // index 0 is also the last story, the rightward branch wins.
                    if (ctx.index == 0) {
                        dragDistanceX = max(event.rawX - startX, 0f)
                        forwardPastThreshold = dragDistanceX > previousDragDistanceY
                        // Damped offset 0.4·d·e^(-1.5·d/width): with width 1000 and d 500 this is
                        // 200·e^-0.75, about 94 px, so the view lags further behind the finger the
                        // farther it is dragged.
                        translationX = 0.4f * dragDistanceX * exp(
                            -1.5f * (dragDistanceX / ctx.viewWidth)
                        )
                        // The drag locks horizontal when vertical movement is under 0.7 of
                        // horizontal; for example, 100 px across and 50 down gives 0.5. Once
                        // locked it stays locked. With zero horizontal distance the ratio is
                        // infinite or NaN and the test fails.
                        if (horizontalDragging || absDeltaY / dragDistanceX < 0.7) {
                            horizontalDragging = true
                            ctx.webView.translationX = translationX
                            if (!storyPauseRequested) {
                                if (translationX > 0f) {
                                    storyPauseRequested = true
                                    ctx.pauseStory()
                                    ctx.storyPageTouchEvents?.get()?.didStartDraggingStoryPage()
                                }
                            }
                            squigglyDirection = translationX > 0f
                        }
                    } else if (ctx.storyPageTouchEvents?.get()?.isLastStory(ctx.index) == true) {
                        dragDistanceX = max(startX - event.rawX, 0f)
                        backwardPastThreshold = dragDistanceX > previousDragDistanceY
                        translationX = 0.4f * dragDistanceX * exp(
                            -1.5f * (dragDistanceX / ctx.viewWidth)
                        )
                        if (backwardDragging || absDeltaY / dragDistanceX < 0.7) {
                            backwardDragging = true
                            ctx.webView.translationX = -translationX
                            if (!storyPauseRequested) {
                                if (translationX > 0f) {
                                    storyPauseRequested = true
                                    ctx.pauseStory()
                                    ctx.storyPageTouchEvents?.get()?.didStartDraggingStoryPage()
                                }
                            }
                            squigglyDirection = translationX > 0f
                        }
                    }
                    // Consumes the event once the view has moved; a zero offset returns false so
                    // the web view still gets it.
                    if (squigglyDirection != null) return squigglyDirection!!
                }

                // Only downward movement counts here, with the same damping and 0.7 ratio test,
                // measured against horizontal movement and the view height.
                if (!horizontalDragging) {
                    val previousDragDistance = dragDistanceY
                    dragDistanceY = max(event.rawY - startY, 0f)
                    verticalPastThreshold = dragDistanceY > previousDragDistance
                    translationY =
                        (1.0f * 0.4).toFloat() * dragDistanceY * exp(-1.5f * (dragDistanceY / ctx.viewHeight))
                    val absDeltaX = abs(event.rawX - startX)

                    var squigglyDirection: Boolean? = null

                    if (verticalDragging || absDeltaX / dragDistanceY < 0.7) {
                        verticalDragging = true
                        ctx.webView.translationY = translationY
                        if (!storyPauseRequested) {
                            if (translationY > 0f) {
                                storyPauseRequested = true
                                ctx.pauseStory()
                                ctx.storyPageTouchEvents?.get()?.didStartDraggingStoryPage()
                            }
                        }
                        squigglyDirection = translationY > 0f
                    }
                    if (squigglyDirection != null) return squigglyDirection!!
                }

                // Moves that lock no direction go to handleGestureMotionEvent and then on to the
                // web view.
                ctx.storyPageTouchEvents?.get()?.handleGestureMotionEvent(event)
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                val webView = config.webView
                val storyPageTouchEvents = config.storyPageTouchEvents
                val resumeStory = config.resumeStory
                val finishActivity = config.finishActivity

                // A gesture that began at the top edge ends here with no other effect.
                if (ignoringTouch) {
                    ignoringTouch = false
                    return true
                }

                storyPageTouchEvents?.get()?.didEndDraggingStoryPage()

                // With no horizontal lock, vertical movement of 3 px or less counts as a tap: the
                // view resets, a paused story resumes and the saved DOWN is replayed to the web
                // view.
                if (!horizontalDragging && !backwardDragging) {
                    if (startY == event.rawY || abs(dragDistanceY) <= 3f) {
                        webView.translationY = 0f
                        if (storyPauseRequested) resumeStory()
                        initialEvent?.let { webView.onTouchEvent(it) }
                        return false
                    }
                } else if (!verticalDragging) {
                    if (startX == event.rawX || abs(dragDistanceX) <= 3f) {
                        webView.translationX = 0f
                        if (storyPauseRequested) resumeStory()
                        initialEvent?.let { webView.onTouchEvent(it) }
                        return false
                    }
                }

                // Closes when a horizontal pull exceeds 50 px or a downward pull exceeds 400 px,
                // in each case only if the last move still increased that distance.
                if ((dragDistanceX > 50f && forwardPastThreshold) || (dragDistanceX > 50f && backwardPastThreshold) || dragDistanceY > 400f && verticalPastThreshold) {
                    finishActivity()
                } else if (verticalDragging) {
                    // Springs the view back in 75 ms, then waits 100 ms on the main thread before
                    // resuming the story.
                    val anim = ObjectAnimator.ofFloat(webView, "translationY", translationY, 0f)
                    anim.duration = 75L
                    anim.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { resumeStory() },
                                100L
                            )
                        }
                    })
                    anim.start()
                } else if (horizontalDragging || backwardDragging) {
                    // Starts from the current signed offset: positive for the rightward pull,
                    // negative for the leftward one.
                    val anim = ObjectAnimator.ofFloat(
                        webView, "translationX",
                        if (horizontalDragging) translationX else -translationX, 0f
                    )
                    anim.duration = 75L
                    anim.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { resumeStory() },
                                100L
                            )
                        }
                    })
                    anim.start()
                }
                return true
            }

            // Resets both offsets and the top-edge flag without resuming the story or calling
            // didEndDraggingStoryPage.
            MotionEvent.ACTION_CANCEL -> {
                val webView = config.webView
                ignoringTouch = false
                webView.translationY = 0f
                webView.translationX = 0f
                return true
            }

            else -> return false
        }
    }
}
