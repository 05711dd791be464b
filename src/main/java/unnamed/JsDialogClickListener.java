/*
 * Button listener for a JavaScript dialog that settles its JsResult: action 0 cancels it and any
 * other action confirms it, whichever button index was clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, byte b) {
        this.action = b;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.result.cancel();
                return;
            default:
                this.result.confirm();
                return;
        }
    }
}
