/*
 * Property reference for the minutes of a TimeOfDay, shared as the single MINUTES_OF_HOUR
 * instance. get and set cast the receiver to TimeOfDay, and set also casts the value to Integer,
 * so other types throw ClassCastException.
 */
package unnamed;

public final class MinutesOfHourProperty extends PropertyReference{
    public static final MinutesOfHourProperty MINUTES_OF_HOUR = new MinutesOfHourProperty(
            TimeOfDay.class,
            "minutesOfHour",
            "getMinutesOfHour()Ljava/lang/Integer;",
            0
    );

    public MinutesOfHourProperty(Class receiver, String lowerCaseFieldName, String conversion, int description) {
        super(receiver,lowerCaseFieldName,conversion,description);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TimeOfDay)receiver).getMinutes();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((TimeOfDay)receiver).setMinutes((Integer) value);
    }
}
