/*
 * Immutable value holding one screen's UI state: refresh and scroll flags, the selected pager item
 * and full pager list, toolbar title, dialog, message and plus-icon flag. equals, hashCode and
 * toString each cover the same eight fields.
 */
package unnamed;

import java.util.List;

public final class ScreenState implements ScreenUiState {

    public final String message;
    public final List pagerItems;
    public final boolean refreshing;

    public final boolean scrollToTop;
    public final DialogState showDialog;
    public final boolean showPlusIcon;
    public final PagerItem selectedPagerItem;
    public final String toolbarRessortName;

    public ScreenState(boolean refreshing, PagerItem selectedPagerItem, String toolbarRessortName, DialogState showDialog, String message, boolean scrollToTop, List pagerItems, boolean showPlusIcon) {
        // pagerItems is the only argument checked for null here; every other reference field may
        // be null.
        pagerItems.getClass();
        this.refreshing = refreshing;
        this.selectedPagerItem = selectedPagerItem;
        this.toolbarRessortName = toolbarRessortName;
        this.showDialog = showDialog;
        this.message = message;
        this.scrollToTop = scrollToTop;
        this.pagerItems = pagerItems;
        this.showPlusIcon = showPlusIcon;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        // Identity shortcut, then a type check, then field-by-field comparison that stops at the
        // first difference; reference fields are compared through tw4.S.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState rhs = (ScreenState) other;
        if (this.refreshing != rhs.refreshing) {
            return false;
        }
        if (!tw4.S(this.selectedPagerItem, rhs.selectedPagerItem)) {
            return false;
        }
        if (!tw4.S(this.toolbarRessortName, rhs.toolbarRessortName)) {
            return false;
        }
        if (!tw4.S(this.showDialog, rhs.showDialog)) {
            return false;
        }
        if (!tw4.S(this.message, rhs.message)) {
            return false;
        }
        if (this.scrollToTop != rhs.scrollToTop) {
            return false;
        }
        if (!tw4.S(this.pagerItems, rhs.pagerItems)) {
            return false;
        }
        if (this.showPlusIcon != rhs.showPlusIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with null fields adding 0; e.g. refreshing true
        // gives 1231 * 31 = 38161, and a null selectedPagerItem then gives 38161 * 31 = 1182991.
        // Later multiplications may overflow and wrap, which int arithmetic allows.
        int hashCode = Boolean.hashCode(this.refreshing) * 31;
        PagerItem pagerItem = this.selectedPagerItem;
        int messageHash = 0;
        int i = (hashCode + (pagerItem == null ? 0 : pagerItem.hashCode())) * 31;
        String toolbarName = this.toolbarRessortName;
        int withToolbar = (i + (toolbarName == null ? 0 : toolbarName.hashCode())) * 31;
        DialogState dialog = this.showDialog;
        int result = (withToolbar + (dialog == null ? 0 : dialog.hashCode())) * 31;
        String msg = this.message;
        if (msg != null) {
            messageHash = msg.hashCode();
        }

        // scrollToTop and pagerItems are folded in through the helpers, and showPlusIcon's hash is
        // added last without a further multiply.
        result = HashCodes.addHash(HashUtil.addBoolean((result + messageHash) * 31, 31, this.scrollToTop), this.pagerItems, 31);
        return Boolean.hashCode(this.showPlusIcon) + result;
    }

    @Override
    public final String toString() {
        // The text starts with "Data(" rather than the class name, so output reads
        // Data(refreshing=..., ...).
        StringBuilder sb = new StringBuilder("Data(refreshing=");
        sb.append(refreshing);
        sb.append(", selectedPagerItem=");
        sb.append(selectedPagerItem);
        sb.append(", toolbarRessortName=");
        sb.append(toolbarRessortName);
        sb.append(", showDialog=");
        sb.append(showDialog);
        sb.append(", message=");
        sb.append(message);
        sb.append(", scrollToTop=");
        sb.append(scrollToTop);
        sb.append(", pagerItems=");
        sb.append(pagerItems);
        sb.append(", showPlusIcon=");
        sb.append(showPlusIcon);
        sb.append(")");
        return sb.toString();
    }
}
