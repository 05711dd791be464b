/*
 * Forwards a click to the toolbar's window callback as a selection of one menu item, built once in
 * the constructor from the toolbar's context and title. onClick does nothing when the callback is
 * null or toolbar.l is false; otherwise it passes feature id 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
    public final ufa owner;

    public final l6 menuItem;

    public MenuClickListener(ufa toolbar) {
        this.owner = toolbar;

        Context context = toolbar.a.getContext();
        CharSequence title = toolbar.h;

        l6 item = new l6();
        item.e = 4096;
        item.g = 4096;
        item.l = null;
        item.m = null;
        item.n = false;
        item.o = false;
        item.p = 16;
        item.i = context;
        item.a = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        ufa toolbar = this.owner;

        Window.Callback callback = toolbar.k;
        if (callback != null && toolbar.l) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
