/*
 * No-argument callback bound to a ClickHandlerNode, where kind chooses between refreshing the
 * node's indication factory and calling n3. Kind 0 reads a gq4 from kx6.q with dq4.a, reports
 * through sr4.a when none is found, and stores the result in node.y. Any other kind calls n3 and
 * returns TRUE.
 */
package unnamed;

public final class n0 implements uy3 {
    public final byte kind;
    public final ClickHandlerNode node;

    public n0(ClickHandlerNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                gq4 factory = (gq4) kx6.q(this.node, dq4.a);
                if (factory == null) {
                    StringBuilder sb = new StringBuilder("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: ");
                    sb.append(factory);
                    sr4.a(sb.toString());
                }
                ClickHandlerNode node = this.node;
                gq4 previous = node.y;
                node.y = factory;
                if (previous != null && !Objects2.S(factory, previous)) {
                    ModifierNode2 modifierNode2 = node.B;
                    if (modifierNode2 != null || !node.I) {
                        if (modifierNode2 != null) {
                            node.Z2(modifierNode2);
                        }
                        node.B = null;
                        node.j3();
                    }
                }
                return zwa.a;
            default:
                this.node.n3();
                return Boolean.TRUE;
        }
    }
}
