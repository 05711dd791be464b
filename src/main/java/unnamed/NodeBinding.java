/*
 * Describes an ou6 node by a source and an optional ju6 connector. w builds a new node from the
 * two fields, and Q moves an existing node onto them. Two bindings are equal when tw4.S holds for
 * both fields, and hashCode combines the same two fields.
 */
package unnamed;

final class NodeBinding extends bi6 {
    public final gu6 source;
    public final ju6 connector;

    public NodeBinding(gu6 source, ju6 connector) {
        this.source = source;
        this.connector = connector;
    }

    @Override
    public final void Q(th6 th) {
        ou6 node = (ou6) th;
        node.o = source;
        ju6 current = node.p;
        // The old connector is reset only when this node owns it, so a connector now held by
        // another node is left alone.
        if (current.a == node) {
            current.a = null;
            current.d = null;
            current.c = dae.c;
        }
        ju6 connector = this.connector;
        // A null connector gives the node a fresh ju6 of its own instead of keeping its old one.
        if (connector == null) {
            current = new ju6();
            node.p = current;
        } else if (connector != current) {
            node.p = connector;
            current = connector;
        }
        // When n is set, the node puts itself, a ChainCallback and M2() into its connector and
        // clears b and q.
        if (node.n) {
            current.a = node;
            current.b = null;
            node.q = null;
            current.c = new ChainCallback(node, (byte) 23);
            current.d = node.M2();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NodeBinding)) {
            return false;
        }
        NodeBinding binding = (NodeBinding) other;
        if (!tw4.S(binding.source, source)) {
            return false;
        }
        if (!tw4.S(binding.connector, connector)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = source.hashCode() * 31;
        ju6 connector = this.connector;
        return hash + (connector != null ? connector.hashCode() : 0);
    }

    @Override
    public final th6 w() {
        return new ou6(source, connector);
    }
}
