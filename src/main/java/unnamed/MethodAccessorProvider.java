/*
 * Exposes a target object's accessor Method and its type by reflectively calling public getType
 * and getAccessor on it. Both getters share one static cache in AccessorCache that holds the two
 * Method handles, resolved from the class of the first target seen. If either method is missing,
 * both slots become null, and later calls to either getter throw NoSuchMethodError for as long as
 * that cache is kept.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class MethodAccessorProvider extends MemberHolder {
    public final Object target;

    /**
     * A null target fails here with NullPointerException, not later inside a getter.
     */
    public MethodAccessorProvider(Object target) {
        this.target = target;
        target.getClass();
    }

    @Override
    public final Member getMember() {
        try {
            Object target = this.target;
            target.getClass();
            ObjectPair cache = AccessorCache.cache;
            Method accessorMethod = null;
            // The cache is filled without a lock, so concurrent first calls may each build and
            // store a pair.
            if (cache == null) {
                Class<?> clazz = target.getClass();
                try {
                    cache = new ObjectPair(clazz.getMethod("getType"), clazz.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    cache = new ObjectPair(null, null);
                }
                AccessorCache.cache = cache;
            }

            Method accessor = (Method) cache.second;
            if (accessor != null) {
                // The call takes no arguments. A null result fails at getClass, and a result that
                // is not a Method fails at the cast.
                Object t = accessor.invoke(target, (Object[]) null);
                t.getClass();
                accessorMethod = (Method) t;
            }
            if (accessorMethod == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return accessorMethod;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final TypeHolder getType() {
        try {
            Object target = this.target;
            target.getClass();
            ObjectPair cache = AccessorCache.cache;
            Class<?> returnValue = null;
            if (cache == null) {
                Class<?> clazz = target.getClass();
                try {
                    cache = new ObjectPair(clazz.getMethod("getType"), clazz.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    cache = new ObjectPair(null, null);
                }
                AccessorCache.cache = cache;
            }

            Method type = (Method) cache.first;
            if (type != null) {
                Object t = type.invoke(target, (Object[]) null);
                t.getClass();
                returnValue = (Class<?>) t;
            }
            if (returnValue == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            // The Class returned by getType is wrapped in a new ClassTypeHolder on every call.
            return new ClassTypeHolder(returnValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
