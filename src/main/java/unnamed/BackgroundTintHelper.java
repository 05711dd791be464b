/*
 * Keeps a view's background tint in step with three tint sources: a tint the caller sets directly,
 * a tint looked up for the current background resource, and the view's own platform tint. Every
 * setter updates its slot and then calls applyBackgroundTint, which chooses one source and tints
 * the current background drawable with it. loadFromAttributes reads the initial resource, tint
 * list and tint mode from XML attributes. The resource lookup is done while holding the
 * DrawableManager's monitor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper
{
    /**
     * The view whose background is tinted; its background drawable is read again on each apply, so
     * a replaced drawable gets tinted the next time a setter runs.
     */
    public final View view;

    public final DrawableManager tintManager;

    /**
     * Resource id of the current background, or -1 when none is known; it is set from attribute
     * index 0 or from setBackgroundResource.
     */
    public int backgroundResId;

    /**
     * Scratch slot that applyBackgroundTint clears and refills on each call, so the view's own
     * tint can be passed on without allocating every time.
     */
    public RequestTask tmpBackgroundTint;

    /**
     * Tint found for backgroundResId through the tint manager; null when the resource has no such
     * tint.
     */
    public RequestTask internalBackgroundTint;

    /**
     * Tint set by the caller through setBackgroundTintList or setBackgroundTintMode; first holds
     * the ColorStateList and second the PorterDuff.Mode.
     */
    public RequestTask backgroundTint;

    public BackgroundTintHelper(final View view) {
        this.backgroundResId = -1;
        this.view = view;
        this.tintManager = DrawableManager.get();
    }

    /**
     * A non-null list reuses or creates the slot; null drops the slot entirely, so the resource
     * tint no longer takes part in applyBackgroundTint.
     */
    public final void setInternalBackgroundTint(final ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new RequestTask(0);
            }
            final RequestTask internalBackgroundTint = this.internalBackgroundTint;
            internalBackgroundTint.first = colorStateList;
            internalBackgroundTint.hasFirst = true;
        }
        else {
            this.internalBackgroundTint = null;
        }
        this.applyBackgroundTint();
    }

    /**
     * Picks a tint in a fixed order. If a resource tint exists and the view reports its own tint
     * list or mode, those go through the scratch slot. Otherwise the caller's tint is used if set,
     * and then the resource tint. With no background drawable nothing happens.
     */
    public final void applyBackgroundTint() {
        final View view = this.view;
        final Drawable background = view.getBackground();
        if (background != null) {
            if (this.internalBackgroundTint != null) {
                RequestTask requestTask;
                if ((requestTask = this.tmpBackgroundTint) == null) {
                    requestTask = new RequestTask(0);
                    this.tmpBackgroundTint = requestTask;
                }
                // Both flags must be reset here, because a list or mode left from an earlier call
                // would otherwise be applied again after the view's tint was cleared.
                requestTask.first = null;
                requestTask.hasFirst = false;
                requestTask.second = null;
                requestTask.hasSecond = false;
                final WeakHashMap viewMap = ViewSupport.viewMap;
                final ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    requestTask.hasFirst = true;
                    requestTask.first = backgroundTintList;
                }
                final PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    requestTask.hasSecond = true;
                    requestTask.second = backgroundTintMode;
                }
                // When the view reports neither a list nor a mode, control falls through to the
                // caller's tint and then the resource tint.
                if (requestTask.hasFirst || requestTask.hasSecond) {
                    final int[] drawableState = view.getDrawableState();
                    final PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_MODE;
                    DrawableTinting.applyTint(background, requestTask, drawableState);
                    return;
                }
            }
            final RequestTask backgroundTint;
            if ((backgroundTint = this.backgroundTint) != null) {
                final int[] drawableState2 = view.getDrawableState();
                final PorterDuff.Mode defaultMode2 = DrawableManager.DEFAULT_MODE;
                DrawableTinting.applyTint(background, backgroundTint, drawableState2);
                return;
            }
            final RequestTask internalBackgroundTint;
            if ((internalBackgroundTint = this.internalBackgroundTint) != null) {
                final int[] drawableState3 = view.getDrawableState();
                final PorterDuff.Mode defaultMode3 = DrawableManager.DEFAULT_MODE;
                DrawableTinting.applyTint(background, internalBackgroundTint, drawableState3);
            }
        }
    }

    /**
     * Returns null both when no tint was ever set and when the stored list is null.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        final RequestTask backgroundTint = this.backgroundTint;
        ColorStateList colorStateList;
        if (backgroundTint != null) {
            colorStateList = (ColorStateList)backgroundTint.first;
        }
        else {
            colorStateList = null;
        }
        return colorStateList;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        final RequestTask backgroundTint = this.backgroundTint;
        PorterDuff.Mode mode;
        if (backgroundTint != null) {
            mode = (PorterDuff.Mode)backgroundTint.second;
        }
        else {
            mode = null;
        }
        return mode;
    }

    /**
     * Attribute index 0 is the background resource, 1 the tint list and 2 the tint mode. Indexes 1
     * and 2 are applied to the view itself, not to backgroundTint. The typed array is recycled in
     * finally, even when a read throws.
     */
    public final void loadFromAttributes(final AttributeSet set, final int n) {
        final View view = this.view;
        final Context context = view.getContext();
        final int[] attrs = StyleableAttrs.BACKGROUND_HELPER;
        final ComponentScope attributes = ComponentScope.obtain(context, set, attrs, n);
        final TypedArray typedArray = (TypedArray)attributes.wrapped;
        final View view2 = this.view;
        // Attribute data is saved against the view before any value is read.
        ViewSupport.saveAttributeData(view2, view2.getContext(), attrs, set, (TypedArray)attributes.wrapped, n);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                final DrawableManager tintManager = this.tintManager;
                final Context context2 = view.getContext();
                final int backgroundResId = this.backgroundResId;
                final ColorStateList tintList;
                // getTintList runs while holding the manager's monitor, as it also does in
                // setBackgroundResource.
                synchronized (tintManager) {
                    tintList = tintManager.resourceManager.getTintList(context2, backgroundResId);
                }
                if (tintList != null) {
                    this.setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // The mode arrives as an int, with -1 when it is missing, and is parsed with a
                // null default.
                view.setBackgroundTintMode(TintModeParser.parseTintMode(typedArray.getInt(2, -1), null));
            }
        }
        finally {
            attributes.recycle();
        }
    }

    /**
     * Forgets the background resource and its looked-up tint; a tint set by the caller is kept.
     */
    public final void resetBackgroundTint() {
        this.backgroundResId = -1;
        this.setInternalBackgroundTint(null);
        this.applyBackgroundTint();
    }

    /**
     * The tint is looked up for the new resource, and the result, which may be null, replaces the
     * internal tint. If tintManager is null the internal tint is cleared.
     */
    public final void setBackgroundResource(final int backgroundResId) {
        this.backgroundResId = backgroundResId;
        final DrawableManager tintManager = this.tintManager;
        ColorStateList g = null;
        if (tintManager != null) {
            final View view = this.view;
            final Context context = view.getContext();
            synchronized (tintManager) {
                g = tintManager.resourceManager.getTintList(context, backgroundResId);
            }
        }
        this.setInternalBackgroundTint(g);
        this.applyBackgroundTint();
    }

    /**
     * A null list still marks hasFirst, so the slot exists and is counted as set.
     */
    public final void setBackgroundTintList(final ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new RequestTask(0);
        }
        final RequestTask backgroundTint = this.backgroundTint;
        backgroundTint.first = colorStateList;
        backgroundTint.hasFirst = true;
        this.applyBackgroundTint();
    }

    /**
     * Only the mode changes; a list stored earlier in the same slot stays.
     */
    public final void setBackgroundTintMode(final PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new RequestTask(0);
        }
        final RequestTask backgroundTint = this.backgroundTint;
        backgroundTint.second = mode;
        backgroundTint.hasSecond = true;
        this.applyBackgroundTint();
    }
}
