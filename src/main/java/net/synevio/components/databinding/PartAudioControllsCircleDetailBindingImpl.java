/*
 * Binds a PlayListDetailPresenter to a LinearLayout root holding an ImageView (audioControllImage)
 * and a TextView. The presenter's icon resource goes into the image, and its playlist duration
 * sets the text, its color and its visibility. A click on the root calls onPlayClicked. Setters
 * and observable-change handlers only OR bits into mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits in one step and re-reads only the
 * presenter values whose bits are set. Each observable it reads is registered again under a fixed
 * local id 0–3, so later changes come back through onFieldChange to the matching bit.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartAudioControllsCircleDetailBindingImpl extends PartAudioControllsCircleDetailBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views are given to mapBindings, so the bindings
     * array holds just indices 0–2, which the private constructor casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target for the duration text, its s01 text color and its VISIBLE/GONE state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and collects 3 views into an array indexed 0–2: root LinearLayout,
     * ImageView, TextView.
     */
    public PartAudioControllsCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartAudioControllsCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local observable ids 0–3 dispatched in onFieldChange; bindings[1]
        // becomes the superclass field audioControllImage.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        this.audioControllImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass runs after every view field and the click callback
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone forces a full rebind because every mask
                // tested in executeBindings (0x1f, 0x15, 0x16, 0x1c, 0x14, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it clears the field to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false and changes nothing.
        if (net.synevio.components.BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audiotab.PlayListDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.audiotab.PlayListDetailPresenter Presenter) {
        // Registers the presenter under local id 2, so its own change notifications reach
        // onChangePresenter, which sets the same 0x4 bit as this setter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in masks 0x15, 0x16, 0x1c and 0x14, so a new presenter refreshes the icon,
            // duration text, color and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.synevio.components.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 darkTheme, 1 durationVisible, 2
        // presenter, 3 iconResource; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterDurationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((net.synevio.components.screens.audiotab.PlayListDetailPresenter) object, fieldId);
            case 3 :
                return onChangePresenterIconResource((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDarkTheme(androidx.databinding.ObservableBoolean PresenterDarkTheme, int fieldId) {
        // Marks dirty only when fieldId equals BR._all; other ids return false. The four handlers
        // differ only in the bit they set: 0x1, 0x2, 0x4 or 0x8.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDurationVisible(androidx.databinding.ObservableBoolean PresenterDurationVisible, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.audiotab.PlayListDetailPresenter Presenter, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIconResource(androidx.databinding.ObservableInt PresenterIconResource, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerPresenterPlayListDuration = null;
        androidx.databinding.ObservableBoolean PresenterDarkTheme = null;
        boolean PresenterDarkTheme_get = false;
        int mboundView2ColorS01Int = 0;
        int playerPresenterDurationVisibleVISIBLE8VISIBLE0 = 0;
        androidx.databinding.ObservableBoolean PresenterDurationVisible = null;
        int playerPresenterIconResourceGet = 0;
        androidx.databinding.ObservableInt PresenterIconResource = null;
        // Read once, so every branch below works with the same presenter.
        net.synevio.components.screens.audiotab.PlayListDetailPresenter playerPresenter = mPresenter;
        boolean PresenterDurationVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = 0x10|0x4|0x1 runs after invalidateAll, a new presenter or a darkTheme change;
            // with no presenter, slot 0 is registered with null and the boolean stays false.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (playerPresenter != null) {
                        // read Presenter.darkTheme
                        PresenterDarkTheme = playerPresenter.getDarkTheme();
                    }
                    // Registering again on every pass moves the listener to the current
                    // observable, so a replaced presenter's old darkTheme stops marking this
                    // binding dirty.
                    updateRegistration(0, PresenterDarkTheme);


                    if (PresenterDarkTheme != null) {
                        // read Presenter.darkTheme.get()
                        PresenterDarkTheme_get = PresenterDarkTheme.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(PresenterDarkTheme_get) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read @color/s01, used for both themes
                    mboundView2ColorS01Int = getColorFromResource(mboundView2, net.synevio.components.R.color.s01);
            }
            // 0x16 = 0x10|0x4|0x2; for example durationVisible true gives View.VISIBLE, while
            // false, a null observable or a null presenter gives View.GONE.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (playerPresenter != null) {
                        // read Presenter.durationVisible
                        PresenterDurationVisible = playerPresenter.getDurationVisible();
                    }
                    updateRegistration(1, PresenterDurationVisible);


                    if (PresenterDurationVisible != null) {
                        // read Presenter.durationVisible.get()
                        PresenterDurationVisibleGet = PresenterDurationVisible.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(PresenterDurationVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Presenter.durationVisible.get() ? View.VISIBLE : View.GONE
                    playerPresenterDurationVisibleVISIBLE8VISIBLE0 = ((PresenterDurationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x10|0x8|0x4; with a null presenter or null iconResource the value stays 0
            // and 0 is what setImageRes receives.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (playerPresenter != null) {
                        // read Presenter.iconResource
                        PresenterIconResource = playerPresenter.getIconResource();
                    }
                    updateRegistration(3, PresenterIconResource);


                    if (PresenterIconResource != null) {
                        // read Presenter.iconResource.get()
                        playerPresenterIconResourceGet = PresenterIconResource.get();
                    }
            }
            // playListDuration is read through a plain getter with no registration, so a change to
            // it shows only after a new presenter or invalidateAll (0x14 = 0x10|0x4).
            if ((dirtyFlags & 0x14L) != 0) {

                        if (playerPresenter != null) {
                            // read Presenter.playListDuration
                            playerPresenterPlayListDuration = playerPresenter.getPlayListDuration();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.audioControllImage, playerPresenterIconResourceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit attaches the listener; it never needs refreshing because
            // the callback reads mPresenter when the click happens.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text becomes null when no presenter is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerPresenterPlayListDuration);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setTextColor(mboundView2ColorS01Int);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView2.setVisibility(playerPresenterDurationVisibleVISIBLE8VISIBLE0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        net.synevio.components.screens.audiotab.PlayListDetailPresenter playerPresenter = mPresenter;
        // Presenter != null
        boolean playerPresenterJavaLangObjectNull = false;



        // A click with no presenter does nothing; otherwise onPlayClicked receives the root view's
        // Context.
        playerPresenterJavaLangObjectNull = (playerPresenter) != (null);
        if (playerPresenterJavaLangObjectNull) {


            playerPresenter.onPlayClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.darkTheme
        flag 1 (0x2L): Presenter.durationVisible
        flag 2 (0x4L): Presenter
        flag 3 (0x8L): Presenter.iconResource
        flag 4 (0x10L): null
        flag 5 (0x20L): Presenter.darkTheme.get() is false
        flag 6 (0x40L): Presenter.darkTheme.get() is true
        flag 7 (0x80L): Presenter.durationVisible.get() is false
        flag 8 (0x100L): Presenter.durationVisible.get() is true
    flag mapping end*/
}
