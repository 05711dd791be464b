/*
 * Names three resolution modes whose codes 0, 1 and 2 are held as bytes and widened back to int by
 * getValue.
 */
package unnamed;

public enum ClassIdResolution implements Coded {

    NONE(0),

    INTERNAL_TO_CLASS_ID(1),

    DESC_TO_CLASS_ID(2)
    ;

    public final byte value;
    ClassIdResolution(int value) {
        this.value = (byte)value;
    }

    @Override
    public final int getValue() {
        return value;
    }

}
