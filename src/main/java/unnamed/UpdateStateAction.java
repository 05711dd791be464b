/*
 * Callback that clears the a flag and stores start and end into the object returned by the owner's
 * O2(), then passes that object to the listener from holder.a.f() if one exists, and returns
 * zwa.a.
 */
package unnamed;

public final class UpdateStateAction implements uy3 {

    public final dz5 owner;

    public final long start;

    public final long end;

    public final cj7 holder;

    public UpdateStateAction(dz5 owner, long start, long end, cj7 holder) {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        dz5 owner = this.owner;
        owner.O2().a = false;
        owner.O2().b = this.start;
        owner.O2().c = this.end;
        // The listener is fetched at each invocation, so a null one skips only the notification,
        // not the state update above.
        xy3 listener = this.holder.a.f();
        if (listener != null) {
            listener.invoke(owner.O2());
        }
        return zwa.a;
    }
}
