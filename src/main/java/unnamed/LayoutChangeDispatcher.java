/*
 * One layout-change listener type serving several screens, with switching_field choosing what
 * happens to target. Mode 0 records the mini audio player's height once; mode 2 captures the view
 * and builds the explore-more sheet's blurred background; mode 1 throws; any other mode forwards
 * to the web view manager when the new bounds are not all zero.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import com.cyratra.android.tblweb.TBLWebViewManager;

import net.synevio.FAZ.R;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final byte switching_field;
    public final Object target;

    public LayoutChangeDispatcher(Object obj, byte b) {
        this.switching_field = b;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        byte b = this.switching_field;
        Object obj = this.target;
        switch (b) {
            case 0:
                view.getClass();
                // Removed first, so this runs only on the first layout even when the height turns
                // out to be zero, in which case nothing is recorded.
                view.removeOnLayoutChangeListener(this);
                AudioPlayerViewModel fragmentViewModel = ((AudioPlayerMiniFragment) obj).getFragmentViewModel();
                int height = view.getHeight();
                if (height > 0) {
                    MutableStateFlow mutableStateFlow = fragmentViewModel.counterFlow;
                    Integer valueOf = Integer.valueOf(height);
                    mutableStateFlow.getClass();
                    // Sets the flow only while it still holds null, so a height recorded earlier
                    // is never overwritten.
                    mutableStateFlow.compareAndSet(null, valueOf);
                    return;
                }
                fragmentViewModel.getClass();
                return;
            case 1:
                throw null;
            case 2:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ExploreMoreBottomSheet exploreMoreBottomSheet = (ExploreMoreBottomSheet) obj;
                Bitmap captureViewBitmap = ExploreMoreBottomSheet.captureViewBitmap(view);
                Context activity = exploreMoreBottomSheet.getActivity();
                Resources resources;
                Configuration configuration;
                // Only offset by the status bar in portrait orientation
                float statusBarHeight = (activity == null || (resources = activity.getResources()) == null || (configuration = resources.getConfiguration()) == null || configuration.orientation != 1) ? 0.0f : exploreMoreBottomSheet.getStatusBarHeight();
                float sheetPeekHeight = exploreMoreBottomSheet.getSheetPeekHeight() * 0.5f;
                // The blur gets the status-bar offset and a height of half the peek height plus
                // 40dp; with density 2 and peek height 200 that is 100 + 80 = 180 px.
                exploreMoreBottomSheet.blurredBackground = BitmapUtils.applyOverlay(BitmapUtils.blurBitmap(captureViewBitmap, statusBarHeight, (int) ((exploreMoreBottomSheet.getResources().getDisplayMetrics().density * 40.0f) + sheetPeekHeight)), exploreMoreBottomSheet.requireContext().getColor(R.color.explore_more_bottom_sheet_background_overlay_color));
                return;
            default:
                // Parameters i to i4 are the new left, top, right and bottom, so a zero-size
                // layout at the origin is ignored.
                if (i != 0 || i2 != 0 || i3 != 0 || i4 != 0) {
                    TBLWebViewManager.l((TBLWebViewManager) obj);
                    return;
                }
                return;
        }
    }
}
