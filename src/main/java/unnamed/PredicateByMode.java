package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class PredicateByMode implements Predicate {
    public final byte mode;

    public PredicateByMode(byte mode) {
        this.mode = mode;
    }

    // Mode 0 tests for a non-zero Integer; any other mode tests that a File exists.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Integer) obj).intValue() != 0;
            default:
                return ((File) obj).exists();
        }
    }
}
