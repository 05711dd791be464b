/*
 * Stores articles in Room together with their authors, content elements, header, related articles
 * and user comments, and removes them again along with the rows that depend on them.
 * saveArticleWithRelations writes the article row first and then each non-empty relation through
 * the REPLACE inserts below. deleteArticlesAndReferences prunes articles and then clears the join
 * rows, authors and other rows that no longer point at a stored article.
 */
package net.synevio.components.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.synevio.components.persistence.model.DbArticle
import net.synevio.components.persistence.model.DbArticleAuthor
import net.synevio.components.persistence.model.DbArticleRelatedArticle
import net.synevio.components.persistence.model.DbArticleWithRelations
import net.synevio.components.persistence.model.DbAuthor
import net.synevio.components.persistence.model.DbContentElement
import net.synevio.components.persistence.model.DbUserComment

@Dao
interface ArticleDao {

    /**
     * Each nested saveArticleWithRelations call joins this outer transaction, so an exception on
     * any article rolls back the whole list; an empty list writes nothing.
     */
    @Transaction
    fun saveArticlesWithRelations(articlesWithRelations: List<DbArticleWithRelations>) {
        for (articleWithRelations in articlesWithRelations) {
            saveArticleWithRelations(articleWithRelations)
        }
    }

    @Transaction
    fun saveArticleWithRelations(articleWithRelations: DbArticleWithRelations) {

        // Insert article
        saveArticle(articleWithRelations.article)

        // Insert authors and create the relations for the authors
        if (!articleWithRelations.authors.isNullOrEmpty()) {
            saveAuthors(articleWithRelations.authors!!)
            // There is one join row per author, so article A with authors X and Y gives (A, X) and
            // (A, Y).
            val articleAuthors = articleWithRelations.authors!!.map { author ->
                DbArticleAuthor(
                    articleId = articleWithRelations.article.id,
                    authorId = author.id
                )
            }
            saveArticleAuthors(articleAuthors)
        }

        // Insert content elements
        if (!articleWithRelations.contentElements.isNullOrEmpty()) {
            saveContentElements(articleWithRelations.contentElements!!)
        }

        // Insert header if there is one
        val header = articleWithRelations.header
        if (header != null) {
            saveContentElement(header)
        }

        // Insert the related articles and create a reference for them
        if (!articleWithRelations.relatedArticles.isNullOrEmpty()) {
            // Related articles are stored as ordinary article rows, so they also show up in getAll
            // and can be found by getArticle.
            saveArticles(articleWithRelations.relatedArticles!!)
            // fullArticleId is always the parent article and relatedArticleId the related one.
            // deleteOrphanedArticleRelatedArticles relies on this direction.
            val articleRelatedArticle = articleWithRelations.relatedArticles!!.map { relatedArticle ->
                DbArticleRelatedArticle(
                    fullArticleId = articleWithRelations.article.id,
                    relatedArticleId = relatedArticle.id
                )
            }
            saveArticleRelatedArticles(articleRelatedArticle)
        }

        // Insert user comments
        if (!articleWithRelations.userComments.isNullOrEmpty()) {
            saveUserComments(articleWithRelations.userComments!!)
        }
    }

    /**
     * Returns null when no article has that identifier.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE identifier = :articleId")
    fun getArticle(articleId: String): DbArticleWithRelations?

    @Transaction
    @Query("SELECT * FROM article")
    fun getAll(): List<DbArticleWithRelations>

    /**
     * REPLACE deletes a row that collides on a key and inserts the new one, so saving an existing
     * article overwrites all its columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticle(newArticle: DbArticle)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticles(newArticles: List<DbArticle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAuthors(authors: List<DbAuthor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticleAuthors(articleAuthors: List<DbArticleAuthor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContentElement(contentElement: DbContentElement)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContentElements(contentElements: List<DbContentElement>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticleRelatedArticles(articleRelatedArticles: List<DbArticleRelatedArticle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserComments(userComments: List<DbUserComment>)

    /**
     * These are the ids of articles that are bookmarked or downloaded and not flagged as deleted.
     */
    @Query("SELECT identifier FROM article WHERE (isBookmarked = 1 OR isDownloaded = 1) AND isDeleted = 0")
    fun getAvailableArticleIds(): List<String>

    @Transaction
    @Query("DELETE FROM article " +
            "WHERE (isBookmarked = 0 AND isDownloaded = 0) OR identifier NOT IN (:articlesToKeep)")
    /**
     * Deletes every article that is neither bookmarked nor downloaded, and also any article
     * missing from articlesToKeep. With an empty list, the NOT IN test is true for every row, so
     * all articles go.
     */
    fun deleteAllExceptKeepList(articlesToKeep: List<String>)

    @Transaction
    @Query("DELETE FROM articleAuthor " +
            "WHERE articleId NOT IN (SELECT identifier FROM article) " +
            "AND authorId IN (SELECT id FROM author)")
    /**
     * Removes join rows whose article is gone, as long as their author still exists. This must run
     * before deleteOrphanedAuthors, which keeps any author still named in articleAuthor.
     */
    fun deleteOrphanedArticleAuthors()

    @Transaction
    @Query("DELETE FROM author " +
            "WHERE id NOT IN (SELECT authorId FROM articleAuthor)")
    fun deleteOrphanedAuthors()

    @Transaction
    @Query("DELETE FROM contentElement " +
            "WHERE elementIdFK NOT IN (SELECT identifier FROM article) " +
            "AND elementIdFK NOT IN (SELECT identifier FROM contentElement) " +
            "AND elementId IS NOT (SELECT headerId FROM article WHERE identifier = elementIdFK)")
    /**
     * Removes content elements whose elementIdFK names neither a stored article nor a stored
     * content element, subject to the header check in the last condition.
     */
    fun deleteOrphanedContentElements()

    @Transaction
    @Query("DELETE FROM articleRelatedArticle " +
            "WHERE articleId2 IN (SELECT identifier FROM article) " +
            "AND articleId1 NOT IN (SELECT identifier FROM article)")
    fun deleteOrphanedArticleRelatedArticles()

    @Transaction
    @Query("DELETE FROM userComment WHERE articleId NOT IN (SELECT identifier FROM article)")
    fun deleteOrphanedUserComments()

    @Transaction
    fun deleteArticlesAndReferences(articlesToKeep: List<String> = emptyList()) {
        // Articles go first so that each orphan query sees the pruned article table. Join rows are
        // cleared before authors so that authors linked only to removed articles can be dropped.
        // The default empty keep list clears every article.
        deleteAllExceptKeepList(articlesToKeep)
        deleteOrphanedArticleAuthors()
        deleteOrphanedAuthors()
        deleteOrphanedContentElements()
        deleteOrphanedArticleRelatedArticles()
        deleteOrphanedUserComments()

    }

}
