/*
 * Value object holding an impression prerequisite, a click prerequisite and a notification-flow
 * flag, with equals, hashCode and toString over all three fields.
 */
package unnamed;

public final class OfflineAdConfig {

    public final int clickPrerequisite;
    public final int impressionPrerequisite;
    public final boolean notificationFlowEnabled;

    /**
     * Parameters come as impression then click, the reverse of the field declaration order.
     */
    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    /**
     * Matches only another OfflineAdConfig whose three fields are all equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdConfig) {
            OfflineAdConfig offlineAdConfig = (OfflineAdConfig) obj;
            return impressionPrerequisite == offlineAdConfig.impressionPrerequisite && clickPrerequisite == offlineAdConfig.clickPrerequisite && notificationFlowEnabled == offlineAdConfig.notificationFlowEnabled;
        }
        return false;
    }

    /**
     * Folds impression and then click by XOR with 1000003 and multiplication by it, with int
     * overflow wrapping. It then XORs in the flag as 1231 for true or 1237 for false, the same
     * values Boolean.hashCode uses.
     */
    public final int hashCode() {
        boolean enabled = notificationFlowEnabled;
        return ((((impressionPrerequisite ^ 1000003) * 1000003) ^ clickPrerequisite) * 1000003) ^ (true != enabled ? 1237 : 1231);
    }

    public final String toString() {
        int impression = impressionPrerequisite;
        int impressionLength = String.valueOf(impression).length();
        int click = clickPrerequisite;
        int clickLength = String.valueOf(click).length();
        boolean enabled = notificationFlowEnabled;
        // Sizes the builder in advance from the digit counts of both ints and the flag's text
        // length, plus fixed amounts and one extra character.
        int capacity = DisplayUtil.sum(impressionLength, 59, clickLength, 26, String.valueOf(enabled).length());
        StringBuilder builder = new StringBuilder(capacity + 1);
        // Writes the opening label, impression, the click label and click in one call, before the
        // flag is appended.
        DisplayUtil.appendTwoValues(impression, click, "OfflineAdConfig{impressionPrerequisite=", ", clickPrerequisite=", builder);
        builder.append(", notificationFlowEnabled=");
        builder.append(enabled);
        builder.append("}");
        return builder.toString();
    }
}
