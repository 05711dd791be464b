/*
 * Holds a nullable text and two flags as a value key, compared and hashed field by field.
 */
package unnamed;

import android.text.TextUtils;

public final class FlaggedKey {
    public final String text;
    public final boolean enabled;
    public final boolean visible;

    public FlaggedKey(String text, boolean enabled, boolean visible) {
        this.text = text;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires exactly this class, not a subclass; TextUtils.equals treats two null texts
            // as equal.
            return obj != null && obj.getClass() == FlaggedKey.class && TextUtils.equals(this.text, ((FlaggedKey) obj).text) && this.enabled == ((FlaggedKey) obj).enabled && this.visible == ((FlaggedKey) obj).visible;
        }
        return true;
    }

    @Override

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so enabled true
        // and visible false yield (mix + 1231) * 31 + 1237.
        return (HashUtil.mixHash(31, 31, this.text) + (this.enabled ? 1231 : 1237)) * 31 + (this.visible ? 1231 : 1237);
    }
}
