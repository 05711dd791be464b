/*
 * PayloadTarget that keeps one AdRequestConfig in a mutable public field.
 */
package unnamed;

public final class PayloadHolder implements PayloadTarget {
    public AdRequestConfig payload;
}
