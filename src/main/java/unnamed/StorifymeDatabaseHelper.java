/*
 * Wraps the generated database implementation and creates a DaoAdapter of kind 6 as its delegate.
 */
package unnamed;

import com.calbedex.android_sdk.db.StorifymeDatabase_Impl;

public final class StorifymeDatabaseHelper extends BaseDao {
    public final StorifymeDatabase_Impl database;
    public final DaoAdapter delegate;

    public StorifymeDatabaseHelper(StorifymeDatabase_Impl database2) {
        // Rejects a null database with NullPointerException.
        database2.getClass();
        this.database = database2;
        this.delegate = new DaoAdapter((byte) 6);
    }
}
