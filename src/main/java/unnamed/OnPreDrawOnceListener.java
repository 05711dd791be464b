/*
 * Runs a Runnable once, just before the view's next draw, and then unregisters itself.
 * addOnPreDrawOnce registers one instance both as the pre-draw listener on the view's current
 * ViewTreeObserver and as the view's attach-state listener. Re-attaching refreshes the cached
 * observer so that later removal targets a live one. Detaching before any draw removes both
 * listeners without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
    public final View view;

    /**
     * Cached because a ViewTreeObserver can die after detach; the listener must be removed from
     * whichever observer is still alive.
     */
    public ViewTreeObserver observer;
    public final Runnable action;

    public OnPreDrawOnceListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void addOnPreDrawOnce(View view, Runnable runnable)
    {
        if(view != null) {

            OnPreDrawOnceListener onPreDrawOnceListener = new OnPreDrawOnceListener(view, runnable);

            view.getViewTreeObserver().addOnPreDrawListener(onPreDrawOnceListener);
            view.addOnAttachStateChangeListener(onPreDrawOnceListener);
        }
        else
        {
            ErrorLogger2.reportNull("view == null");
        }
    }

    @Override
    public final boolean onPreDraw()
    {
        ViewTreeObserver viewTreeObserver = this.observer;
        // A dead observer can no longer accept removal, so the view's current observer is used
        // instead.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        Runnable runnable = this.action;
        runnable.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTreeObserver viewTreeObserver = this.observer;
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
