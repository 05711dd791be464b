/*
 * Menu presenter that lets a toolbar show one menu item's action view in expanded form. Expanding
 * moves toolbar.h and the item's action view into the toolbar and stashes the other children in
 * toolbar.E; collapsing removes both and restores the stashed children. menu and expandedItem are
 * the presenter's shared state: initForMenu and updateMenuView collapse the expanded item when its
 * menu is replaced or it is no longer in the menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarExpandedMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    public ToolbarExpandedMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Collapses the old menu's expanded item before switching, so no action view stays
        // attached for a menu that is no longer presented.
        MenuItemImpl menuItemImpl;
        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null && (menuItemImpl = this.expandedItem) != null) {
            menuBuilder2.collapseItemActionView(menuItemImpl);
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void updateMenuView() {
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                // Matches by identity; if the item is still present nothing changes, while a null
                // menu always leads to a collapse.
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.h.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        View view = menuItemImpl.getActionView();
        toolbar.i = view;
        this.expandedItem = menuItemImpl;
        ViewParent parent2 = view.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.i);
            }
            ToolbarLayoutParams generateDefaultLayoutParams = Toolbar.h();
            // Keeps the vertical gravity bits (mask 112) of toolbar.n and adds START (8388611),
            // placing the action view at the start edge.
            generateDefaultLayoutParams.gravity = (toolbar.n & 112) | 8388611;
            // Flag 2 lets this view survive the stash loop below.
            generateDefaultLayoutParams.flags = 2;
            toolbar.i.setLayoutParams(generateDefaultLayoutParams);
            toolbar.addView(toolbar.i);
        }
        // Stash every child except the ones flagged 2 and the menu view, so they can be restored on collapse
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            // Walks from the last child down so removeViewAt does not shift indices still to be
            // visited; toolbar.E therefore holds the children last-first.
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).flags != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(childCount);
                toolbar.E.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.expanded = true;
        menuItemImpl.menu.onItemsChanged(false);
        View view2 = toolbar.i;
        if (view2 instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) (CollapsibleActionView) view2).wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.i;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) (CollapsibleActionView) view).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        ArrayList arrayList = toolbar.E;
        // Re-added from the end of the list backwards, undoing the last-first stash: children A,
        // B, C are stashed as C, B, A and come back as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        menuItemImpl.expanded = false;
        menuItemImpl.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }
}
