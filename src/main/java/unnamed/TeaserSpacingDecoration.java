/*
 * Sets horizontal item spacing for teaser lists in a RecyclerView. It finds the teaser for each
 * child through the adapter's state and gives default teasers the standard margin on both sides.
 * On tablets it lays out article teasers as grid columns, with outer margins only at the row
 * edges.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.synevio.FAZ.R;

public final class TeaserSpacingDecoration extends RecyclerItemDecoration
{
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        TeaserState teaserState;
        Context context;
        List listItems;
        TeaserListState listState;
        TeaserListAdapter teaserAdapter;
        // Leaves the offsets untouched when the adapter is not a TeaserListAdapter, when the view
        // has no adapter position (negative), or when no teaser exists at that position.
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean z = adapter instanceof TeaserListAdapter;
        if (z) {
            teaserAdapter = (TeaserListAdapter) adapter;
        } else {
            teaserAdapter = null;
        }
        if (teaserAdapter == null) {
            return;
        }
        listState = teaserAdapter.state;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        Integer valueOf2;
        if (childAdapterPosition >= 0) {
            valueOf2 = Integer.valueOf(childAdapterPosition);
        } else {
            valueOf2 = null;
        }
        if (valueOf2 == null) {
            return;
        }
        int intValue = valueOf2.intValue();
        listItems = listState.items;
        listItems.getClass();
        teaserState = (TeaserState)ListUtils.getOrNull(intValue, listItems);
        if (teaserState == null) {
            return;
        }
        context = parent.getContext();
        int dimensionPixelSize = context.getResources()
                .getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin);
        
        if (teaserState instanceof DefaultTeaserState) {
            outRect.left = dimensionPixelSize;
            outRect.right = dimensionPixelSize;
        }
        else if (teaserState instanceof ArticleTeaserState) {
            Context context2 = parent.getContext();
            context2.getClass();
            List listItems2 = listState.items;
            listItems2.getClass();
            AppApplication instance = AppApplication.instance;
            // Article teasers get spacing only on tablets; on other devices their offsets are left
            // unchanged.
            if (ComposeAndRoomUtilsKt.getInstance().getResources().getBoolean(R.bool.tablet)) {
                // walk back to the first article teaser of the current run
                int i = intValue - 1;
                // Stops at the first non-article item or before index 0, leaving i at the index
                // where the current run of article teasers starts.
                while (true) {
                    if (-1 >= i) {
                        i = 0;
                        break;
                    }
                    if (!(ListUtils.getOrNull(i, listItems2) instanceof ArticleTeaserState)) {
                        i++;
                        break;
                    }
                    i--;
                }
                // The column is the offset inside the run modulo the span count. Example: span
                // count 3 and a run starting at 4: item 7 has offset 3, column 0, so the outer
                // margin goes on the left; item 6 has offset 2, the last column, so it goes on the
                // right.
                int i3 = intValue - i;
                int dimensionPixelSize2 = context2.getResources().getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin);
                int dimensionPixelSize3 = context2.getResources().getDimensionPixelSize(R.dimen.spacing_10);
                int spanCount = context2.getResources().getInteger(R.integer.my_topics_span_count);
                int spanCount2 = i3 % spanCount;
                // With span count 1, every item has column 0 and takes this branch, so the
                // last-column case never applies.
                if (spanCount2 == 0){
                    outRect.left = dimensionPixelSize2;
                    outRect.right = dimensionPixelSize3;
                }
                else if (spanCount2 == spanCount - 1) {
                    outRect.left = dimensionPixelSize3;
                    outRect.right = dimensionPixelSize2;
                }
                else {
                    outRect.left = dimensionPixelSize3;
                    outRect.right = dimensionPixelSize3;
                }
            }
        } else {
            // Any teaser type other than default or article ends in
            // SwitchedTinkHandler.throwUnsupported.
            SwitchedTinkHandler.throwUnsupported();
        }
    }
}
