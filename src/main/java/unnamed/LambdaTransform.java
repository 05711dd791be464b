/*
 * Holds two three-argument callbacks in one class, and the variant byte picks which one runs, with
 * state and source cast to different types per variant. Variant 0 is a measure step: it measures
 * the child and reports either its real size or a zero size. Any other variant scales a
 * SynchronizedSubscription, shifts its time offset, and publishes the copy to a Zoom state flow.
 */
package unnamed;

public final class LambdaTransform extends AbstractFunctionLambda implements TriFunction {
    public final byte variant;
    public final Object state;
    public final Object source;

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                long j;
                LayoutScope scope = (LayoutScope) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                ConstraintsFunctions constraintsFunctions = (ConstraintsFunctions) obj3;
                Placeable placeable = measurable.measure(constraintsFunctions.constraints);
                // The real size is reported outside lookahead. During lookahead it is reported
                // only when the state callback accepts the source flow's current value; otherwise
                // both dimensions become 0.
                if (!scope.isLookingAhead() || ((Boolean) ((Callback) this.state).invoke(((ToolbarTheme) this.source).flow.getValue())).booleanValue()) {
                    // Width goes in the high 32 bits and height in the low 32, so width 100 and
                    // height 40 unpack below as 100 and 40.
                    j = (((long) placeable.width) << 32) | (((long) placeable.height) & 4294967295L);
                } else {
                    j = 0;
                }
                return LayoutScope.layout(scope, (int) (j >> 32), (int) (j & 4294967295L), null, new PlaceLambda(placeable, (byte) 0), 4, null);
            default:
                float floatValue = ((Number) obj).floatValue();
                long j2 = ((TimeValue) obj2).value;
                ((Number) obj3).floatValue();
                Zoom zoom = (Zoom) this.state;
                SynchronizedSubscription synchronizedSubscription = (SynchronizedSubscription) this.source;
                // The scale multiplies, so scale 2 with a factor of 1.5 gives 3, while the time
                // delta is added to the existing offset.
                zoom.stateFlow.setValue(SynchronizedSubscription.copy(synchronizedSubscription, synchronizedSubscription.scale * floatValue, TimeValue.add(synchronizedSubscription.offset, j2), null, 4));
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity 3 goes to the base class. The variant selects the branch in invoke, so state and
     * source must match that branch's casts.
     */
    public LambdaTransform(Object obj, Object obj2, byte b) {
        super(3);
        this.variant = b;
        this.state = obj;
        this.source = obj2;
    }
}
