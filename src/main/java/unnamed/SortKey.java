/*
 * Orders keys by major, then by minor; name and value must be non-null but are never compared.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String value;

    public SortKey(int major, int minor, String name, String value) {
        super();
        name.getClass();
        value.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {

        SortKey key = (SortKey) other;
        key.getClass();
        // For (2, 5) against (2, 7), the majors differ by 0, so the result is 5 - 7 = -2.
        int result = major - key.major;
        if (result == 0) {
            result = minor - key.minor;
        }

        return result;
    }
}
