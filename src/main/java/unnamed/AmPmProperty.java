/*
 * Singleton property accessor named amPm: get reads it by calling c() on a tda receiver, and h
 * writes it by passing an li value to q().
 */
package unnamed;

public final class AmPmProperty extends kn6 {
    public static final AmPmProperty INSTANCE = new AmPmProperty(tda.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);

    public AmPmProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((tda) receiver).c();
    }

    @Override
    public final void h(Object receiver, Object value) {
        ((tda) receiver).q((li) value);
    }
}
