/*
 * Binds the logged-out panel layout to four variables: an icon drawable, a message string, a title
 * string and a LoginRegisterViewModel. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose mask matches. The view model's loggedIn StateFlow is observed as
 * local field 0, so a new value returns through onFieldChange and hides the inner ConstraintLayout
 * while logged in. Button clicks are routed by source id through _internalCallbackOnClick to the
 * view model.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartMyFazLoggedOutBindingImpl extends PartMyFazLoggedOutBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no extra id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container whose visibility follows viewModel.loggedIn; mboundView0 is the root and is
     * held only for its tag reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public PartMyFazLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartMyFazLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.loggedIn, registered as
        // field 0 in executeBindings. The five cast views fill the base class view fields in the
        // order its constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImageView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTextView.setTag(null);
        this.registerButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback30 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x20 alone lies inside every mask in
                // executeBindings. Example: 0x20 & 0x24 is nonzero, so the message text is set
                // even if setMessage was never called.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its own bit under the lock, notify
     * the property, then request a rebind; icon uses 0x2, message 0x4, title 0x8 and viewModel
     * 0x10.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered in executeBindings; any other id has
                // no observed field and reports no change.
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        // Only a BR._all notice marks bit 0x1; returning true reports that a rebind is needed,
        // which reruns the visibility block through mask 0x31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String message = mMessage;
        int viewModelLoggedInViewVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.String title = mTitle;
        net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        boolean viewModelLoggedInGetValueViewModelViewVisibleDynamicallyViewGONEViewVISIBLE = false;

        // 0x31 covers loggedIn (0x1), viewModel (0x10) and the full pass (0x20), so the flow is
        // re-read and re-registered whenever the view model is replaced.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                // Registers viewModelLoggedIn as local field 0 so its later emissions reach
                // onFieldChange; with no view model, null is passed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoggedIn);


                if (viewModelLoggedIn != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                viewModelLoggedInGetValueViewModelViewVisibleDynamicallyViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoggedInGetValueViewModelViewVisibleDynamicallyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.loggedIn.getValue() ? View.GONE : View.VISIBLE
                viewModelLoggedInViewVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x22 is icon or the full pass; the drawable is handed to ImageViewBindings.setSrcCompat
        // as it stands, null included.
        if ((dirtyFlags & 0x22L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.iconImageView, icon);
        }
        // The callback objects are final, so attaching them once on the full pass is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginButton.setOnClickListener(mCallback31);
            this.registerButton.setOnClickListener(mCallback30);
        }
        // safeUnbox turns a null value into false, so with no view model or no value the container
        // is VISIBLE; example: loggedIn true gives View.GONE and hides it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelLoggedInViewVisibility);
        }
        // Message and title each refresh on their own bit (0x4, 0x8) or on the full pass.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, message);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the login button's callback and id 1 the register button's, matching the
        // ids given in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel is read once into a local so the null check and the call use the same
                // object even if setViewModel runs meanwhile; with no view model the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loggedIn
        flag 1 (0x2L): icon
        flag 2 (0x4L): message
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loggedIn.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.loggedIn.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
