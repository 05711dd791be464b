/*
 * Binds the no-plus-user layout to a typed holder without data binding. It inflates the layout,
 * looks up its two CustomTextView buttons by id and fails fast if either one is absent; callers
 * then attach listeners to the exposed buttons.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public final class FragmentNoPlusUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonDismiss;

  @NonNull
  public final CustomTextView buttonOpenMyAbo;

  private FragmentNoPlusUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonDismiss, @NonNull CustomTextView buttonOpenMyAbo) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonOpenMyAbo = buttonOpenMyAbo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPlusUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPlusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the root still gets layout params
    // generated from the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_plus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPlusUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which is then
    // used to name that view in the exception below.
    missingId: {
      id = R.id.button_dismiss;
      CustomTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_open_my_abo;
      CustomTextView buttonOpenMyAbo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenMyAbo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentNoPlusUserBinding((LinearLayout) rootView, buttonDismiss, buttonOpenMyAbo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
