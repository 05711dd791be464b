/*
 * Declares the bound text view and item for the assistant button layout, plus static helpers that
 * inflate or bind that layout and return the binding. Every overload ends in inflateInternal or
 * bind with the item_assistant_button layout, filling in the default binding component when none
 * is given.
 */
package net.synevio.components.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.synevio.components.R;

public abstract class ItemAssistantButtonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stores the single view found in the layout and passes the observer-slot count to the base
     * class.
     */
    protected ItemAssistantButtonBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , net.synevio.components.util.views.CustomTextView contentItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentItemText = contentItemText;
    }
    /**
     * The current button. Subclasses assign it in setItem and read it when binding.
     */
    @Bindable
    protected net.synevio.components.screens.myfaz.assistant.AssistantButton mItem;
    public final net.synevio.components.util.views.CustomTextView contentItemText;
    /**
     * Lets callers set the button without knowing the concrete binding class.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantButton item);
    @Nullable
    public net.synevio.components.screens.myfaz.assistant.AssistantButton getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAssistantButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAssistantButtonBinding>inflateInternal(inflater, R.layout.item_assistant_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssistantButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAssistantButtonBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAssistantButtonBinding>inflateInternal(inflater, R.layout.item_assistant_button, null, false, component);
    }
    @NonNull
    public static ItemAssistantButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemAssistantButtonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAssistantButtonBinding)bind(component, view, R.layout.item_assistant_button);
    }
}
