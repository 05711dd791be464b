/*
 * Describes an n91 node by an xy3 target. w builds a node with a new o91, and Q writes the target
 * into an existing node and then calls Y2.
 */
package unnamed;

final class TargetBinding extends bi6 {
    public final xy3 target;

    public TargetBinding(xy3 target) {
        this.target = target;
    }

    @Override
    public final void Q(th6 th) {
        n91 node = (n91) th;
        node.q = target;
        node.Y2();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetBinding)) {
            return false;
        }
        xy3 target = ((TargetBinding) obj).target;
        // Equality is by identity of target, which agrees with hashCode because the same object
        // gives the same hash.
        return this.target == target;
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }

    @Override
    public final th6 w() {
        return new n91(new o91(), target);
    }
}
