/*
 * Bundles ten small callbacks into one class: invoke branches on switchId, fixed at construction,
 * and casts receiver and arg to the types that branch expects before acting on them. Most branches
 * return Unit.INSTANCE; branch 0 returns the factory's value, branch 4 a resolved class, and
 * branch 3 null when it gets no descriptor.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DispatchFunction implements Callback3 {

    public final byte switchId;
    /**
     * Each branch reads this as a different type, so it must match the switchId it was created
     * with; a mismatch fails with ClassCastException when invoke casts it.
     */
    public Object receiver;

    public DispatchFunction(Object receiver, byte switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
    }

    /**
     * Selects branch 5 with a null receiver, so invoke only returns Unit.INSTANCE until receiver
     * is set.
     */
    public DispatchFunction() {
        switchId = 5;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchId) {
            case 0:
                return ((ProviderNode) receiver).holder.factory.invoke();

            case 1:
                ChildPlacementScope.place((ChildPlacementScope) arg, (MeasuredChild) receiver, 0, 0);
                return Unit.INSTANCE;

            case 2:
                ((CancellableTask) receiver).cancel();
                return Unit.INSTANCE;

            case 3: {
                final ExpressionCall descriptor;
                Object outcome = null;
                // A null arg is reported through ArgumentChecks instead of being added, and
                // outcome then stays null.
                if ((descriptor = (ExpressionCall) arg) != null) {
                    ((DescriptorCollector) receiver).sink.add(descriptor);
                    outcome = Unit.INSTANCE;
                } else {
                    ArgumentChecks.reportNull("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                return outcome;
            }

            case 4:
                final ParsedValue fqName = (ParsedValue) arg;
                // Looks up the member scope of the built-ins package in the receiver's module; a
                // null scope is reported with code 11.
                final BuiltInScope obj = ((BuiltInsResolver) receiver).getModule().getPackage(BuiltInNames.BUILT_INS_PACKAGE).memberScope;
                if (obj == null) {
                    BuiltInsResolver.reportNull(11);
                    throw null;
                }

                final Classifier desc = obj.getClassifier(fqName, LookupSource.FROM_BUILTINS);

                ClassReference result = null;
                // Only a class classifier is returned; any other kind raises an AssertionError
                // naming both, and a missing one goes to StateChecks.fail with the name qualified
                // by the built-ins package.
                if (desc instanceof ClassReference) {
                    result = (ClassReference) desc;
                } else if (desc != null) {
                    throw new AssertionError("Must be a class descriptor " + fqName + ", but was " + desc);
                } else {
                    StateChecks.fail("Built-in class ", BuiltInNames.BUILT_INS_PACKAGE.child(fqName), " is not found");
                }
                return result;

            case 5:
                boolean value = (Boolean) arg;
                ToggleState state = (ToggleState) receiver;
                if (state != null) {
                    state.enabled = value;
                }
                return Unit.INSTANCE;

            case 6:
                final LayerScope scope = (LayerScope) arg;
                ((GraphicsLayerState) scope).setRotationX(((AnimatedFloat) ((FloatState) receiver)).getValue());
                return Unit.INSTANCE;

            case 7:
                final SuspendedRequest suspended;
                final PendingContinuation pending = (suspended = (SuspendedRequest) receiver).continuation;
                if (pending != null) {
                    pending.fail((Throwable) arg);
                }
                // Cleared even when it was already null, so a second failure finds no continuation
                // and does nothing.
                suspended.continuation = null;
                return Unit.INSTANCE;

            case 8:
                final float[] values = ((MatrixValues) arg).values;
                // Detached nodes are skipped; for attached ones the owner receives the node and
                // the float array taken from arg.
                if (((AttachableNode) receiver).isAttached()) {
                    NodeOwners.requireOwner((AttachableNode) receiver).updateMatrix((AttachableNode) receiver, values);
                }
                return Unit.INSTANCE;

            case 9:
                ((DisposableResource) receiver).dispose();
                return Unit.INSTANCE;

            default:
                // A null cause does nothing; a CancellationException is passed on as is, and any
                // other throwable is wrapped in a new one carrying only its message.
                Throwable cause = (Throwable) arg;
                if (cause != null) {
                    CancellationException m = null;
                    if (cause instanceof CancellationException) {
                        m = (CancellationException) cause;
                    }
                    if (m == null) {
                        m = new CancellationException(cause.getMessage());
                    }
                    ((Mutex2) receiver).cancelWith(m);
                }
                return Unit.INSTANCE;
        }
    }


}
