/*
 * Implements an action mode whose title, subtitle and custom view live on the presenter's context
 * view, while a callback handles menu preparation, item clicks and teardown. The presenter holds
 * the active mode. invalidate and finish act only while this instance is that mode. finish clears
 * the callback, so later menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuBuilderCallback {
    public final Context context;
    public final ActionModeMenu menu;
    public ActionModeCallback callback;
    public WeakReference customViewRef;
    public final ActionModePresenter presenter;

    public ActionModeImpl(ActionModePresenter presenter, Context context, ActionModeCallback callback) {
        this.presenter = presenter;
        this.context = context;
        this.callback = callback;
        ActionModeMenu newMenu = new ActionModeMenu(context);
        newMenu.optionalIconsVisible = true;
        this.menu = newMenu;
        // Registers this mode with the menu, so clicks reach onMenuItemClicked and mode changes
        // reach onMenuModeChange.
        this.menu.callback = this;
    }

    @Override
    public void finish() {
        ActionModePresenter presenter = this.presenter;
        if (presenter.activeActionMode == this) {
            // While the presenter is animating, destruction is deferred: the presenter keeps this
            // mode and its callback as pending instead of calling onDestroyActionMode now.
            if (presenter.isAnimating) {
                presenter.pendingMode = this;
                presenter.pendingCallback = this.callback;
            } else {
                this.callback.onDestroyActionMode(this);
            }

            // Clearing the callback after handing it off makes onMenuItemClicked return false and
            // onMenuModeChange do nothing from now on.
            this.callback = null;

            presenter.updateVisibility(false);

            ActionBarContextView contextView = presenter.contextView;
            if (contextView.k == null) {
                contextView.e();
            }

            // Restores the overlay's hide-on-content-scroll setting from the presenter, then
            // clears the active mode so a second finish or invalidate has no effect.
            presenter.overlay.setHideOnContentScrollEnabled(presenter.hideOnContentScroll);
            presenter.activeActionMode = null;
        }
    }

    @Override
    public View getCustomView() {
        WeakReference customViewRef = this.customViewRef;
        // Returns null when no view was set or the weak reference was cleared, because the mode
        // does not keep the view alive.
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public ActionModeMenu getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ContextMenuInflater(this.context);
    }

    @Override
    public CharSequence getSubtitle() {
        return this.presenter.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.presenter.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        if (this.presenter.activeActionMode == this) {
            ActionModeMenu currentMenu = this.menu;
            // Pauses item-change dispatch while the callback edits the menu; the finally block
            // restarts it even if onPrepare throws.
            currentMenu.stopDispatchingItemsChanged();
            try {
                this.callback.onPrepare(this, currentMenu);
            } finally {
                currentMenu.startDispatchingItemsChanged();
            }
        }
    }

    @Override
    public boolean isTitleOptional() {
        return this.presenter.contextView.s;
    }

    @Override
    public boolean onMenuItemClicked(ActionModeMenu menu, MenuItem item) {
        ActionModeCallback callback = this.callback;
        if (callback != null) {
            // Forwards the click to the listener held in the callback's wrapped field.
            return ((ActionModeListener) callback.wrapped).onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(ActionModeMenu menu) {
        if (this.callback != null) {
            // Re-prepares the menu, then shows the overflow menu when the context view has an
            // overflow presenter.
            this.invalidate();
            OverflowMenuPresenter overflowPresenter = this.presenter.contextView.d;
            if (overflowPresenter != null) {
                overflowPresenter.showOverflowMenu();
            }
        }

    }

    @Override
    public void setCustomView(View view) {
        this.presenter.contextView.setCustomView(view);
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public void setSubtitle(int resId) {
        // Resolves the string through the presenter's context, not this mode's own context.
        this.setSubtitle(this.presenter.context.getResources().getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.presenter.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        this.setTitle(this.presenter.context.getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.presenter.contextView.setTitle(title);
    }

    @Override
    public void setTitleOptional(boolean optional) {
        // Keeps the hint on this mode as well as passing it to the context view, whose flag
        // isTitleOptional reads.
        this.titleOptionalHint = optional;
        this.presenter.contextView.setTitleOptional(optional);
    }
}
