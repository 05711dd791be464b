/*
 * Privileged action whose mode byte chooses how an object is obtained: mode 2 defers to
 * ReflectionLookup, mode 4 to FallbackLookup, and every other mode scans Unsafe's declared fields
 * for one holding an Unsafe instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
    public static final UnsafeLookupAction fallbackAction = new UnsafeLookupAction((byte)4);
    public final byte mode;

    public UnsafeLookupAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch (this.mode) {
            case 2: {
                return ReflectionLookup.lookup();
            }
            case 4: {
                return FallbackLookup.lookup();
            }
            default: {
                // Scan Unsafe's static fields for the singleton instance
                Unsafe unsafe = null;
                Field[] fields = Unsafe.class.getDeclaredFields();
                int count = fields.length;
                for (int index = 0; index < count; ++index) {
                    Field field = fields[index];
                    // Lets the loop read fields that are not public.
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        unsafe = Unsafe.class.cast(obj);
                        break;
                    }
                }
                // Stays null when no field holds an Unsafe instance.
                return unsafe;
            }
        }
    }
}
