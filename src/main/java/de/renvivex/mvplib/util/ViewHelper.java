package de.renvivex.mvplib.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Class containing helping methods to do view related things.
 */
public class ViewHelper {

    /**
     * Removes the adapters from all containing recyclerviews to safely get rid of fragments that contain multiple recycler views.
     * To get rid of a single recycler view: <code>
     * <pre>
     *  {@code
     *  recyclerView.setLayoutManager(null);
     *     recyclerView.setAdapter(null);
     *  }
     * </pre>
     * </code>
     *
     * @param view The view containing the recyclerviews
     */
    public static void destroyRecyclerViews(View view) {
        if (view == null) {
            return;
        }
        // Non-group views are ignored; a root that is itself a RecyclerView is collected as the
        // only entry.
        if (view instanceof ViewGroup) {
            ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
            getRecyclerViews(((ViewGroup) view), recyclerViews);

            for (RecyclerView recyclerView : recyclerViews) {
                // The list is filled before any adapter is cleared, so the tree walk sees the
                // hierarchy unchanged.
                recyclerView.setAdapter(null);
                recyclerView.setLayoutManager(null);
            }

            recyclerViews.clear();
        }
    }

    private static void getRecyclerViews(ViewGroup viewGroup, ArrayList<RecyclerView> recyclerViews) {
        // Descent stops at the first RecyclerView on each branch, so RecyclerViews nested inside
        // it are not collected.
        if (viewGroup instanceof RecyclerView) {
            recyclerViews.add(((RecyclerView) viewGroup));
            return;
        }

        int childrenCount = viewGroup.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                getRecyclerViews((ViewGroup) childAt, recyclerViews);
            }
        }
    }
}
