/*
 * End icon for a text field that shows or hides a password, using the eye drawable unless a
 * non-zero resource id is given. The icon is checkable, and its click listener is a kind 8
 * CloseClickListener bound to this delegate. Visibility is read from the attached EditText's
 * transformation method. The icon is refreshed both at setup and when an EditText is attached.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.synevio.FAZ.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final CloseClickListener clickListener;
    public int iconRes;
    public EditText editText;

    public PasswordToggleEndIconDelegate(EndIconHost endLayout, int iconRes) {
        super(endLayout);
        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new CloseClickListener(this, (byte) 8);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isEndIconCheckable() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView textView = this.editText;
        // With no EditText attached, the password is reported as visible.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        updateIcon();
    }

    @Override
    public final void onSetup() {
        updateIcon();
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePasswordIfNeeded() {
        EditText editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only these four input types get the mask; any other input type keeps its current
            // transformation.
            if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }
}
