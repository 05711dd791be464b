package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Applies a delivered Typeface to a text view whose widget class is fixed by kind.
 */
public final class TypefaceApplier implements ValueConsumer {

    public final byte kind;
    public final TextView textView;

    public TypefaceApplier(TextView textView, byte kind) {
        super();
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 treats the view as an AppCompatButton, 1 as a CompatTextView, and anything else
        // as a CompatEditText. A view of another class fails the cast with a ClassCastException.
        switch(this.kind) {
            case 0:
                AppCompatButton.a((AppCompatButton)this.textView, (Typeface)value);
                break;
            case 1:
                CompatTextView.applyTypeface((CompatTextView)this.textView, (Typeface)value);
                break;
            default:
                CompatEditText.applyTypeface((CompatEditText)this.textView, (Typeface)value);
                break;
        }

    }
}
