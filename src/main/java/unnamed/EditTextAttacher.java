/*
 * Moves an EndIconLayout's shared text watcher and icon focus listener to the TextInputLayout's
 * current EditText whenever that field changes. It detaches them from the previous field first,
 * then notifies the icon delegate.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {

    public final EndIconLayout endLayout;

    public EditTextAttacher(EndIconLayout endLayout) {
        this.endLayout = endLayout;
    }

    public final void attach(TextInputLayout textInputLayout) {
        EndIconLayout endLayout = this.endLayout;
        EditTextWatcher watcher = endLayout.textWatcher;
        EditText editText = textInputLayout.getEditText();
        TextView textView = endLayout.editText;
        // Nothing happens when the field is unchanged, so repeated calls don't add the same
        // watcher twice.
        if (textView != editText) {
            if (textView != null) {
                textView.removeTextChangedListener(watcher);
                // The focus listener is cleared only if it is the icon delegate's own, so a
                // listener set elsewhere stays in place.
                if (endLayout.editText.getOnFocusChangeListener() == endLayout.getIconDelegate().getFocusListener()) {
                    endLayout.editText.setOnFocusChangeListener(null);
                }
            }
            EditText newEditText = textInputLayout.getEditText();
            endLayout.editText = newEditText;
            if (newEditText != null) {
                newEditText.addTextChangedListener(watcher);
            }
            // The delegate is notified and the focus listeners refreshed even when the new field
            // is null.
            endLayout.getIconDelegate().onEditTextAttached(endLayout.editText);
            endLayout.updateFocusListeners(endLayout.getIconDelegate());
        }
    }
}
