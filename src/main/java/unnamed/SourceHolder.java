/*
 * Wraps one ApiService reference in a holder whose field cannot be reassigned.
 */
package unnamed;

public final class SourceHolder {
    public final ApiService source;

    public SourceHolder(ApiService source) {
        this.source = source;
    }
}
