/*
 * Value holder for a set of command flags, whose equality and hash come only from the wrapped
 * FlagSet.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class CommandSet implements Bundleable {
    public final FlagSet commands;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        CancellationFactory.checkTrue(!false);
        new FlagSet(array);
        int version = EqualityUtils.version;
        Integer.toString(0, 36);
    }

    public CommandSet(FlagSet commands) {
        this.commands = commands;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails the instanceof test and yields false.
        if (!(o instanceof CommandSet)) {
            return false;
        }
        CommandSet other = (CommandSet) o;
        // Equal FlagSets give equal commands, matching hashCode below.
        return commands.equals(other.commands);
    }

    @Override
    public final int hashCode() {
        return commands.hashCode();
    }
}
