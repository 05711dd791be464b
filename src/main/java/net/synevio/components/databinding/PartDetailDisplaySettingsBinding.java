package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.DetailWrapperPresenter;

/**
 * Binding for the part_detail_display_settings include of the detail screen; it holds the
 * detail presenter.
 */
public abstract class PartDetailDisplaySettingsBinding extends ViewDataBinding {
  @Bindable
  protected DetailWrapperPresenter mPresenter;

  protected PartDetailDisplaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable DetailWrapperPresenter presenter);

  @Nullable
  public DetailWrapperPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartDetailDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PartDetailDisplaySettingsBinding>inflateInternal(inflater, R.layout.part_detail_display_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PartDetailDisplaySettingsBinding bind(@NonNull View view) {
    return (PartDetailDisplaySettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.part_detail_display_settings);
  }
}
