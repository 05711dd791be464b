/*
 * Pushes and pops entries on a back stack held by navigatorState, which must be attached first,
 * since requireState fails while it is null. pushEntries passes the list through an EntryFilter
 * bound to this navigator and the options and pushes each resulting entry in order. popBackStack
 * walks the stack from its end to the given entry and pops it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class BackStackNavigator {
    public hr6 navigatorState;
    public boolean isPopping;

    public NavEntry createEntry() {
        return new DefaultNavEntry(this);
    }

    public final hr6 requireState() {
        hr6 current = this.navigatorState;
        if (current == null) {
            Logger3.fail("You cannot access the Navigator's state until the Navigator is attached");
        }
        return current;
    }

    public NavEntry applyEntry(NavEntry entry) {
        return entry;
    }

    public void pushEntries(List list, bs6 navOptions) {
        TypeParameterList beginToken = new TypeParameterList(list, (byte) 1);
        EntryFilter filter = new EntryFilter(this, navOptions);
        FilteredSequence filteredSequence = new FilteredSequence(beginToken, filter);

        boolean inv = false;
        JoinFormatter joinFormatter = new JoinFormatter((byte) 9);
        SequenceFilter sequenceFilter = new SequenceFilter(filteredSequence, inv, joinFormatter);
        SequenceIterator iterator = new SequenceIterator(sequenceFilter);

        while (iterator.hasNext()) {
            BackStackEntry it = (BackStackEntry) iterator.next();
            requireState().pushEntry(it);
        }
    }

    public boolean canPop() {
        return true;
    }

    /**
     * Fails when the entry is not in the current back stack. Otherwise the iterator starts past
     * the last element, so previous() yields the top entry first. While canPop is true, the loop
     * stops at the first entry from the top that Objects2.same matches.
     */
    public void popBackStack(BackStackEntry backStackEntry, boolean z) {
        List listValue = (List) requireState().backStack.stateFlow.getValue();
        if (!listValue.contains(backStackEntry)) {
            ErrorLogger2.fail("popBackStack was called with ", backStackEntry, " which does not exist in back stack ", listValue);
        } else {
            final ListIterator listIterator = listValue.listIterator(listValue.size());
            BackStackEntry backStackEntry2 = null;
            while (canPop()) {
                backStackEntry2 = (BackStackEntry) listIterator.previous();
                if (Objects2.same(backStackEntry2, backStackEntry)) {
                    break;
                }
            }
            // This stays null only when canPop is false before the first step, and then nothing is
            // popped.
            if (backStackEntry2 != null) {
                requireState().popEntry(backStackEntry2);
            }
        }
    }
}
