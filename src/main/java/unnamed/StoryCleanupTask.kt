/*
 * Writes one page of widget story data in a fixed order: the widget, its configuration, the
 * stories inside a transaction, then pagination, ads data and pending items when each is present.
 * run returns null when pendingItems is null and Unit after writing them; all earlier writes
 * happen in both cases.
 */
package unnamed

import com.calbedex.android_sdk.db.entity.StoryEntity

class StoryCleanupTask(
    private val params: StoryListLoader,
    private val repository: WidgetEntity,
    private val templateSource: ConfigurationEntity,
    private val storyIds: List<StoryEntity>,
    private val pageInfo: Pagination?,
    private val extraData: AdsConfigEntity?,
    private val pendingItems: ArrayList<*>?,
) {
    suspend fun run(): Unit? {
        val database = params.database

        val widgetDao = database.widgetDao() as WidgetDao_Impl
        performSuspending(widgetDao.__db, false, true, WidgetDaoBlock(widgetDao, repository, 5))

        val configDao = database.widgetDao() as WidgetDao_Impl
        performSuspending(configDao.__db, false, true, WidgetDaoBlock(configDao, templateSource, 4))

        val storyDao = database.storyDao() as SeenEntityDao_Impl
        // The transaction block receives the widget's id, the story list, and the segment query
        // and content type taken from params.
        runInTransaction(
            storyDao.__db,
            StoryTransactionBlock(
                storyDao,
                repository.id,
                storyIds,
                params.segmentsQuery,
                params.contentType,
                null,
            ),
        )

        // A null pageInfo or extraData skips only that write; later steps still run.
        pageInfo?.let {
            val paginationDao = database.paginationDao() as PaginationDao_Impl
            performSuspending(paginationDao.__db, false, true, PaginationDaoBlock(paginationDao, it, 9))
        }
        extraData?.let {
            val adsDao = database.widgetDao() as WidgetDao_Impl
            performSuspending(adsDao.__db, false, true, WidgetDaoBlock(adsDao, it, 7))
        }

        val pending = pendingItems ?: return null
        val pendingDao = database.widgetDao() as WidgetDao_Impl
        performSuspending(pendingDao.__db, false, true, WidgetDaoBlock(pendingDao, pending, 6))
        return Unit
    }
}
