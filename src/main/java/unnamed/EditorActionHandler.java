/*
 * Handles a text field's keyboard action, with type selecting both the behaviour and how target is
 * cast. Type 0 submits a login and type 1 sends a password reset through a LoginViewModel. Any
 * other type moves focus from the binding's current field to its next field. Only actionId 6 does
 * anything in any branch.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final byte type;
    public final Object target;

    public EditorActionHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        byte type = this.type;
        boolean handled = true;
        Object target = this.target;
        switch (type) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) target;
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId == 6) {
                    loginViewModel.submitLogin();
                } else {
                    // Returning false for other actions leaves them to the system's default
                    // handling.
                    handled = false;
                }
                return handled;
            case 1:
                LoginViewModel loginViewModel2 = (LoginViewModel) target;
                if (actionId == 6) {
                    loginViewModel2.sendPasswordReset();
                } else {
                    handled = false;
                }
                return handled;
            default:
                EditorBinding binding = ((EditorHost) target).binding;
                // getClass throws NullPointerException if textView is null.
                textView.getClass();
                if (actionId == 6) {
                    binding.currentField.clearFocus();
                    binding.nextField.requestFocus();
                }
                // This branch returns false even after moving focus, so the action is not reported
                // as consumed.
                return false;
        }
    }
}
