/*
 * A two-state coroutine block that starts or ends an interaction on its owner. Variant 0 creates a
 * zb4, stores it in owner.D and launches a SuspendTask for it. Variant 1 wraps the stored zb4 in
 * an ac4, launches a SuspendTask for that and clears owner.D. Between them, the two variants keep
 * at most one pending interaction in owner.D.
 */
package unnamed;

public final class CoroutineBlockFunction extends pt9 implements iz3 {
    public final byte variant;
    public final x0 owner;

    public CoroutineBlockFunction(x0 owner, a12 continuation, byte variant) {
        this.variant = variant;
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final a12 create(Object obj, a12 continuation) {
        byte variant = this.variant;
        x0 owner = this.owner;
        switch (variant) {
            case 0:
                // The copy keeps the variant of the original, so a given block always runs the
                // same branch.
                return new CoroutineBlockFunction(owner, continuation, (byte) 0);
            default:
                return new CoroutineBlockFunction(owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        zwa unit = zwa.a;
        switch (variant) {
            case 0:
                ((CoroutineBlockFunction) create((o32) obj, (a12) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineBlockFunction) create((o32) obj, (a12) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        zwa unit = zwa.a;
        x0 owner = this.owner;
        switch (variant) {
            case 0:
                rx9.R(obj);
                if (owner.D == null) {
                    zb4 interaction = new zb4();
                    qm6 source = owner.q;
                    if (source != null) {
                        // The task is launched in the scope returned by owner.M2() only when a
                        // source q exists; the final 3 is passed unchanged.
                        qra.F(owner.M2(), null, null, new SuspendTask(source, interaction, null, (byte) 0), 3);
                    }
                    // D is set even when q is null, so a second variant-0 run does nothing until a
                    // variant-1 run clears it.
                    owner.D = interaction;
                }
                return unit;
            default:
                {
                    rx9.R(obj);
                    zb4 current = owner.D;
                    if (current != null) {
                        ac4 ending = new ac4(current);
                        qm6 source = owner.q;
                        if (source != null) {
                            qra.F(owner.M2(), null, null, new SuspendTask(source, ending, null, (byte) 1), 3);
                        }
                        // Clearing D after the end task is launched lets the next variant-0 run
                        // start a new interaction.
                        owner.D = null;
                    }
                    return unit;
                }
        }
    }
}
