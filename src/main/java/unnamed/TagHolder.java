/*
 * Mutable holder for an entry value and four property values, plus two static
 * SharedHelper2.encodeStrings results.
 */
package unnamed;

public final class TagHolder {
    public static final SharedHelper2 efFilter = SharedHelper2.encodeStrings("ef");
    public static final SharedHelper2 nmvFilter = SharedHelper2.encodeStrings("nm", "v");
    public EntryValue entry;
    public PropertyValue first;
    public PropertyValue second;
    public PropertyValue third;
    public PropertyValue fourth;
}
