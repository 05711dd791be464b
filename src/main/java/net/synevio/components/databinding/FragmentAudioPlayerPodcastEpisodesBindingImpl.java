/*
 * Connects the podcast-episodes fragment layout to an AudioPlayerPodcastEpisodesViewModel: a
 * FrameLayout root, a CustomTextView shown when there are no episodes, and a RecyclerView that is
 * only looked up by id. The view model's two StateFlows (dark theme and episode list) are
 * registered as local fields 0 and 1, so each emission reaches onFieldChange, sets a dirty bit and
 * requests a rebind. executeBindings then takes the dirty bits, rereads only the affected values
 * and applies colours and visibility. The bits are 0x1 dark theme, 0x2 episodes, 0x4 view model
 * replaced and 0x8 full invalidation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentAudioPlayerPodcastEpisodesBindingImpl extends FragmentAudioPlayerPodcastEpisodesBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has an id but no binding expression, so it is found by id and placed in
        // slot 2 of the bindings array rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.episodesRecyclerView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAudioPlayerPodcastEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the empty-episodes text view and 2 the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerPodcastEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, one per StateFlow handled in onFieldChange.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag mapBindings used to locate this view, so the view's tag is left empty
        // once binding is set up.
        this.emptyEpisodesTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies colours and visibility even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces rather than adds to the bits; it is part of both masks 0xd and 0xe,
                // so the next pass recomputes both the theme block and the episodes block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks (0xd = 0x1|0x4|0x8, 0xe = 0x2|0x4|0x8), so a new view
            // model rereads both flows and moves both registrations to the new flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings: 0
        // for darkTheme, 1 for episodes; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodes((kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.audio.ItemPodcastEpisode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a change reported as BR._all marks the theme dirty; any other fieldId returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodes(kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.audio.ItemPodcastEpisode>> ViewModelEpisodes, int fieldId) {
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
        // The bits are copied and cleared inside the lock, so a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDarkThemeGetColor1 = 0;
        int viewModelDarkThemeGetColor0 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean viewModelDarkThemeGetValueBoolean = false;
        net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel viewModel = mViewModel;
        int viewModelEpisodesEmptyViewVISIBLEViewModelEpisodesEmptyViewGONE = 0;
        boolean viewModelEpisodesValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.audio.ItemPodcastEpisode>> viewModelEpisodes = null;
        java.util.List<net.synevio.components.screens.models.audio.ItemPodcastEpisode> viewModelEpisodesGetValue = null;

        // Runs when the theme flow emitted, the view model changed or all was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Points local field 0 at the current darkTheme flow so its later emissions call
                // onChangeViewModelDarkTheme.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // light colours are chosen: h04 for the text and h01 for the background.
                viewModelDarkThemeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDarkThemeGetValueBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read viewModel.darkTheme.getValue() ? @color/h01 : @color/h04
                viewModelDarkThemeGetColor1 = getColorFromResource(emptyEpisodesTextView, viewModelDarkThemeGetValueBoolean ? R.color.h01 : R.color.h04);
                // read viewModel.darkTheme.getValue() ? @color/s03 : @color/h01
                viewModelDarkThemeGetColor0 = getColorFromResource(mboundView0, viewModelDarkThemeGetValueBoolean ? R.color.s03 : R.color.h01);
        }
        // Runs when the episodes flow emitted, the view model changed or all was invalidated; a
        // theme-only change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.episodes
                    viewModelEpisodes = viewModel.getEpisodes();
                }
                // Points local field 1 at the current episodes flow so a new list triggers
                // onChangeViewModelEpisodes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEpisodes);


                if (viewModelEpisodes != null) {
                    // read viewModel.episodes.getValue()
                    viewModelEpisodesGetValue = viewModelEpisodes.getValue();
                }
                // A null list leaves the flag false, so the empty message is only shown for a
                // non-null empty list. Example: list of size 0 gives VISIBLE; null view model or
                // null list gives GONE.
                if (viewModelEpisodesGetValue != null) {
                    // read viewModel.episodes.getValue().isEmpty()
                    viewModelEpisodesValueBoolean = viewModelEpisodesGetValue.isEmpty();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelEpisodesValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.episodes.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelEpisodesEmptyViewVISIBLEViewModelEpisodesEmptyViewGONE = (viewModelEpisodesValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only for the groups whose bits were set, so an episodes update does
        // not reapply colours.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyEpisodesTextView.setTextColor(viewModelDarkThemeGetColor1);
            // The background takes a colour int, so it is wrapped as a drawable before being set
            // on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeGetColor0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyEpisodesTextView.setVisibility(viewModelEpisodesEmptyViewVISIBLEViewModelEpisodesEmptyViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
