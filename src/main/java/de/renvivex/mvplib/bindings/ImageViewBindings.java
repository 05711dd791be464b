package de.renvivex.mvplib.bindings;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Binding adapters that load images into an ImageView.
 */
public class ImageViewBindings {

    /**
     * Loads the image at the URL; the placeholder resource, when given, shows until it is there.
     */
    public static void setImageWithUrlString(ImageView imageView, String url, Integer placeholder) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        request.into(imageView);
    }
}
