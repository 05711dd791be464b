/*
 * Reflective property handle for the monthNumber of a MonthNumberHolder. get and set cast the
 * receiver and delegate to its getter and setter, and INSTANCE is the one shared handle.
 */
package unnamed;

public final class MonthNumberProperty extends MutablePropertyBase {
    public MonthNumberProperty(Class<?> instance, String field, String method, int arg) {
        super(instance, field, method, arg);
    }

    @Override
    public final Object get(Object monthNumberHolder) {
        MonthNumberHolder monthHolder = (MonthNumberHolder) monthNumberHolder;
        return monthHolder.getMonthNumber();
    }

    @Override
    public final void set(Object monthNumber, Object newMonthNumber) {
        final MonthNumberHolder monthHolder = (MonthNumberHolder) monthNumber;
        // The new value must be an Integer or null; any other type throws ClassCastException.
        monthHolder.setMonthNumber((Integer) newMonthNumber);
    }

    public static final MonthNumberProperty INSTANCE = new MonthNumberProperty(MonthNumberHolder.class,
            "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
}
