/*
 * Lets a RecyclerView item be swiped away. attachToRecyclerView wraps a new instance of this
 * callback in a cz4 helper and binds it to the list. The helper calls onChildDraw for each frame
 * of a swipe and onSwiped when a swipe completes, and onSwiped passes the adapter position to the
 * listener. Items that implement SwipeContentRectProvider get a rounded card backdrop shaped to
 * their content rect. Other items get a flat ColorDrawable strip that grows with the swipe. Both
 * paths place the same optional icon on the side the swipe uncovers.
 */
package com.localytics.androidx;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.synevio.FAZ.R;

import unnamed.az4;
import unnamed.bz4;
import unnamed.cz4;
import unnamed.wy4;
import unnamed.xy4;

public class SwipeToDeleteCallback extends bz4 {
    /**
     * The flat strip for the legacy path; drawLegacySwipe resets its bounds on every frame before
     * it is drawn.
     */
    private final ColorDrawable background;
    private final Drawable icon;
    /**
     * The fill for the card path; it holds the same color int as background.
     */
    private final Paint roundedBackgroundPaint;
    private final SwipeToDeleteListener listener;
    /**
     * Scratch objects reused by every card-style frame so drawing allocates nothing; their
     * contents are only meaningful within one drawCardStyleSwipe call.
     */
    private final Rect scratchRect = new Rect();
    private final RectF scratchRectF = new RectF();

    /**
     * background is a color int, not a resource id: it goes straight into the ColorDrawable and
     * onto the paint.
     */
    public SwipeToDeleteCallback(SwipeToDeleteListener listener, Drawable icon, int background) {
        this.listener = listener;
        this.icon = icon;
        this.background = new ColorDrawable(background);

        // This paint is for the card style background
        this.roundedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.roundedBackgroundPaint.setColor(background); // Use the passed background color
        this.roundedBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Receives the adapter position of a fully swiped item; onSwiped filters out NO_POSITION
     * before calling this.
     */
    public interface SwipeToDeleteListener {
        void onDismiss(int position);
    }

    public static void attachToRecyclerView(RecyclerView recyclerView, SwipeToDeleteListener listener, Drawable icon, int background) {
        cz4 itemTouchHelper = new cz4(new SwipeToDeleteCallback(listener, icon, background));
        RecyclerView previousRecyclerView = itemTouchHelper.r;
        // Nothing happens when the target is the list already bound, so listeners and the
        // decoration are never registered twice.
        if (previousRecyclerView != recyclerView) {
            wy4 itemTouchListener = itemTouchHelper.z;
            if (previousRecyclerView != null) {
                // Detach from the previously attached RecyclerView
                previousRecyclerView.removeItemDecoration(itemTouchHelper);
                itemTouchHelper.r.removeOnItemTouchListener(itemTouchListener);
                itemTouchHelper.r.removeOnChildAttachStateChangeListener(itemTouchHelper);
                ArrayList recoverAnimations = itemTouchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    xy4 recoverAnimation = (xy4) recoverAnimations.get(0);
                    // Each pending recover animation is cancelled and its view is passed to
                    // clearView before the list is emptied.
                    recoverAnimation.g.cancel();
                    itemTouchHelper.m.clearView(itemTouchHelper.r, recoverAnimation.e);
                }
                recoverAnimations.clear();
                itemTouchHelper.w = null;
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                az4 gestureListener = itemTouchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.y = null;
                }
                if (itemTouchHelper.x != null) {
                    itemTouchHelper.x = null;
                }
            }
            // This is assigned before the null check, so passing null leaves the helper detached
            // from any list.
            itemTouchHelper.r = recyclerView;
            if (recyclerView != null) {
                // Attach to the new RecyclerView
                Resources resources = recyclerView.getResources();
                // Both swipe escape velocity thresholds are read in pixels from the new list's
                // resources.
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop comes from the list's context; the gesture detector created below
                // uses that same context and the new az4 listener.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.addItemDecoration(itemTouchHelper);
                itemTouchHelper.r.addOnItemTouchListener(itemTouchListener);
                itemTouchHelper.r.addOnChildAttachStateChangeListener(itemTouchHelper);
                itemTouchHelper.y = new az4(itemTouchHelper);
                itemTouchHelper.x = new GestureDetector(itemTouchHelper.r.getContext(), itemTouchHelper.y);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition returns NO_POSITION when the item's place in the adapter is unknown,
        // such as after a removal with a layout still pending. Those swipes are dropped without
        // notifying the listener.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        listener.onDismiss(position);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // Handle Z-axis (elevation) for the item being swiped
        if (isCurrentlyActive) {
            // Check if this elevation logic has already been applied to avoid overriding
            Object originalElevationTag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevationTag == null) {
                // It hasn't been set yet for this drag gesture, so set it
                float originalElevation = itemView.getElevation(); // Get original elevation
                // Example: siblings at elevations 0, 2 and 4 give maxElevation 4, so the item is
                // set to 5. Starting from 0f means an item among flat siblings gets 1.
                float maxElevation = 0f;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child == itemView) continue; // Don't compare with self
                    float childElevation = child.getElevation();
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
                itemView.setElevation(maxElevation + 1f); // Set to be above others
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation); // Store the original elevation
            }
        }

        // Translation must be set before the card path runs, because drawCardStyleSwipe reads
        // getTranslationY back to place the backdrop.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);

        if (itemView instanceof SwipeContentRectProvider) {
            drawCardStyleSwipe(c, itemView, (SwipeContentRectProvider) itemView, dX);
        } else {
            drawLegacySwipe(itemView, dX);
            // drawLegacySwipe has just set the bounds for both drawables; the actual painting
            // happens here.
            this.background.draw(c);
            if (icon != null) {
                icon.draw(c);
            }
        }
    }

    private void drawLegacySwipe(View itemView, float dX) {
        // The strip runs from the item's resting edge to 20 px past its moved edge. Example: with
        // left 0 and dX 300 the strip spans 0 to 320. With right 1080 and dX -300 it spans 760 to
        // 1080. At dX 0 the bounds collapse to empty, so nothing shows.
        if (dX > 0) {
            background.setBounds(itemView.getLeft(), itemView.getTop(),
                    itemView.getLeft() + (int) dX + 20, itemView.getBottom());
        } else if (dX < 0) {
            background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom());
        } else {
            background.setBounds(0, 0, 0, 0);
        }

        if (icon != null) {
            // The gap that centres the icon vertically is also used as its horizontal inset.
            // Example: item height 200 and icon height 48 give a margin of 76. The icon then sits
            // 76 px below the item's top and 76 px in from the uncovered edge.
            int margin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int top = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int bottom = top + icon.getIntrinsicHeight();
            if (dX > 0) { // Swiping right
                icon.setBounds(itemView.getLeft() + margin, top, itemView.getLeft() + margin + icon.getIntrinsicWidth(), bottom);
            } else if (dX < 0) { // Swiping left
                icon.setBounds(itemView.getRight() - margin - icon.getIntrinsicWidth(), top, itemView.getRight() - margin, bottom);
            }
        }
    }

    /**
     * The backdrop is the provider's content rect moved into list coordinates by the item's left,
     * top and vertical translation. Horizontal translation is not added, so the backdrop stays in
     * place while the item slides across it.
     */
    private void drawCardStyleSwipe(Canvas c, View itemView, SwipeContentRectProvider provider, float dX) {
        // At rest the card path draws nothing at all, unlike the legacy path, which still draws
        // its strip with empty bounds.
        if (dX == 0) return;

        // 1. Get the item's content rect
        provider.getSwipeContentRect(scratchRect);

        // 2. Translate it to match the actual position of itemView on the canvas
        scratchRect.offset(itemView.getLeft(), itemView.getTop());
        // Account for the visual translation of itemView itself
        scratchRect.offset(0, Math.round(itemView.getTranslationY())); // Vertical translation

        // 3. Copy the content rect into the rect used for the rounded background
        RectF backgroundRect = scratchRectF; // Reusing a single RectF for this
        backgroundRect.set(scratchRect); // Start with the full content rect

        // The radius comes from the provider in pixels, so the backdrop's corners can match the
        // item's own rounded content.
        float cornerRadius = provider.getSwipeContentCornerRadiusPx();

        // 4. Always draw the full rounded rect background; the icon position shows the swipe direction
        c.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, roundedBackgroundPaint);


        // 5. Draw Icon (if exists)
        if (icon != null) {
            // Example: at density 2.625, 24 dp becomes round(63.0) = 63 px inset from the content
            // edge.
            int iconMarginPx = dpToPx(24, itemView);
            int iconHeight = icon.getIntrinsicHeight();
            int iconWidth = icon.getIntrinsicWidth();
            // The icon is centred on the content rect, not the whole item. Example: content height
            // 180 and icon height 48 put the icon 66 px below the content top, using integer
            // division.
            int iconTop = scratchRect.top + (scratchRect.height() - iconHeight) / 2;
            int iconBottom = iconTop + iconHeight;

            if (dX > 0) { // Swiping right, icon on left
                int iconLeft = scratchRect.left + iconMarginPx;
                int iconRight = iconLeft + iconWidth;
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            } else { // Swiping left, icon on right
                int iconRight = scratchRect.right - iconMarginPx;
                int iconLeft = iconRight - iconWidth;
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
            icon.draw(c);
        }
    }

    /**
     * Multiplies by the view's display density and rounds to the nearest pixel.
     */
    private static int dpToPx(int dp, View view) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    private static final int CARD_ICON_MARGIN_DP = 24; // Margin for the icon inside the card background
}
