/*
 * Syncs the stored stories for one fetch. It queries the existing stories by timestamp, config key
 * and raw content type, deletes those absent from the fresh list by id, and then writes the fresh
 * list.
 */
package unnamed

import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.db.entity.StoryEntity
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType

abstract class StoryRepository {
    /**
     * Deletes stored stories of the widget that are missing from [freshList],
     * then writes [freshList].
     */
    open suspend fun removeStaleStories(
        newFetchTimestamp: Long,
        freshList: List<StoryEntity>,
        configKey: String,
        contentType: CalbedexMeWidgetContentType,
    ) {
        // Works only when the instance is a SeenEntityDao_Impl; any other subclass fails this
        // cast.
        val dao = this as SeenEntityDao_Impl
        val __tmpContentType = contentType.rawValue
        @Suppress("UNCHECKED_CAST")
        val _result = performSuspending(
            dao.__db,
            true,
            false,
            StoryQueryLambda(newFetchTimestamp, configKey, __tmpContentType, dao, 0),
        ) as List<StoryEntity>
        // Membership uses StoryEntity equality, so an entry that differs from its fresh copy
        // counts as stale and is deleted before being written again. Example: stored ids 1, 2, 3
        // and fresh ids 1, 3 give staleIds [2].
        val staleIds: List<Long> = _result.filter { it !in freshList }.map { it.id }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM stories WHERE stories.id IN (")
        val _inputSize: Int = staleIds.size
        // The placeholder count equals staleIds.size, matching the ids that SqlArgsLambda binds.
        appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(dao.__db, false, true, SqlArgsLambda(2, _sql, staleIds))
        performSuspending(dao.__db, false, true, DaoEntityLambda(dao, freshList, 26))
    }

    abstract suspend fun saveSeen(item: SeenEntity)
}
