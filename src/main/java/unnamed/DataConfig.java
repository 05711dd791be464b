/*
 * Immutable holder for a screen's data: categories, options, a telemetry type, an optional dialog
 * and an ad request log. It gives value-based equals, hashCode and toString over all five fields.
 */
package unnamed;

import java.util.List;

public final class DataConfig implements ScreenState {
    public final List categories;
    public final List options;
    public final AdTelemetryType showLog;
    public final DialogState dialog;
    public final List adRequestsLog;

    public DataConfig(AdMap adMap, List options, AdTelemetryType adTelemetryType, DialogState dialogState, List adRequestsLog) {
        // categories is declared as a List but receives an AdMap, so the AdMap passed in must
        // itself be a List.
        this.categories = adMap;
        this.options = options;
        this.showLog = adTelemetryType;
        this.dialog = dialogState;
        this.adRequestsLog = adRequestsLog;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataConfig) {
                DataConfig other = (DataConfig) obj;
                // showLog is compared by identity, so two distinct but equal AdTelemetryType
                // instances make the objects unequal. dialog and adRequestsLog are compared
                // through Objects2.areEqual.
                if (this.categories.equals(other.categories) && this.options.equals(other.options) && this.showLog == other.showLog && Objects2.areEqual(this.dialog, other.dialog) && Objects2.areEqual(this.adRequestsLog, other.adRequestsLog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step. showLog and dialog count as
        // 0 when null, while categories and adRequestsLog are dereferenced directly and throw
        // NullPointerException if null.
        int g = HashCodes.addHash(this.categories.hashCode() * 31, this.options, 31);
        AdTelemetryType showLog = this.showLog;
        int hashCode = (g + (showLog == null ? 0 : showLog.hashCode())) * 31;
        DialogState dialogState = this.dialog;
        return this.adRequestsLog.hashCode() + ((hashCode + (dialogState != null ? dialogState.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(categories=");
        sb.append(this.categories);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", showLog=");
        sb.append(this.showLog);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(", adRequestsLog=");
        return StringBuilders.appendAndClose(sb, this.adRequestsLog, ")");
    }
}
