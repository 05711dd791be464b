/*
 * Function object around Math.max for two ints, shared through MAX. invoke unboxes both Numbers
 * and returns the larger one as an Integer; for example, 3 and 7 give 7.
 */
package unnamed;

public final class MaxFunction extends FunctionRef implements BiCallback {
    public static final MaxFunction MAX = new MaxFunction(2, LazyFactory.class, "max", "max(II)I", 1);

    @Override // unnamed.BiCallback
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
