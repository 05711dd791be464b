/*
 * Gives typed access to the views of the widget_small_article layout. Either inflate method builds
 * the view tree from that layout and passes its root to bind. bind looks up every required child
 * by id and returns a binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root view, cast to FrameLayout, is stored
 * twice, as rootView and as singleLayoutRoot, so both fields refer to the same object.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;

/**
 * Имя = тип + "Binding"
 * где тип - имя дескриптора xml, в данном случае widget_small_article
 */
public final class WidgetSmallArticleBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes the same FrameLayout here and to singleLayoutRoot.
     */
    private final FrameLayout rootView;
    public final ImageView imageFazPlus;
    public final TextView premiumLabel;
    public final FrameLayout singleLayoutRoot;
    public final TextView singleTextTag;
    public final TextView singleTextTitle;
    public final ImageView teaserSingleImage;

    private WidgetSmallArticleBinding(
            FrameLayout rootView,
            ImageView imageFazPlus, TextView premiumLabel,
            FrameLayout singleLayoutRoot,
            TextView singleTextTag, TextView singleTextTitle,
            ImageView teaserSingleImage) {
        this.rootView = rootView;
        this.imageFazPlus = imageFazPlus;
        this.premiumLabel = premiumLabel;
        this.singleLayoutRoot = singleLayoutRoot;
        this.singleTextTag = singleTextTag;
        this.singleTextTitle = singleTextTitle;
        this.teaserSingleImage = teaserSingleImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetSmallArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot apply the layout_ attributes of the layout's root
        // element, so the caller must set layout params when adding the view.
        return WidgetSmallArticleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSmallArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params, and the view is
        // added on the next line, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_small_article, parent, false);
        if (attachToParent) parent.addView(root);
        return WidgetSmallArticleBinding.bind(root);
    }

    @NonNull
    public static WidgetSmallArticleBinding bind(@NonNull View view) {
        // Holds the id of the most recent lookup, so after a failed lookup it names the missing
        // view in the exception.
        int id;

        id = R.id.image_faz_plus;
        ImageView imageFazPlus = ViewBindings.findChildViewById(view, id);
        if (imageFazPlus != null) {
            id = R.id.premium_label;
            TextView premiumLabel = ViewBindings.findChildViewById(view, id);
            if (premiumLabel != null) {
                // The root is cast directly rather than looked up by id, so a root that is not a
                // FrameLayout throws ClassCastException instead of the missing-view error.
                FrameLayout singleLayoutRoot = (FrameLayout) view;

                id = R.id.single_text_tag;
                TextView singleTextTag = ViewBindings.findChildViewById(view, id);
                if (singleTextTag != null) {
                    id = R.id.single_text_title;
                    TextView singleTextTitle = ViewBindings.findChildViewById(view, id);
                    if (singleTextTitle != null) {
                        id = R.id.teaser_single_image;
                        ImageView teaserSingleImage = ViewBindings.findChildViewById(view, id);
                        if (teaserSingleImage != null) {
                            return new WidgetSmallArticleBinding(
                                    singleLayoutRoot,
                                    imageFazPlus, premiumLabel,
                                    singleLayoutRoot,
                                    singleTextTag, singleTextTitle,
                                    teaserSingleImage
                            );
                        }
                    }
                }
            }
        }
        // Example: if image_faz_plus is found but premium_label is not, id still holds
        // R.id.premium_label, and its full resource name ends up in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
