/*
 * Data-access implementation for seen-story records kept in the app's database. It holds insertion
 * and deletion adapters, converts stored story-type strings to StoryType values, and saves a seen
 * entity inside a database transaction through the coroutine machinery.
 */
package unnamed;

import com.calbedex.android_sdk.db.StorifymeDatabase_Impl;
import com.calbedex.android_sdk.db.entity.SeenEntity;
import com.calbedex.android_sdk.shared.StoryType;

public final class SeenEntityDao_Impl extends StoryRepository
{
    public final StorifymeDatabase_Impl database;
    public final DaoAdapter deletionAdapter;
    public final DaoAdapter insertionAdapter;

    public SeenEntityDao_Impl(final StorifymeDatabase_Impl database) {
        super();
        this.database = database;
        // Both adapters are DaoAdapter instances bound to this object, selected by code 19 for
        // insertion and code 20 for deletion.
        this.insertionAdapter = new DaoAdapter(this, (byte)19);
        this.deletionAdapter = new DaoAdapter(this, (byte)20);
    }

    public static StoryType toStoryType(final String s) {
        // Each branch checks the string hash first and then confirms with equals, so a different
        // string with a colliding hash still falls through to the error path.
        final int hashCode = s.hashCode();
        if (hashCode != -2032180703) {
            if (hashCode != -1849819273) {
                if (hashCode != 2083) {
                    if (hashCode == 103214001 && s.equals("CUSTOM_AD")) {
                        return StoryType.CUSTOM_AD;
                    }
                }
                else if (s.equals("")) {
                    return StoryType.AD;
                }
            }
            else if (s.equals("SHORTS")) {
                return StoryType.SHORTS;
            }
        }
        else if (s.equals("DEFAULT")) {
            return StoryType.DEFAULT;
        }
        // Unknown values are reported through Logger3.invalidArgument; if that returns, the result
        // is null, so callers must handle null.
        Logger3.invalidArgument("Can't convert value to enum, unknown value: ".concat(s));
        return null;
    }

    @Override
    public final Object saveSeen(final SeenEntity seenEntity, final Continuation continuation) {
        // Runs a TransactionBlock with code 25 for the entity inside a transaction. If the helper
        // returns the suspension marker, it is passed up so the caller suspends; otherwise the
        // save has finished and Unit is returned.
        final Object executeWithTransaction = ComposeAndRoomUtilsKt.executeWithTransaction(continuation, this.database, false, true, new TransactionBlock(this, seenEntity, (byte)25));
        if (executeWithTransaction == coroutineState.COROUTINE_SUSPENDED) {
            return executeWithTransaction;
        }
        return Unit.INSTANCE;
    }
}
