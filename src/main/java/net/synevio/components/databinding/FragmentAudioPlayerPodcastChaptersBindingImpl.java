/*
 * Concrete binding for the podcast chapters screen. It colours the root and the empty-state label
 * by the view model's darkTheme flow and shows the label only when the chapterItems flow holds an
 * empty list. Inputs map to bits in mDirtyFlags: 0x1 darkTheme changed, 0x2 chapterItems changed,
 * 0x4 new view model, 0x8 full invalidation. executeBindings takes and clears these bits under the
 * lock. It then runs the theme branch when a bit in mask 0xd is set and the list branch when a bit
 * in mask 0xe is set, so a change to one flow leaves the other branch's views untouched.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.audio.ItemAudioChapter;

public class FragmentAudioPlayerPodcastChaptersBindingImpl extends FragmentAudioPlayerPodcastChaptersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // chaptersRecyclerView has an id but no expression and lands in slot 2; slot 0 is the root
        // FrameLayout and slot 1 the empty-state text view, both of which receive bound values.
        sViewsWithIds.put(R.id.chaptersRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAudioPlayerPodcastChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated tree before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerPodcastChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: slot 0 tracks darkTheme, slot 1 tracks chapterItems. The view
        // arguments follow the parameter order, so the recycler comes from slot 2 and the text
        // view from slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Tags are cleared once the references are held.
        this.emptyChaptersTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks 0xd and 0xe, so an invalidation recomputes colours and
                // visibility alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes the theme colours and the
            // empty-state visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the registrations in executeBindings: 0 for darkTheme, 1 for
                // chapterItems.
                return onChangeViewModelDarkTheme((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChapterItems((StateFlow<List<ItemAudioChapter>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-value change counts; bit 0x1 restricts the next pass to the colour branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterItems(StateFlow<List<ItemAudioChapter>> ViewModelChapterItems, int fieldId) {
        // Bit 0x2 restricts the next pass to the visibility branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        StateFlow<List<ItemAudioChapter>> viewModelChapterItems = null;
        int viewModelChapterItemsIsEmptyViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel viewModel = mViewModel;
        boolean viewModelChapterItemsIsEmpty = false;
        int viewModelDarkThemeMboundView0S03MboundView0H01 = 0;
        int viewModelDarkThemeEmptyChaptersTextViewH01EmptyChaptersTextViewH04 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = false;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        List<ItemAudioChapter> viewModelChapterItemsGetValue = null;

        // 0xf means any of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: theme change, new model or invalidation. A chapter-list
            // change alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Re-points the slot-0 listener at the current darkTheme flow, or at null when
                    // there is no model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        // read viewModel.darkTheme.getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }
                    // null maps to false, so with no model, flow or value the light colours are
                    // chosen.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                // The high bits only note, in the local copy, which side of each colour choice was
                // taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: darkTheme true gives label colour h01 and background s03; false gives
                // label h04 and background h01.
                viewModelDarkThemeEmptyChaptersTextViewH01EmptyChaptersTextViewH04 = getColorFromResource(this.emptyChaptersTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.h01 : R.color.h04);
                viewModelDarkThemeMboundView0S03MboundView0H01 = getColorFromResource(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelDarkTheme ? R.color.s03 : R.color.h01);
            }
            // 0xe = 0x2 | 0x4 | 0x8: list change, new model or invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterItems
                        viewModelChapterItems = viewModel.getChapterItems();
                    }
                    // Re-points the slot-1 listener at the current chapterItems flow, or at null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelChapterItems);


                    if (viewModelChapterItems != null) {
                        // read viewModel.chapterItems.getValue()
                        viewModelChapterItemsGetValue = viewModelChapterItems.getValue();
                    }


                    // isEmpty stays false when the model, flow or list is null, so the label stays
                    // hidden until a real empty list arrives.
                    if (viewModelChapterItemsGetValue != null) {
                        // read viewModel.chapterItems.getValue().isEmpty()
                        viewModelChapterItemsIsEmpty = viewModelChapterItemsGetValue.isEmpty();
                    }
                // Example: an empty list takes the 0x20 side and makes the label VISIBLE; a list
                // of three chapters takes 0x10 and GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelChapterItemsIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.chapterItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelChapterItemsIsEmptyViewVISIBLEViewGONE = ((viewModelChapterItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Colours are pushed only on 0xd changes; the background colour is wrapped in a
            // drawable before it is set on the root.
            this.emptyChaptersTextView.setTextColor(viewModelDarkThemeEmptyChaptersTextViewH01EmptyChaptersTextViewH04);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelDarkThemeMboundView0S03MboundView0H01));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is set only on 0xe changes, so a theme switch leaves it as it was.
            this.emptyChaptersTextView.setVisibility(viewModelChapterItemsIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.chapterItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.chapterItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.chapterItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.darkTheme.getValue() ? @color/h01 : @color/h04
        flag 7 (0x80L): viewModel.darkTheme.getValue() ? @color/h01 : @color/h04
        flag 8 (0x100L): viewModel.darkTheme.getValue() ? @color/s03 : @color/h01
        flag 9 (0x200L): viewModel.darkTheme.getValue() ? @color/s03 : @color/h01
    flag mapping end*/
}
