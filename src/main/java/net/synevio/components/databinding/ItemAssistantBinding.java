/*
 * Declares the typed view handles and the bindable AssistantItem for the item_assistant layout,
 * and leaves setItem to the concrete binding. All the static inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_assistant. When no component is
 * given, they use DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.assistant.AssistantItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assistantButtonRoot;

  @NonNull
  public final CustomTextView assistantText;

  @NonNull
  public final CustomTextView assistantTitle;

  /**
   * The three guidelines are nullable because ItemAssistantBindingImpl passes null for each of
   * them instead of a view.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  /**
   * Target of both the layout manager and the button items set by the concrete binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for getItem; ItemAssistantBindingImpl assigns it in setItem and then raises
   * BR.item.
   */
  @Bindable
  protected AssistantItem mItem;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for the subclass's
   * registrations.
   */
  protected ItemAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assistantButtonRoot, CustomTextView assistantText,
      CustomTextView assistantTitle, Guideline guidelineCenter, Guideline guidelineEnd,
      Guideline guidelineStart, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantButtonRoot = assistantButtonRoot;
    this.assistantText = assistantText;
    this.assistantTitle = assistantTitle;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable AssistantItem item);

  @Nullable
  public AssistantItem getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root is also passed on to
   * inflateInternal.
   */
  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantBinding>inflateInternal(inflater, R.layout.item_assistant, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_assistant; the cast in the overload below relies on
   * the view coming from that layout.
   */
  public static ItemAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssistantBinding)bind(component, view, R.layout.item_assistant);
  }
}
