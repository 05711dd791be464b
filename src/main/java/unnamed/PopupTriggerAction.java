/*
 * Touch-target action bound to a spinner: performing it opens the spinner's popup with the
 * spinner's text direction and alignment unless the popup is already showing, and it reports true
 * either way.
 */
package unnamed;

public final class PopupTriggerAction extends TouchTarget {
    public final PopupSpinner anchorView;
    public final SpinnerDropdown listener;

    public PopupTriggerAction(PopupSpinner anchorView, PopupSpinner source, SpinnerDropdown listener) {
        super(source);
        this.anchorView = anchorView;
        this.listener = listener;
    }

    @Override
    public final ShowablePopup getListener() {
        return this.listener;
    }

    @Override
    public final boolean performAction() {
        PopupSpinner spinner = this.anchorView;
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
