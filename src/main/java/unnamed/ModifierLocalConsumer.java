/*
 * Lets a modifier node read a modifier-local value. The search starts at the node's parent and
 * walks up through ancestor nodes, then through the node chains of the parent layout nodes. Nodes
 * whose kind bit 32 is set are checked, and delegating nodes are expanded into their delegates.
 * The first consumer whose provider can handle the key answers. If none does, the key's default
 * factory supplies the value.
 */
package unnamed;

public interface ModifierLocalConsumer extends ModifierNode2 {
    /**
     * Other nodes query this provider when they read a key below this node; by default it is the
     * shared empty provider.
     */
    default ModifierLocalValue getProvider() {
        return ModifierLocalDefaults.EMPTY;
    }

    default Object readModifierLocal(ModifierLocalScope2 modifierLocal) {
        ModifierNode self = (ModifierNode) this;
        // Reading requires an attached node; both checks test the same attached flag.
        if (!self.node.isAttached) {
            Errors.fail("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.isAttached) {
            Errors.failCheck("visitAncestors called on an unattached node");
        }
        // The search begins at the parent, so a node never reads from its own provider.
        ModifierNode ancestor = self.node.parent;
        LayoutNode2 layoutNode = NodeChainUtil.requireLayoutNode(this);
        while (layoutNode != null) {
            // The aggregate kind mask on the chain head lets a layout node with no bit-32 nodes be
            // skipped without walking its nodes.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 32) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindSet & 32) != 0) {
                        NodeMutableList stack = null;
                        ModifierNode current = ancestor;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) current;
                                if (modifierLocalConsumer.getProvider().canHandle(modifierLocal)) {
                                    // The first handling provider found answers, so the nearest
                                    // provider hides any farther ones.
                                    return modifierLocalConsumer.getProvider().unsupported(modifierLocal);
                                }
                            } else if ((current.kindSet & 32) != 0 && (current instanceof DelegatingNode)) {
                                // Delegates with bit 32 set are counted: the first becomes
                                // current, and the stack is created only when a second one
                                // appears.
                                int count = 0;
                                for (ModifierNode delegateNode = ((DelegatingNode) current).delegate; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegateNode;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeMutableList(new ModifierNode[16]);
                                            }
                                            // When a second delegate appears, the first one, held
                                            // in current, moves onto the stack as well.
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegateNode);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node to visit comes from the stack once the current branch
                            // is finished.
                            current = NodeChainUtil.pop(stack);
                        }
                    }
                    ancestor = ancestor.parent;
                }
            }
            layoutNode = layoutNode.getParent();
            NodeChain nodeChain;
            // In the parent layout node, the walk resumes from the tail of its node chain.
            ancestor = (layoutNode == null || (nodeChain = layoutNode.nodes) == null) ? null : (NodeChainHead) nodeChain.tail;
        }
        // No provider on any ancestor handled the key.
        return modifierLocal.defaultFactory.invoke();
    }
}
