/*
 * Keeps only a weak reference to a dialog, so the host does not keep the dialog alive. release
 * detaches the dialog's close-click handler and drops the reference, after which getDialog returns
 * null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class DialogHost extends ClassInfo {
    public WeakReference dialogRef;

    @Override
    public final void release() {
        final DialogView dialog = this.getDialog();
        if (dialog != null) {
            // The handler is cleared first, while the dialog can still be reached, so the dialog
            // no longer holds it after release.
            dialog.setDoOnCloseClick(null);
        }
        final WeakReference dialogRef = this.dialogRef;
        if (dialogRef != null) {
            dialogRef.clear();
        }
        this.dialogRef = null;
    }

    /**
     * Returns null both when no reference is set and when the dialog has already been garbage
     * collected.
     */
    public final DialogView getDialog() {
        final WeakReference dialogRef = this.dialogRef;
        DialogView dialogView;
        if (dialogRef != null) {
            dialogView = (DialogView)dialogRef.get();
        }
        else {
            dialogView = null;
        }
        return dialogView;
    }
}
