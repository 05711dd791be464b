/*
 * Room DAO mapping the article table to ApiArticleFull. Saves replace any row with a clashing key,
 * reads go by id or fetch all rows, and deletes either clear the table or prune one updateType.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.network.model.news.ApiArticleFull

@Dao
interface ArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticle(newArticle : ApiArticleFull)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticles(newArticles : List<ApiArticleFull>)

    @Query("SELECT * FROM article WHERE id = :articleId")
    fun getArticle(articleId : String) : ApiArticleFull?

    @Query("SELECT * FROM article")
    fun getAll() : List<ApiArticleFull>

    @Query( "SELECT articleId FROM article")
    fun getAvailableArticleIds(): List<String>

    @Query("DELETE FROM article")
    fun deleteAll()

    /**
     * Only rows of the given updateType whose id is outside the keep list are removed, and rows of
     * other updateTypes stay. An empty keep list clears that whole updateType.
     */
    @Query("DELETE FROM article WHERE updateType = :topic and Not (id in (:keptArticleIds))")
    fun deleteAllExceptKeepList(keptArticleIds: List<String>, topic: String)
}
