/*
 * A MemoryAccessor over sun.misc.Unsafe. Floats and doubles are stored as raw int and long bit
 * patterns, and booleans go through UnsafeMemory helpers chosen by the platform byte order. Every
 * method switches on type, but each switch has only the case 0/default branch, so all type values
 * behave the same.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends MemoryAccessor {
    public final byte type;

    public UnsafeFieldAccessor(Unsafe unsafe, byte type) {
        // The superclass receives a fixed 4, which is separate from this accessor's own type
        // field.
        super(unsafe, (byte)4);
        this.type = type;
    }

    @Override
    public final double getDouble(Object target, long offset) {
        byte type = this.type;
        switch (type) {
            case 0:
            default:
                Unsafe unsafe = this.unsafe;
                // Reads the 8 bytes as a long and reinterprets the bits, mirroring putDouble.
                // Because doubleToLongBits collapses all NaNs to one pattern, NaN payloads do not
                // survive a round trip.
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        byte type = this.type;

        switch (type) {
            case 0:
            default:
                Unsafe unsafe = this.unsafe;
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        byte type = this.type;

        switch (type) {
            case 0:
            default:
                // The boolean helper is picked by the platform's byte order, and reads below use
                // the same test, so writes and reads stay consistent.
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putBooleanBigEndian(target, offset, value);
                } else {
                    UnsafeMemory.putBooleanLittleEndian(target, offset, value);
                }
            break;
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        byte type = this.type;

        switch (type) {
            case 0:
            default:
                Unsafe unsafe = this.unsafe;
                long bits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, bits);
                break;
        }

    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        byte type = this.type;

        switch (type) {
            case 0:
            default:
                Unsafe unsafe = this.unsafe;
                // floatToIntBits also maps every NaN to one canonical bit pattern.
                int bits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, bits);
            break;
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        byte type = this.type;

        switch (type) {
            case 0:
            default:
                return UnsafeMemory.IS_BIG_ENDIAN
                        ? UnsafeMemory.getBooleanBigEndian(target, offset)
                        : UnsafeMemory.getBooleanLittleEndian(target, offset);
        }
    }
}
