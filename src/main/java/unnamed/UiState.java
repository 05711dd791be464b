/*
 * Immutable snapshot of a web screen: its URL, the saved WebView state Bundle and two flags, with
 * equality over all four fields.
 */
package unnamed;

import android.os.Bundle;

public final class UiState {
    public final String url;
    public final Bundle webViewState;
    public final boolean reloadRequired;
    public final boolean errorState;

    public UiState(Bundle webViewState, String url, boolean reloadRequired, boolean errorState) {
        // getClass() rejects a null Bundle with a NullPointerException; only url may be null.
        webViewState.getClass();
        this.url = url;
        this.webViewState = webViewState;
        this.reloadRequired = reloadRequired;
        this.errorState = errorState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState other = (UiState) o;
        return Objects2.areEqual(this.url, other.url) && Objects2.areEqual(this.webViewState, other.webViewState) && this.reloadRequired == other.reloadRequired && this.errorState == other.errorState;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // The hash takes url (0 if null) times 31, adds the Bundle's hash and multiplies by 31. It
        // then folds in reloadRequired through addBooleanHash and adds errorState's hash.
        return Boolean.hashCode(this.errorState) + HashUtil.addBooleanHash((this.webViewState.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31, 31, this.reloadRequired);
    }

    @Override
    public final String toString() {
        return "UIState(url=" + this.url + ", webViewState=" + this.webViewState + ", reloadRequired=" + this.reloadRequired + ", errorState=" + this.errorState + ")";
    }
}
