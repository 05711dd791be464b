/*
 * Iterator over a ListNode list that starts at the list's first node and also handles node
 * removal, so iteration can continue. atStart means next has not yet returned a node. After that,
 * current is the last node returned, and next follows its next link.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ActionHandler implements Iterator {
    public ListNode current;
    public final NodeList head;
    public boolean atStart;

    public NodeIterator(NodeList head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public final void handle(ListNode node) {
        ListNode current = this.current;
        // When the removed node is the current one, the iterator steps back to its previous node.
        // If there is no previous node, it returns to the start state, so next yields the list's
        // new first node.
        if (node == current) {
            current = current.previous;
            this.current = current;
            this.atStart = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.atStart) {
            if (this.head.first == null) {
                return false;
            }
        } else {
            ListNode current = this.current;
            // Past the start, another element exists only if the current node has a successor.
            if (current == null || current.next == null) {
                return false;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            ListNode first = this.head.first;
            this.current = first;
            return first;
        } else {
            ListNode current = this.current;
            ListNode following;
            // Calling next past the end returns null instead of throwing.
            if (current != null) {
                following = current.next;
            } else {
                following = null;
            }

            this.current = following;
            return following;
        }
    }
}
