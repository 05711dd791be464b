/*
 * Mutable holder pairing a name string with a value string.
 */
package unnamed;

public final class NameValuePair {
    public String name;
    public String value;
}
