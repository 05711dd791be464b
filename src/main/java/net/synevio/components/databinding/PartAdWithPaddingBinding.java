/*
 * Provides typed access to the part_ad_with_padding layout: inflate creates the view tree and bind
 * finds the banner container and banner mark by id, using the root LinearLayout itself as
 * partAdMain. If either child is missing, bind throws a NullPointerException naming the resource
 * of the missing id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

public final class PartAdWithPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout partAdBannerContainer;

  @NonNull
  public final CustomTextView partAdBannerMark;

  @NonNull
  public final LinearLayout partAdMain;

  private PartAdWithPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout partAdBannerContainer, @NonNull CustomTextView partAdBannerMark,
      @NonNull LinearLayout partAdMain) {
    this.rootView = rootView;
    this.partAdBannerContainer = partAdBannerContainer;
    this.partAdBannerMark = partAdBannerMark;
    this.partAdMain = partAdMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartAdWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartAdWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so a parent's layout params still
    // apply; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.part_ad_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartAdWithPaddingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id of the missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.partAdBannerContainer;
      RelativeLayout partAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (partAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.partAdBannerMark;
      CustomTextView partAdBannerMark = ViewBindings.findChildViewById(rootView, id);
      if (partAdBannerMark == null) {
        break missingId;
      }

      // partAdMain is the same object as the root view, not a separate child.
      LinearLayout partAdMain = (LinearLayout) rootView;

      return new PartAdWithPaddingBinding((LinearLayout) rootView, partAdBannerContainer,
          partAdBannerMark, partAdMain);
    }
    // Turns the numeric id into its resource name so the exception message shows which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
