/*
 * A singleton property reference that reads and writes the timeZoneId field of a holder directly,
 * named with its getter descriptor. set casts the value to String, so a non-string value throws
 * ClassCastException.
 */
package unnamed;

public final class TimeZoneIdProperty extends PropertyReference {
    public static final TimeZoneIdProperty INSTANCE = new TimeZoneIdProperty(TimeZoneHolder.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((TimeZoneHolder)receiver).timeZoneId;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TimeZoneHolder)receiver).timeZoneId = (String)value;
    }

    public TimeZoneIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
