/*
 * Suspend lambda whose behaviour is chosen by the variant byte, so one class serves several
 * three-argument callbacks. invoke builds a fresh instance with the same variant and the given
 * continuation and runs its body at once. The body only rethrows a failed result and yields Unit,
 * or false for variant 2.
 */
package unnamed;

public final class SuspendBranch extends SuspendLambdaBase implements TriFunction {
    public final byte variant;

    public SuspendBranch(int i, ContinuationHandle continuation, byte p) {
        super(i, continuation);
        this.variant = p;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                long time = ((TimeValue) obj2).value;
                new SuspendBranch(3, (ContinuationHandle) obj3, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((Number) obj2).floatValue();
                new SuspendBranch(3, (ContinuationHandle) obj3, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            case 2:
                new SuspendBranch(3, (ContinuationHandle) obj3, (byte) 2).invokeSuspend(unit);
                return Boolean.FALSE;
            case 3: {
                long time2 = ((TimeValue) obj2).value;
                new SuspendBranch(3, (ContinuationHandle) obj3, (byte) 3).invokeSuspend(unit);
                return unit;
            }
            default: {
                long time3 = ((TimeValue) obj2).value;
                // Any variant outside 0 to 3 is rebuilt as variant 4, which runs the same body.
                new SuspendBranch(3, (ContinuationHandle) obj3, (byte) 4).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ResultUtil.throwOnFailure(obj);
                break;
            case 1:
                ResultUtil.throwOnFailure(obj);
                break;
            case 2:
                ResultUtil.throwOnFailure(obj);
                return Boolean.FALSE;
            case 3:
                ResultUtil.throwOnFailure(obj);
                break;
            default:
                ResultUtil.throwOnFailure(obj);
                break;
        }
        return unit;
    }
}
