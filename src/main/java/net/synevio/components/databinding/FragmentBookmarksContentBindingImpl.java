/*
 * Applies a bookmarks view model to the bookmarks content layout. It observes five StateFlows on
 * the model (logged-in, bookmark count, dark theme, empty-view and refreshing) and pushes their
 * values into visibility, text, colors and the swipe-refresh state. Every change, whether from
 * setViewModel, a flow emission through onFieldChange or invalidateAll, only ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and recomputes only the sections whose masks match. The included logged-out binding is
 * registered as a child, so invalidation, pending checks, the lifecycle owner and execution all
 * reach it.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click Listener so that mCallback can route clicks on the image view back into
 * _internalCallbackOnClick.
 */
public class FragmentBookmarksContentBindingImpl extends FragmentBookmarksContentBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view at binding index 0 includes part_my_faz_logged_out, and that its
        // binding is stored at index 7 of the nine-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_my_faz_logged_out"},
            new int[] {7},
            new int[] {R.layout.part_my_faz_logged_out});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is looked up by id rather than by tag and stored at index 8.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBookmarksContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array: tagged views at
        // their own indices, the include at 7 and recyclerView at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarksContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observable slots, 0 to 5, matching the localFieldId cases in onFieldChange;
        // each cast must match the view type found at that index in the layout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.allArticlesTextView.setTag(null);
        this.bookmarksCountTextView.setTag(null);
        this.loggedInHint.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks partLoggedOut as contained in this binding, so rebind requests from it are
        // forwarded here.
        setContainedBinding(this.partLoggedOut);
        // Tags root with this binding so that later lookups from the root view return it.
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x80 is part of every mask tested in
                // executeBindings, so on its own it forces every section to rebind, including the
                // one-time listener and the logged-out texts.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included binding still
            // has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so callers can tell this layout
        // does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel ViewModel) {
        // The field is written before the flag so that the rebind triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only one. A new model therefore re-reads
            // all flows and rebinds everything except the click listener and the logged-out texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration (0 loggedIn, 2
        // bookmarksCount, 3 darkTheme, 4 emptyViewVisible, 5 refreshing), or 1 for the contained
        // partLoggedOut. Each handler sets bit 1 << localFieldId. Returning false means no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBookmarksCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyViewVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Only a whole-object change (BR._all) marks loggedIn dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        // Bit 0x2 appears in none of the masks in executeBindings; the included binding is
        // refreshed through executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarksCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBookmarksCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model mid-pass; a
        // null model leaves every flow null.
        net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        boolean viewModelLoggedInGetValue = false;
        int viewModelLoggedInVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBookmarksCount = null;
        java.lang.String viewModelBookmarksCountText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        boolean viewModelDarkThemeGetValue = false;
        int mboundView6TintColor = 0;
        int allArticlesTextViewTextColor = 0;
        int bookmarksCountTextViewTextColor = 0;
        int loggedInHintTextColor = 0;
        int mboundView3BackgroundColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEmptyViewVisible = null;
        boolean viewModelEmptyViewVisibleGetValue = false;
        boolean viewModelLoggedInAndEmptyViewVisible = false;
        int mboundView3Visibility = 0;

        // 0xfd is every source bit except 0x2, which belongs to the included binding and needs no
        // recomputation here.
        if ((dirtyFlags & 0xfdL) != 0) {

            // 0xd1 covers loggedIn (0x1), emptyViewVisible (0x10), a new model (0x40) and a full
            // refresh (0x80), because the content visibility computed below depends on both flags.
            if ((dirtyFlags & 0xd1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                // Moves slot 0's observation to the current flow; with a null model the null
                // argument drops the previous subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoggedIn);

                // safeUnbox turns a missing flow or a null value into false, so a null model reads
                // as logged out.
                viewModelLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                // Bit 0x8000 marks the logged-in branch and gates the emptyViewVisible read
                // further down.
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (viewModelLoggedInGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelLoggedInGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // 0xc1 leaves out emptyViewVisible because this visibility depends only on
                // loggedIn. For example, loggedIn true gives VISIBLE for both the hint and the
                // refresh layout, and false gives GONE for both.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // viewModel.loggedIn ? View.VISIBLE : View.GONE
                    viewModelLoggedInVisibility = viewModelLoggedInGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bookmarksCount
                    viewModelBookmarksCount = viewModel.getBookmarksCount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBookmarksCount);

                // The current count is passed as the format argument of bookmarks_x_articles; with
                // no model that argument is null.
                viewModelBookmarksCountText = bookmarksCountTextView.getResources().getString(R.string.bookmarks_x_articles, viewModelBookmarksCount != null ? viewModelBookmarksCount.getValue() : null);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDarkTheme);

                viewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkTheme != null ? viewModelDarkTheme.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelDarkThemeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Every color here is chosen by this one boolean. For example, true selects
                // textPrimaryDark for the three text views, backgroundPrimaryDark for the
                // constraint layout and buttonSecondaryTextDark as the image tint.
                mboundView6TintColor = viewModelDarkThemeGetValue ? getColorFromResource(mboundView6, R.color.buttonSecondaryTextDark) : getColorFromResource(mboundView6, R.color.buttonSecondaryTextLight);
                allArticlesTextViewTextColor = viewModelDarkThemeGetValue ? getColorFromResource(allArticlesTextView, R.color.textPrimaryDark) : getColorFromResource(allArticlesTextView, R.color.textPrimaryLight);
                bookmarksCountTextViewTextColor = viewModelDarkThemeGetValue ? getColorFromResource(bookmarksCountTextView, R.color.textPrimaryDark) : getColorFromResource(bookmarksCountTextView, R.color.textPrimaryLight);
                loggedInHintTextColor = viewModelDarkThemeGetValue ? getColorFromResource(loggedInHint, R.color.textPrimaryDark) : getColorFromResource(loggedInHint, R.color.textPrimaryLight);
                mboundView3BackgroundColor = viewModelDarkThemeGetValue ? getColorFromResource(mboundView3, R.color.backgroundPrimaryDark) : getColorFromResource(mboundView3, R.color.backgroundPrimaryLight);
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelRefreshing);

                // Slot 5 follows the refreshing flow; a null flow or a null value unboxes to
                // false.
                viewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }

        // emptyViewVisible is only read while the user is logged in
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyViewVisible
                viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEmptyViewVisible);

            viewModelEmptyViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisible != null ? viewModelEmptyViewVisible.getValue() : null);
        }

        if ((dirtyFlags & 0xd1L) != 0) {
            // This is a short-circuit AND. For example, logged in with emptyViewVisible true gives
            // true and hides the constraint layout, while logged out always gives false and keeps
            // it VISIBLE, whatever emptyViewVisible holds.
            viewModelLoggedInAndEmptyViewVisible = viewModelLoggedInGetValue ? viewModelEmptyViewVisibleGetValue : false;
            if ((dirtyFlags & 0xd1L) != 0) {
                if (viewModelLoggedInAndEmptyViewVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // viewModel.loggedIn && viewModel.emptyViewVisible ? View.GONE : View.VISIBLE
            mboundView3Visibility = viewModelLoggedInAndEmptyViewVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Colors are applied only when darkTheme, the model or a full refresh changed; the
        // background color is wrapped in a drawable for setBackground.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.allArticlesTextView.setTextColor(allArticlesTextViewTextColor);
            this.bookmarksCountTextView.setTextColor(bookmarksCountTextViewTextColor);
            this.loggedInHint.setTextColor(loggedInHintTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3BackgroundColor));
            // setImageTintList exists only from API 21, so older devices keep their existing tint.
            if(getBuildSdkInt() >= 21) {

            mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6TintColor));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarksCountTextView, viewModelBookmarksCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.loggedInHint.setVisibility(viewModelLoggedInVisibility);
            this.mboundView1.setVisibility(viewModelLoggedInVisibility);
        }
        // The refresh listener and the included binding's model change only when the model itself
        // changes, not on any flow emission.
        if ((dirtyFlags & 0xc0L) != 0) {
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, viewModel);
            this.partLoggedOut.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Only invalidateAll sets 0x80. So the click listener and the logged-out icon, message and
        // title are applied on the first pass and after later full invalidations, never on a model
        // change alone.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback);
            this.partLoggedOut.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cm_bookmark));
            this.partLoggedOut.setMessage(getRoot().getResources().getString(R.string.bookmarks_logged_out_msg));
            this.partLoggedOut.setTitle(getRoot().getResources().getString(R.string.bookmarks_logged_out_title));
        }
        // Runs the included binding's pending bindings last, so it sees the model, icon and texts
        // set above in the same pass.
        executeBindingsOn(partLoggedOut);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound, the click is dropped; sourceId is not checked because mCallback is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startPlayback();
        }
    }
}
