/*
 * Binds a BaseMainPresenter to an empty-feed view: a LinearLayout holding two text views, the
 * second of which is clickable. The presenter's darkTheme StateFlow drives the background, the
 * text colours and the button drawable. Its empty ObservableBoolean shows the whole layout only
 * while it is true. A change to the presenter, the flow or the flag sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings recomputes only the groups whose bits are set. A click
 * goes through a callback object into _internalCallbackOnClick, which calls onRefreshRessorts on
 * the presenter current at that moment.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartEmptyFeedItemsViewBindingImpl extends PartEmptyFeedItemsViewBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; all three slots are bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    /**
     * Created once in the constructor with source id 1. It forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback94;
    /**
     * Bits: 0x1 darkTheme flow, 0x2 presenter, 0x4 empty flag, 0x8 full rebind. It starts all set,
     * and invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartEmptyFeedItemsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartEmptyFeedItemsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, 0 to 2, for the flow, the presenter and the empty flag.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The id 1 is handed back as sourceId on each click.
        mCallback94 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is the only state that reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only the local bits decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.main.BaseMainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.main.BaseMainPresenter Presenter) {
        // Slot 1 observes the presenter itself. The flow and the empty flag it exposes are
        // registered separately in executeBindings.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each handler reacts only to BR._all; narrower notifications return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.main.BaseMainPresenter) object, fieldId);
            case 2 :
                return onChangePresenterEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.main.BaseMainPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterEmpty(androidx.databinding.ObservableBoolean PresenterEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.main.BaseMainPresenter presenter = mPresenter;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkTheme = null;
        androidx.databinding.ObservableBoolean presenterEmpty = null;
        int presenterEmptyViewGone = 0;
        int ViewUtilsBgColor = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextPresenterDarkThemePresenterDarkThemeGetRButtongenButtonBackgroundWhiteRButtongenButtonBackgroundBlack = null;
        int ViewUtilsTextColor1 = 0;
        int ViewUtilsTextColor2 = 0;

        // 0xb means the flow, the presenter or a full rebind. Example: a presenter swap sets 0x2,
        // which matches both 0xb and 0xe, so colours and visibility are both recomputed, while a
        // darkTheme emission sets only 0x1 and leaves visibility alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (presenter != null) {
                    // read presenter.darkTheme
                    presenterDarkTheme = presenter.getDarkTheme();
                }
                // Registers the StateFlow as field 0 so new values set 0x1; a null flow removes
                // the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterDarkTheme);


                boolean presenterDarkThemeGetBoolean = false;

                // safeUnbox turns a null presenter, flow or value into false, so the light palette
                // is the default.
                presenterDarkThemeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkTheme != null ? presenterDarkTheme.getValue() : null);
            // Dark mode uses s01 text, the night-mode window background and the white button
            // drawable. Light mode uses s06 text, h01 and button_background_black_s04.
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterDarkThemeGetBoolean) {
                        dirtyFlags |= 0x2a80L;
                }
                else {
                        dirtyFlags |= 0x1540L;
                }
            }
                // read getColorFromResource(mBoundView1, presenterDarkTheme.getValue() ? R.color.s01 : R.color.s06)
                ViewUtilsTextColor2 = getColorFromResource(mboundView1, presenterDarkThemeGetBoolean ? R.color.s01 : R.color.s06);
                // read getColorFromResource(mBoundView2, presenterDarkTheme.getValue() ? R.color.s01 : R.color.s06)
                ViewUtilsTextColor1 = getColorFromResource(mboundView2, presenterDarkThemeGetBoolean ? R.color.s01 : R.color.s06);
                // read presenterDarkTheme.getValue() ? getColorFromResource(root, R.color.window_background_nightmode) : getColorFromResource(root, R.color.h01)
                ViewUtilsBgColor = presenterDarkThemeGetBoolean ? getColorFromResource(mboundView0, R.color.window_background_nightmode) : getColorFromResource(mboundView0, R.color.h01);
                // read AppCompatResources.getDrawable(mBoundView2.getContext(), presenterDarkTheme.getValue() ? R.drawable.button_background_white : R.drawable.button_background_black_s04)
                androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextPresenterDarkThemePresenterDarkThemeGetRButtongenButtonBackgroundWhiteRButtongenButtonBackgroundBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), presenterDarkThemeGetBoolean ? net.synevio.components.R.drawable.button_background_white : net.synevio.components.R.drawable.button_background_black_s04);
        }

        // 0xe means the presenter, the empty flag or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {


                if (presenter != null) {
                    // read presenter.empty
                    presenterEmpty = presenter.getEmpty();
                }
                // Observing the empty flag as field 2 makes its changes set 0x4.
                updateRegistration(2, presenterEmpty);


                boolean presenterEmptyGet = false;

                if (presenterEmpty != null) {
                    // read presenter.empty.get()
                    presenterEmptyGet = presenterEmpty.get();
                }
            // The layout shows only when empty is true, and a null presenter or flag hides it with
            // View.GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(presenterEmptyGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read presenterEmpty.get() ? View.VISIBLE : View.GONE
                presenterEmptyViewGone = presenterEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewUtilsBgColor));
            this.mboundView1.setTextColor(ViewUtilsTextColor2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView2GetContextPresenterDarkThemePresenterDarkThemeGetRButtongenButtonBackgroundWhiteRButtongenButtonBackgroundBlack);
            this.mboundView2.setTextColor(ViewUtilsTextColor1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(presenterEmptyViewGone);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on the first bind and
        // again after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback94);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPresenter at click time, so a presenter set after binding still gets clicks; with
        // no presenter the click does nothing.
        net.synevio.components.screens.main.BaseMainPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onRefreshRessorts();
        }
    }
}
