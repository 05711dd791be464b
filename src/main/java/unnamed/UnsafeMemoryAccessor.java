/*
 * Wraps sun.misc.Unsafe for field-level boolean, byte, float and double access, with behaviour
 * picked by mode. Modes 0 and 1 avoid the typed Unsafe calls. Floats and doubles go through their
 * int or long bit patterns, and booleans and bytes go through UnsafeSupport helpers chosen by
 * hasFastMemory. Other modes call the matching Unsafe methods directly. The two check methods
 * probe by reflection for the Unsafe methods each path needs, and a missing method is logged and
 * reported as false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseUnsafeAccessor {
  public final byte mode;

  public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
    super(unsafe, (byte) 1);
    this.mode = mode;
  }

  @Override
  public final boolean getBoolean(Object object, long offset) {
    switch (mode) {
      case 0:
      // For offset 6, the word is read at 6 & ~3 = 4 and shifted by (6 & 3) << 3 = 16, so bits 16
      // to 23 are taken; any nonzero byte reads as true.
      case 1:
        // Reads the byte out of the aligned int word that holds it
        return UnsafeSupport.hasFastMemory
            ? UnsafeSupport.getBooleanSafe(object, offset)
            : (byte) (UnsafeSupport.getIntAligned(object, ~3L & offset) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
      default:
        return unsafe.getBoolean(object, offset);
    }
  }

  @Override
  public final double getDouble(Object object2, long offset) {
    switch (mode) {
      case 0:
      case 1:
        // Reading the raw 64 bits and converting them gives the stored double without calling
        // getDouble.
        return Double.longBitsToDouble(this.unsafe.getLong(object2, offset));
      default:
        return this.unsafe.getDouble(object2, offset);
    }
  }

  @Override
  public final float getFloat(Object object2, long offset) {
    switch (mode) {
      case 0:
      case 1:
        return Float.intBitsToFloat(this.unsafe.getInt(object2, offset));
      default:
        return this.unsafe.getFloat(object2, offset);
    }
  }

  @Override
  public final void putBoolean(Object object2, long offset, boolean value4) {
    switch (mode) {
      case 0:
      case 1:
        // Booleans are stored as byte 1 or 0, which getBoolean's nonzero test reads back
        // correctly.
        if (UnsafeSupport.hasFastMemory) {
          UnsafeSupport.putByteSafe(offset, object2, (byte) (value4 ? 1 : 0));
        } else {
          UnsafeSupport.putByteRaw(offset, object2, (byte) (value4 ? 1 : 0));
        }
        return;
      default:
        this.unsafe.putBoolean(object2, offset, value4);
        return;
    }
  }

  @Override
  public final void putByte(long offset, Object object2, byte value3) {
    switch (mode) {
      case 0:
      case 1:
        if (UnsafeSupport.hasFastMemory) {
          UnsafeSupport.putByteSafe(offset, object2, value3);
        } else {
          UnsafeSupport.putByteRaw(offset, object2, value3);
        }
        return;
      default:
        this.unsafe.putByte(object2, offset, value3);
        return;
    }
  }

  @Override
  public final void putDouble(Object object2, long offset, double value4) {
    switch (mode) {
      case 0:
      case 1: {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so a NaN's payload is not
        // kept.
        long l = Double.doubleToLongBits(value4);
        this.unsafe.putLong(object2, offset, l);
        return;
      }
      default:
        this.unsafe.putDouble(object2, offset, value4);
        return;
    }
  }

  @Override
  public final void putFloat(Object object2, long offset, float value4) {
    switch (mode) {
      case 0:
      case 1: {
        int i = Float.floatToIntBits(value4);
        this.unsafe.putInt(object2, offset, i);
        return;
      }
      default:
        this.unsafe.putFloat(object2, offset, value4);
        return;
    }
  }

  @Override
  public boolean checkMemoryAccessApi() {
    // Mode 2 additionally requires the eight object-and-offset getters and putters. It checks them
    // only when the base check passed, and any missing one yields false.
    switch (mode) {
      case 2: {
        boolean i = super.checkMemoryAccessApi();
        boolean supported = false;
        if (i) {
          try {
            Class<?> cls = this.unsafe.getClass();
            cls.getMethod("getByte", Object.class, long.class);
            cls.getMethod("putByte", Object.class, long.class, byte.class);
            cls.getMethod("getBoolean", Object.class, long.class);
            cls.getMethod("putBoolean", Object.class, long.class, boolean.class);
            cls.getMethod("getFloat", Object.class, long.class);
            cls.getMethod("putFloat", Object.class, long.class, float.class);
            cls.getMethod("getDouble", Object.class, long.class);
            cls.getMethod("putDouble", Object.class, long.class, double.class);
            supported = true;
          } catch (Throwable e) {
            UnsafeSupport.logFailure(e);
          }
        }
        return supported;
      }
      default:
        return super.checkMemoryAccessApi();
    }
  }

  @Override
  public final boolean checkUnsafeApi() {
    boolean supported = false;
    // Modes 0 and 1 always report false here.
    switch (mode) {
      case 0:
      case 1:
        break;
      default: {
        Unsafe unsafe = this.unsafe;
        // Without an Unsafe instance the result stays false.
        if (unsafe == null) {
          break;
        }
        try {
          Class<?> cls = unsafe.getClass();
          cls.getMethod("objectFieldOffset", Field.class);
          cls.getMethod("getLong", Object.class, long.class);
          // If UnsafeSupport.getMemoryMethod() returns null, the probe stops with false before the
          // address-based methods are checked.
          if (UnsafeSupport.getMemoryMethod() == null) {
            break;
          }
          cls = unsafe.getClass();
          // These overloads take raw addresses rather than an object and offset, and the two
          // copyMemory forms cover both kinds.
          cls.getMethod("getByte", long.class);
          cls.getMethod("putByte", long.class, byte.class);
          cls.getMethod("getInt", long.class);
          cls.getMethod("putInt", long.class, int.class);
          cls.getMethod("getLong", long.class);
          cls.getMethod("putLong", long.class, long.class);
          cls.getMethod("copyMemory", long.class, long.class, long.class);
          cls.getMethod("copyMemory", Object.class, long.class, Object.class, long.class, long.class);
          supported = true;
        } catch (Throwable e) {
          UnsafeSupport.logFailure(e);
        }
        break;
      }
    }
    return supported;
  }
}
