package net.synevio.components.screens.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import net.synevio.components.R;
import net.synevio.components.base.BaseActivity;
import net.synevio.components.base.BasePresenter;
import net.synevio.components.screens.myfaz.MyFazFragment;

/**
 * Screen for bookmarks and history: the my-area tabs (my topics, bookmarks, reading history) in a
 * container of its own.
 */
public final class BookmarksAndHistoryActivity extends BaseActivity<BasePresenter> {
    public static final int DEFAULT_FLAG = 0;
    public final Integer viewId;

    public BookmarksAndHistoryActivity() {
        // A fresh id per instance, returned by getViewId.
        this.viewId = View.generateViewId();
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, BookmarksAndHistoryActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    public final Integer getViewId() {
        return viewId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        // A fixed id, so that the restored fragment finds its container again.
        container.setId(R.id.mainContentFragmentContainer);
        setContentView(container);
        // On recreation the fragment manager restores the tabs itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainContentFragmentContainer, MyFazFragment.Companion.newInstance())
                    .commit();
        }
    }
}
