/*
 * Holds five nullable session settings, with field-by-field equals, a 31-based hashCode and a
 * toString that lists every field. The second constructor also takes a mask of which values were
 * seen and keeps them only when all five low bits are set. Otherwise it passes the mask, 31 and
 * yy8's descriptor to rcc.L.
 */
package unnamed;

@ay8
public final class SessionConfigs {
    public static final zy8 Companion = new zy8();
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs that = (SessionConfigs) other;
        // Fields are compared in declaration order with tw4.S, and the first mismatch returns
        // false.
        if (!tw4.S(this.sessionsEnabled, that.sessionsEnabled)) {
            return false;
        }
        if (!tw4.S(this.sessionSamplingRate, that.sessionSamplingRate)) {
            return false;
        }
        if (!tw4.S(this.sessionTimeoutSeconds, that.sessionTimeoutSeconds)) {
            return false;
        }
        if (!tw4.S(this.cacheDurationSeconds, that.cacheDurationSeconds)) {
            return false;
        }
        if (!tw4.S(this.cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean sessionsEnabled = this.sessionsEnabled;
        // Each field's hash, 0 for null, is added and the running sum multiplied by 31 before the
        // next; with only sessionsEnabled true (hash 1231) the result is 1231 × 923521 =
        // 1136854351, and all nulls give 0.
        int result = (sessionsEnabled == null ? 0 : sessionsEnabled.hashCode()) * 31;
        Double sessionSamplingRate = this.sessionSamplingRate;
        result = (result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode())) * 31;
        Integer sessionTimeoutSeconds = this.sessionTimeoutSeconds;
        result = (result + (sessionTimeoutSeconds == null ? 0 : sessionTimeoutSeconds.hashCode())) * 31;
        Integer cacheDurationSeconds = this.cacheDurationSeconds;
        result = (result + (cacheDurationSeconds == null ? 0 : cacheDurationSeconds.hashCode())) * 31;
        Long cacheUpdatedTimeSeconds = this.cacheUpdatedTimeSeconds;
        return result + (cacheUpdatedTimeSeconds != null ? cacheUpdatedTimeSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    public SessionConfigs(int seenMask, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        // All five fields are required
        if (31 == (seenMask & 31)) {
            this.sessionsEnabled = sessionsEnabled;
            this.sessionSamplingRate = sessionSamplingRate;
            this.sessionTimeoutSeconds = sessionTimeoutSeconds;
            this.cacheDurationSeconds = cacheDurationSeconds;
            this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
            return;
        }
        // A mask of 15 fails because 15 & 31 is 15, not 31; bits above the low five are ignored,
        // so 63 passes the test.
        rcc.L(seenMask, 31, yy8.a.getDescriptor());
        throw null;
    }
}
