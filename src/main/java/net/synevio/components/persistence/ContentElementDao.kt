/*
 * Room DAO for contentElement rows, each tied to an article by articleId, with replacing saves,
 * per-article reads and several delete scopes.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.network.model.news.ApiContentElement

@Dao
interface ContentElementDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContentElements(contentElements : Iterable<ApiContentElement>)

    @Query("SELECT * FROM contentElement WHERE articleId = :articleId")
    fun getByArticleId(articleId : String) : List<ApiContentElement>

    @Query("DELETE FROM contentElement")
    fun deleteAll()

    /**
     * Unlike the article prune, no updateType filter applies here, so elements of every article
     * outside the keep list are removed.
     */
    @Query("DELETE FROM contentElement WHERE Not (articleId in (:keptArticleIds))")
    fun deleteAllExceptKeepList(keptArticleIds: List<String>)

    @Query("DELETE FROM contentElement where articleId in (:articleIds)")
    fun deleteByArticleIds(articleIds: List<String>)

    /**
     * LIKE treats % and _ in the id as wildcards, and in SQLite it ignores ASCII case.
     */
    @Query("DELETE FROM contentElement where articleId like :articleId")
    fun deleteByArticleId(articleId: String)
}
