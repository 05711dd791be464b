/*
 * Creates framework views for layout inflation. Fixed factory methods build specific widget types,
 * and createView resolves any other View class by name, optionally prefixed, through reflection.
 * Constructors taking a Context and an AttributeSet are cached by name and shared by all
 * instances, and each attribute array holds a single platform attribute.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final String[] classPrefixes = {
        "android.widget.",
        "android.view.",
        "android.webkit."
    };

    /**
     * Shared by all instances and keyed by the bare name, so a later lookup with another prefix
     * reuses the first constructor found.
     */
    public static final AssetMap constructorCache = new AssetMap(0);

    public static final Class[] constructorSignature = new Class[] {
        Context.class,
        AttributeSet.class
    };

    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = {android.R.attr.screenReaderFocusable};

    /**
     * Argument array passed to every reflective constructor call; its two slots follow the order
     * of constructorSignature.
     */
    public final Object[] constructorArgs = new Object[2];

    @NonNull
    public AppCompatButton createButton(@NonNull Context context, @NonNull AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    @NonNull
    public CheckBoxWidget createCheckBox(@NonNull Context context, @NonNull AttributeSet attrs) {
        return new CheckBoxWidget(context, attrs);
    }

    @NonNull
    public TextViewWidget createTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        return new TextViewWidget(context, attrs);
    }

    @NonNull
    public SpinnerWidget createSpinner(@NonNull Context context, @NonNull AttributeSet attrs) {
        return new SpinnerWidget(context, attrs);
    }

    @NonNull
    public ImageViewWidget createImageView(@NonNull Context context, @NonNull AttributeSet attrs) {
        return new ImageViewWidget(context, attrs);
    }

    @Nullable
    public final View createView(@NonNull Context context, @NonNull String name, @Nullable String prefix) {
        //noinspection unchecked
        Constructor<? extends View> constructor = (Constructor<? extends View>) constructorCache.get(name);
        try {
            if (constructor == null) {
                // The class is loaded without initialization through the context's class loader. A
                // class that is not a View fails asSubclass, and any exception, including a
                // missing class or constructor, makes createView return null.
                final Class<?> clazz =
                        Class.forName(prefix != null ? (prefix + name) : name, false, context.getClassLoader());
                constructor = clazz
                        .asSubclass(View.class)
                        .getConstructor(constructorSignature);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
