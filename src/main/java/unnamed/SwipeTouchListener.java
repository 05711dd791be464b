/*
 * Turns touch gestures on a paged content view into damped drag feedback and, on release, into a
 * dismiss call, a short spring-back animation or a replayed tap. All per-gesture numbers live in
 * the shared DragState: while toggleState is set, ACTION_DOWN records the start point and clears
 * the rest, and each ACTION_MOVE recomputes distances from that start and may lock the gesture to
 * one axis. ACTION_UP or ACTION_OUTSIDE then reads that state to decide the outcome. triggerType 0
 * allows rightward drags on the first page, leftward drags on the last and downward drags on any
 * page. Any other value allows downward drags on the first page, upward drags on the last and
 * rightward drags on any page.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedex.android_sdk.ui.slider.StoryViewerActivity;

import java.lang.ref.Reference;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Mutable per-gesture state shared across calls: start coordinates, distances, damped offsets,
     * axis locks, movement-direction flags, the cancel flag and a copy of the first event. Each
     * recorded ACTION_DOWN overwrites it, so it describes one gesture at a time.
     */
    public final DragState dragState;
    /**
     * Supplies the view translated while dragging, the current page index, the screen size used
     * for damping, the drag-start callback and a reference to the host.
     */
    public final PagerState pagerState;
    /**
     * Supplies the view that release and cancel reset or animate, plus the reset and dismiss
     * callbacks and its own host reference.
     */
    public final ClickState clickState;
    /**
     * 0 selects the horizontal paging behaviour; every other value selects the vertical variant in
     * the default branch.
     */
    public final byte triggerType;

    public SwipeTouchListener(DragState dragState, PagerState pagerState, ClickState clickState, byte triggerType) {
        this.triggerType = triggerType;
        this.dragState = dragState;
        this.pagerState = pagerState;
        this.clickState = clickState;
    }

    /**
     * Returns true to consume the event and false to let it go on to the view's own handling. In
     * both branches nothing changes when drag.toggleState is false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte mode = this.triggerType;
        ClickState clickState = this.clickState;
        PagerState pagerState = this.pagerState;
        DragState drag = this.dragState;
        // Default answer for the consuming paths; within each branch only the axis-lock step
        // clears it, just before returning.
        boolean result = true;
        switch (mode) {
            // Horizontal mode: the first page can be pulled right, the last page pulled left, and
            // any page pulled down.
            case 0:
                {
                    View contentView = pagerState.contentView;
                    Action onDragStart = pagerState.onStateSelectedCallback;
                    int pageIndex = pagerState.pagerIndex;
                    Reference hostRef = pagerState.hostRef;
                    View targetView = clickState.contentView;
                    // With toggleState off, the listener only returns an answer and touches no
                    // state.
                    if (drag.toggleState) {
                        int action = event.getAction();
                        // DOWN is handled after this block; UP and OUTSIDE skip the move and
                        // cancel code and reach the shared release code.
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    // A gesture that began in the top strip is consumed without
                                    // moving anything until its release.
                                    if (drag.isCancelled) {
                                        return result;
                                    }
                                    // The horizontal pass is skipped once the gesture is locked
                                    // downward, so a vertical drag cannot turn sideways.
                                    if (!drag.isDraggingDown) {
                                        float previousDiffX = drag.diffX;
                                        float distanceY = Math.abs(event.getRawY() - drag.dragStartY);
                                        float screenWidth = pagerState.screenWidth;
                                        Boolean handled;
                                        // Only the first page may be dragged right. With a single
                                        // page, index 0 is also the last, but only this rightward
                                        // branch runs because of the else-if.
                                        if (pageIndex == 0) {
                                            // Clamping at zero ignores travel to the left of the
                                            // start point, so pulling left on the first page gives
                                            // distance 0.
                                            float distance = Math.max(event.getRawX() - drag.dragStartX, 0.0F);
                                            drag.diffX = distance;
                                            // isMovingRight records whether this move increased
                                            // the distance over the previous one, which release
                                            // uses to tell a push outward from a pull back.
                                            // Damping example with screenWidth 1000: distance 200
                                            // gives 200 × 0.4 × e^-0.3 ≈ 59 px, and distance 1000
                                            // gives 400 × e^-1.5 ≈ 89 px.
                                            drag.isMovingRight = distance > previousDiffX;
                                            // Damped translation: grows more slowly the further the finger moves
                                            float translation = drag.offsetX = distance * 0.4F * (float) Math.exp(distance / screenWidth * -1.5F);
                                            // Once isDraggingRight is set it stays set for the
                                            // gesture. Otherwise it is taken when vertical travel
                                            // is under 0.7 of the horizontal, e.g. 50 px down
                                            // against 100 px right gives 0.5. If diffX is 0, the
                                            // ratio is Infinity or NaN and the lock is not taken.
                                            if (drag.isDraggingRight || distanceY / drag.diffX < 0.7) {
                                                drag.isDraggingRight = true;
                                                contentView.setTranslationX(translation);
                                                // isAnimated makes the drag-start callbacks fire
                                                // once per gesture, on the first move with a
                                                // positive offset.
                                                if (!drag.isAnimated && drag.offsetX > 0.0F) {
                                                    drag.isAnimated = true;
                                                    onDragStart.invoke();
                                                    // The host is held through a Reference, so get() may
                                                    // return null and the host notification is then
                                                    // skipped.
                                                    if (hostRef != null) {
                                                        SwipeHost host = (SwipeHost) hostRef.get();
                                                        if (host != null) {
                                                            ((SwipeHostImpl) host).onDragStarted();
                                                        }
                                                    }
                                                }
                                                // A non-null result ends the move: true consumes it,
                                                // while false (zero offset) returns false without
                                                // trying the vertical pass.
                                                handled = drag.offsetX > 0.0F;
                                            } else {
                                                // null means no horizontal lock was taken, so the
                                                // vertical pass below decides.
                                                handled = null;
                                            }
                                        } else if (hostRef != null) {
                                            // Pages other than the first need a live host to learn
                                            // the page count; without one the horizontal pass
                                            // yields null.
                                            SwipeHost host = (SwipeHost) hostRef.get();
                                            if (host != null) {
                                                SliderAdapter adapter = ((SwipeHostImpl) host).fragment.sliderAdapter;
                                                if (adapter == null) {
                                                    // A missing sliderAdapter is reported through
                                                    // Objects2.throwUninitializedProperty, and the throw
                                                    // null after it keeps this path from continuing.
                                                    Objects2.throwUninitializedProperty("sliderAdapter");
                                                    throw null;
                                                }
                                                // Only the last page, index size - 1, may be dragged
                                                // left.
                                                if (pageIndex == adapter.items.size() - 1) {
                                                    // Distance is measured leftward from the start,
                                                    // clamped at zero, and tracked with isMovingBack
                                                    // instead of isMovingRight.
                                                    float distance = Math.max(drag.dragStartX - event.getRawX(), 0.0F);
                                                    drag.diffX = distance;
                                                    drag.isMovingBack = distance > previousDiffX;
                                                    float translation = drag.offsetX = distance * 0.4F * (float) Math.exp(distance / screenWidth * -1.5F);
                                                    if (drag.isDraggingBack || distanceY / drag.diffX < 0.7) {
                                                        drag.isDraggingBack = true;
                                                        // The offset is negated so the content moves left
                                                        // with the finger.
                                                        contentView.setTranslationX(-translation);
                                                        if (!drag.isAnimated && drag.offsetX > 0.0F) {
                                                            drag.isAnimated = true;
                                                            onDragStart.invoke();
                                                            SwipeHost currentHost = (SwipeHost) hostRef.get();
                                                            if (currentHost != null) {
                                                                ((SwipeHostImpl) currentHost).onDragStarted();
                                                            }
                                                        }
                                                        handled = drag.offsetX > 0.0F;
                                                    } else {
                                                        handled = null;
                                                    }
                                                } else {
                                                    handled = null;
                                                }
                                            } else {
                                                handled = null;
                                            }
                                        } else {
                                            handled = null;
                                        }
                                        // Only a null result lets the move continue to the
                                        // vertical pass.
                                        if (handled != null) {
                                            return handled;
                                        }
                                    }
                                    // Vertical pass, skipped once a rightward lock is taken; it
                                    // runs on any page.
                                    if (!drag.isDraggingRight) {
                                        float previousDiffY = drag.diffY;
                                        // Only downward travel counts; moving above the start
                                        // gives 0.
                                        float distance = Math.max(event.getRawY() - drag.dragStartY, 0.0F);
                                        drag.diffY = distance;
                                        drag.isMovingDown = distance > previousDiffY;
                                        // Damped like the horizontal offset but against
                                        // screenHeight: with height 2000 and distance 400, 400 ×
                                        // 0.4 × e^-0.3 ≈ 119 px.
                                        drag.offsetY = distance * 0.4F * (float) Math.exp(distance / pagerState.screenHeight * -1.5F);
                                        float distanceX = Math.abs(event.getRawX() - drag.dragStartX);
                                        Boolean handled;
                                        // Without an existing downward lock, horizontal travel of
                                        // 0.7 × diffY or more leaves the move unhandled. A zero
                                        // diffY does the same, because the ratio is Infinity or
                                        // NaN.
                                        if (!drag.isDraggingDown && !(distanceX / drag.diffY < 0.7)) {
                                            handled = null;
                                        } else {
                                            drag.isDraggingDown = true;
                                            contentView.setTranslationY(drag.offsetY);
                                            if (!drag.isAnimated && drag.offsetY > 0.0F) {
                                                drag.isAnimated = true;
                                                onDragStart.invoke();
                                                if (hostRef != null) {
                                                    SwipeHost host = (SwipeHost) hostRef.get();
                                                    if (host != null) {
                                                        ((SwipeHostImpl) host).onDragStarted();
                                                    }
                                                }
                                            }
                                            // A locked move with zero offset returns false,
                                            // otherwise true.
                                            if (!(drag.offsetY > 0.0F)) {
                                                result = false;
                                            }
                                            handled = result;
                                        }
                                        if (handled != null) {
                                            return handled;
                                        }
                                    }
                                    // Moves that no pass handled go on to the hosting activity's
                                    // onTouchEvent when it is a StoryViewerActivity; the listener
                                    // still returns false.
                                    if (hostRef != null) {
                                        SwipeHost host = (SwipeHost) hostRef.get();
                                        if (host != null) {
                                            FragmentActivity activity = ((SwipeHostImpl) host).fragment.getActivity();
                                            Activity storyActivity;
                                            if (activity instanceof StoryViewerActivity) {
                                                storyActivity = (StoryViewerActivity) activity;
                                            } else {
                                                storyActivity = null;
                                            }
                                            if (storyActivity != null) {
                                                storyActivity.onTouchEvent(event);
                                            }
                                        }
                                    }
                                    return false;
                                }
                                // Cancel clears the top-strip flag and snaps the click view back
                                // on both axes without calling the dismiss or reset callbacks.
                                if (action == MotionEvent.ACTION_CANCEL) {
                                    drag.isCancelled = false;
                                    targetView.setTranslationY(0.0F);
                                    targetView.setTranslationX(0.0F);
                                    return result;
                                }
                                // Any other action, such as a secondary-pointer event, is left to
                                // the view.
                                if (action != MotionEvent.ACTION_OUTSIDE) {
                                    return false;
                                }
                            }
                            // Release handling, reached for ACTION_UP and ACTION_OUTSIDE.
                            Reference clickHostRef = clickState.hostRef;
                            Action resetCallback = clickState.resetCallback;
                            Action dismissCallback = clickState.dismissCallback;
                            // A gesture that started in the top strip ends here: the flag is
                            // cleared and the release is consumed with no other effect.
                            if (drag.isCancelled) {
                                drag.isCancelled = false;
                                return result;
                            }
                            // Pager user input is turned back on while the host is still
                            // reachable, before choosing between tap, dismiss and spring-back.
                            if (clickHostRef != null) {
                                SwipeHost host = (SwipeHost) clickHostRef.get();
                                if (host != null) {
                                    ViewPager2 pager = ((SwipeHostImpl) host).fragment.viewPager2;
                                    if (pager == null) {
                                        Objects2.throwUninitializedProperty("viewPager2");
                                        throw null;
                                    }
                                    pager.setUserInputEnabled(true);
                                }
                            }
                            // Tap detection. Without a horizontal lock, a release at exactly the
                            // start Y, or with diffY of at most 3 px, counts as a tap.
                            if (!drag.isDraggingRight && !drag.isDraggingBack) {
                                if (drag.dragStartY == event.getRawY() || Math.abs(drag.diffY) <= 3.0F) {
                                    targetView.setTranslationY(0.0F);
                                    MotionEvent initialEvent = drag.initialMotionEvent;
                                    if (initialEvent != null) {
                                        // The stored copy of the DOWN event is sent to the click
                                        // view, then false is returned. With no stored event, only
                                        // the reset happens.
                                        targetView.onTouchEvent(initialEvent);
                                    }
                                    return false;
                                }
                            } else if (!drag.isDraggingDown && (drag.dragStartX == event.getRawX() || Math.abs(drag.diffX) <= 3.0F)) {
                                // With a horizontal lock and no downward lock, a release at the
                                // start X or within 3 px of it is handled as a tap in the same
                                // way.
                                targetView.setTranslationX(0.0F);
                                MotionEvent initialEvent = drag.initialMotionEvent;
                                if (initialEvent != null) {
                                    targetView.onTouchEvent(initialEvent);
                                }
                                return false;
                            }
                            float diffX = drag.diffX;
                            // Dismiss when diffX passed 50 px and the last move was still growing
                            // rightward or leftward, or when diffY passed 400 px and the last move
                            // was still growing downward. Pulling right to 120 px and then back to
                            // 110 px clears isMovingRight, so the page springs back instead.
                            if (diffX > 50.0F && drag.isMovingRight || diffX > 50.0F && drag.isMovingBack || drag.diffY > 400.0F && drag.isMovingDown) {
                                dismissCallback.invoke();
                                return result;
                            }
                            // A downward drag springs back by animating translationY from the
                            // current offset to 0 over 75 ms, with resetCallback handed to
                            // ResetAnimatorListener.
                            if (drag.isDraggingDown) {
                                ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY",
                                        new float[]{drag.offsetY, 0.0F});
                                animator.setDuration(75L);
                                animator.addListener(new ResetAnimatorListener(resetCallback, (byte) 0));
                                animator.start();
                                return result;
                            }
                            boolean draggingRight = drag.isDraggingRight;
                            if (!draggingRight && !drag.isDraggingBack) {
                                // With no drag locked, nothing is animated and the release is
                                // consumed.
                                return result;
                            }
                            // The start value is offsetX for a rightward drag and -offsetX for a
                            // leftward one, matching the translation applied during the move.
                            float offsetX = drag.offsetX;
                            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX",
                                    new float[]{!draggingRight ? -offsetX : offsetX, 0.0F});
                            animator.setDuration(75L);
                            animator.addListener(new ResetAnimatorListener(resetCallback, (byte) 1));
                            animator.start();
                            return result;
                        }
                        // Touches starting at the very top are ignored until released
                        if (event.getY() < 20.0F) {
                            // getY is relative to the touched view, so the strip is the view's top
                            // 20 px. Setting isCancelled and consuming this DOWN makes later moves
                            // return true untouched until release or cancel clears the flag.
                            drag.isCancelled = true;
                            return result;
                        }
                        // Raw coordinates are in screen space, so they are unaffected by the
                        // translation this listener applies to the view.
                        drag.dragStartX = event.getRawX();
                        drag.dragStartY = event.getRawY();
                        // MotionEvent.obtain makes a separate copy, so the event can still be
                        // replayed to the click view at release after this dispatch returns.
                        drag.initialMotionEvent = MotionEvent.obtain(event);
                        // Every distance, offset and flag from the previous gesture is cleared, so
                        // moves start from zero and no earlier lock carries over.
                        drag.diffX = 0.0F;
                        drag.diffY = 0.0F;
                        drag.offsetY = 0.0F;
                        drag.offsetX = 0.0F;
                        drag.isAnimated = false;
                        drag.isMovingDown = false;
                        drag.isDraggingDown = false;
                        drag.isMovingRight = false;
                        drag.isDraggingRight = false;
                        drag.isMovingBack = false;
                        drag.isDraggingBack = false;
                        // Returning false lets the view receive the DOWN as well.
                        return false;
                    }
                    // With toggleState off, the five basic actions DOWN, UP, MOVE, CANCEL and
                    // OUTSIDE (values 0–4) return false; anything else returns true.
                    int action = event.getAction();
                    if (action != 0 && action != 1 && action != 2 && action != 3 && action != 4) {
                        return result;
                    }
                    return false;
                }
            // Vertical mode: the first page can be pulled down, the last page pulled up, and any
            // page pulled right. The flow mirrors mode 0 with the axes exchanged.
            default:
                {
                    View contentView = pagerState.contentView;
                    Action onDragStart = pagerState.onStateSelectedCallback;
                    int pageIndex = pagerState.pagerIndex;
                    Reference hostRef = pagerState.hostRef;
                    View targetView = clickState.contentView;
                    // With toggleState off, the answer-only behaviour matches mode 0; actions 0–4
                    // reach the final return false.
                    if (!drag.toggleState) {
                        int action = event.getAction();
                        if (action != 0 && action != 1 && action != 2 && action != 3 && action != 4) {
                            return result;
                        }
                    } else {
                        int action = event.getAction();
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    // Top-strip gestures are consumed without movement until
                                    // release.
                                    if (drag.isCancelled) {
                                        return result;
                                    }
                                    // Here the vertical pass comes first, and it is skipped once a
                                    // rightward lock is taken.
                                    if (!drag.isDraggingRight) {
                                        float previousDiffY = drag.diffY;
                                        float distanceX = Math.abs(event.getRawX() - drag.dragStartX);
                                        float screenHeight = pagerState.screenHeight;
                                        Boolean handled;
                                        // First page: downward travel only, tracked by
                                        // isMovingDown and damped against screenHeight.
                                        if (pageIndex == 0) {
                                            float distance = Math.max(event.getRawY() - drag.dragStartY, 0.0F);
                                            drag.diffY = distance;
                                            drag.isMovingDown = distance > previousDiffY;
                                            float translation = drag.offsetY = distance * 0.4F * (float) Math.exp(distance / screenHeight * -1.5F);
                                            // Locks downward when horizontal travel is under 0.7
                                            // of diffY, or keeps an existing lock; a zero diffY
                                            // never takes it.
                                            if (drag.isDraggingDown || distanceX / drag.diffY < 0.7) {
                                                drag.isDraggingDown = true;
                                                contentView.setTranslationY(translation);
                                                if (!drag.isAnimated && drag.offsetY > 0.0F) {
                                                    drag.isAnimated = true;
                                                    onDragStart.invoke();
                                                    if (hostRef != null) {
                                                        SwipeHost host = (SwipeHost) hostRef.get();
                                                        if (host != null) {
                                                            ((SwipeHostImpl) host).onDragStarted();
                                                        }
                                                    }
                                                }
                                                handled = drag.offsetX > 0.0F;
                                            } else {
                                                handled = null;
                                            }
                                        } else if (hostRef != null) {
                                            // Other pages need a live host to compare pageIndex
                                            // with the adapter's last index.
                                            SwipeHost host = (SwipeHost) hostRef.get();
                                            if (host != null) {
                                                SliderAdapter adapter = ((SwipeHostImpl) host).fragment.sliderAdapter;
                                                if (adapter == null) {
                                                    Objects2.throwUninitializedProperty("sliderAdapter");
                                                    throw null;
                                                }
                                                if (pageIndex == adapter.items.size() - 1) {
                                                    // Last page: upward travel from the start, clamped
                                                    // at zero and tracked by isMovingBack.
                                                    float distance = Math.max(drag.dragStartY - event.getRawY(), 0.0F);
                                                    drag.diffY = distance;
                                                    drag.isMovingBack = distance > previousDiffY;
                                                    float translation = drag.offsetY = distance * 0.4F * (float) Math.exp(distance / screenHeight * -1.5F);
                                                    if (drag.isDraggingBack || distanceX / drag.diffY < 0.7) {
                                                        drag.isDraggingBack = true;
                                                        // The offset is negated so the content moves up with
                                                        // the finger.
                                                        contentView.setTranslationY(-translation);
                                                        if (!drag.isAnimated && drag.offsetY > 0.0F) {
                                                            drag.isAnimated = true;
                                                            onDragStart.invoke();
                                                            SwipeHost currentHost = (SwipeHost) hostRef.get();
                                                            if (currentHost != null) {
                                                                ((SwipeHostImpl) currentHost).onDragStarted();
                                                            }
                                                        }
                                                        // true consumes the move; false (no offset yet)
                                                        // returns false without reaching the horizontal
                                                        // pass.
                                                        handled = drag.offsetY > 0.0F;
                                                    } else {
                                                        handled = null;
                                                    }
                                                } else {
                                                    handled = null;
                                                }
                                            } else {
                                                handled = null;
                                            }
                                        } else {
                                            handled = null;
                                        }
                                        if (handled != null) {
                                            return handled;
                                        }
                                    }
                                    // Horizontal pass for rightward drags on any page; it is
                                    // skipped while a downward lock holds or isMovingBack is set.
                                    if (!drag.isDraggingDown && !drag.isMovingBack) {
                                        float previousDiffX = drag.diffX;
                                        float distance = Math.max(event.getRawX() - drag.dragStartX, 0.0F);
                                        drag.diffX = distance;
                                        drag.isMovingRight = distance > previousDiffX;
                                        // Same damping as mode 0 against screenWidth: distance 200
                                        // on width 1000 gives about 59 px.
                                        drag.offsetX = distance * 0.4F * (float) Math.exp(distance / pagerState.screenWidth * -1.5F);
                                        float distanceY = Math.abs(event.getRawY() - drag.dragStartY);
                                        Boolean handled;
                                        // Without an existing rightward lock, vertical travel of
                                        // 0.7 × diffX or more, or a zero diffX, leaves the move
                                        // unhandled.
                                        if (!drag.isDraggingRight && !(distanceY / drag.diffX < 0.7)) {
                                            handled = null;
                                        } else {
                                            drag.isDraggingRight = true;
                                            contentView.setTranslationX(drag.offsetX);
                                            if (!drag.isAnimated && drag.offsetX > 0.0F) {
                                                drag.isAnimated = true;
                                                onDragStart.invoke();
                                                if (hostRef != null) {
                                                    SwipeHost host = (SwipeHost) hostRef.get();
                                                    if (host != null) {
                                                        ((SwipeHostImpl) host).onDragStarted();
                                                    }
                                                }
                                            }
                                            if (!(drag.offsetY > 0.0F)) {
                                                result = false;
                                            }
                                            handled = result;
                                        }
                                        if (handled != null) {
                                            return handled;
                                        }
                                    }
                                    // Unhandled moves go on to the hosting activity when it is a
                                    // StoryViewerActivity, and false is returned.
                                    if (hostRef != null) {
                                        SwipeHost host = (SwipeHost) hostRef.get();
                                        if (host != null) {
                                            FragmentActivity activity = ((SwipeHostImpl) host).fragment.getActivity();
                                            Activity storyActivity;
                                            if (activity instanceof StoryViewerActivity) {
                                                storyActivity = (StoryViewerActivity) activity;
                                            } else {
                                                storyActivity = null;
                                            }
                                            if (storyActivity != null) {
                                                storyActivity.onTouchEvent(event);
                                            }
                                        }
                                    }
                                    return false;
                                }
                                // Cancel clears the top-strip flag and snaps the click view back
                                // on both axes.
                                if (action == MotionEvent.ACTION_CANCEL) {
                                    drag.isCancelled = false;
                                    targetView.setTranslationY(0.0F);
                                    targetView.setTranslationX(0.0F);
                                    return result;
                                }
                                if (action != MotionEvent.ACTION_OUTSIDE) {
                                    return false;
                                }
                            }
                            // Release for ACTION_UP and ACTION_OUTSIDE: top-strip gestures end
                            // quietly, pager input is re-enabled, and then tap, dismiss or
                            // spring-back is chosen.
                            Reference clickHostRef = clickState.hostRef;
                            Action resetCallback = clickState.resetCallback;
                            Action dismissCallback = clickState.dismissCallback;
                            if (drag.isCancelled) {
                                drag.isCancelled = false;
                                return result;
                            }
                            if (clickHostRef != null) {
                                SwipeHost host = (SwipeHost) clickHostRef.get();
                                if (host != null) {
                                    ViewPager2 pager = ((SwipeHostImpl) host).fragment.viewPager2;
                                    if (pager == null) {
                                        Objects2.throwUninitializedProperty("viewPager2");
                                        throw null;
                                    }
                                    pager.setUserInputEnabled(true);
                                }
                            }
                            // Tap detection works as in mode 0, except that a missing stored DOWN
                            // copy is reported as an uninitialized property instead of being
                            // skipped.
                            if (!drag.isDraggingRight) {
                                if (drag.dragStartY == event.getRawY() || Math.abs(drag.diffY) <= 3.0F) {
                                    targetView.setTranslationY(0.0F);
                                    MotionEvent initialEvent = drag.initialMotionEvent;
                                    if (initialEvent == null) {
                                        Objects2.throwUninitializedProperty("initialMotionEvent");
                                        throw null;
                                    }
                                    targetView.onTouchEvent(initialEvent);
                                    return false;
                                }
                            } else if (!drag.isDraggingDown && !drag.isDraggingBack && (drag.dragStartX == event.getRawX() || Math.abs(drag.diffX) <= 3.0F)) {
                                // Only a rightward lock with no vertical lock and at most 3 px of
                                // horizontal travel counts as a horizontal tap.
                                targetView.setTranslationX(0.0F);
                                MotionEvent initialEvent = drag.initialMotionEvent;
                                if (initialEvent == null) {
                                    Objects2.throwUninitializedProperty("initialMotionEvent");
                                    throw null;
                                }
                                targetView.onTouchEvent(initialEvent);
                                return false;
                            }
                            // Dismiss thresholds: diffX above 50 px with the last move still going
                            // right, or diffY above 500 px with the last move still going up or
                            // down. For example, diffY of 520 px on a last move that shrank leaves
                            // isMovingDown false, so the page springs back.
                            if (!(drag.diffX > 50.0F) || !drag.isMovingRight) {
                                float diffY = drag.diffY;
                                if ((!(diffY > 500.0F) || !drag.isMovingBack) && (!(diffY > 500.0F) || !drag.isMovingDown)) {
                                    // With no vertical lock, a rightward drag animates
                                    // translationX back to 0 over 75 ms; with no lock at all,
                                    // nothing is animated.
                                    if (!drag.isDraggingDown && !drag.isDraggingBack) {
                                        if (drag.isDraggingRight) {
                                            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX",
                                                    new float[]{drag.offsetX, 0.0F});
                                            animator.setDuration(75L);
                                            animator.addListener(new ResetAnimatorListener(resetCallback, (byte) 3));
                                            animator.start();
                                        }
                                        return result;
                                    }
                                    // A vertical lock animates translationY back to 0, starting
                                    // from -offsetY for an upward drag or offsetY for a downward
                                    // one.
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY",
                                            new float[]{drag.isDraggingBack ? -drag.offsetY : drag.offsetY, 0.0F});
                                    animator.setDuration(75L);
                                    animator.addListener(new ResetAnimatorListener(resetCallback, (byte) 2));
                                    animator.start();
                                    return result;
                                }
                            }
                            // Reached only when one of the dismiss thresholds above was met.
                            dismissCallback.invoke();
                            return result;
                        }
                        // Touches starting at the very top are ignored until released
                        if (event.getY() < 20.0F) {
                            // Touches whose view-relative Y is under 20 px mark the gesture
                            // cancelled and are consumed.
                            drag.isCancelled = true;
                            return result;
                        }
                        // The start point and event copy are recorded and all distances, offsets
                        // and flags are reset, as in mode 0.
                        drag.dragStartX = event.getRawX();
                        drag.dragStartY = event.getRawY();
                        drag.initialMotionEvent = MotionEvent.obtain(event);
                        drag.diffX = 0.0F;
                        drag.diffY = 0.0F;
                        drag.offsetY = 0.0F;
                        drag.offsetX = 0.0F;
                        drag.isAnimated = false;
                        drag.isMovingDown = false;
                        drag.isDraggingDown = false;
                        drag.isMovingRight = false;
                        drag.isDraggingRight = false;
                        drag.isMovingBack = false;
                        drag.isDraggingBack = false;
                    }
                    // Reached by a recorded DOWN or by toggleState off with actions 0–4; both let
                    // the view handle the event.
                    return false;
                }
        }
    }
}
