/*
 * Room DAO for the ressort table of ApiRessort rows. It offers replacing batch saves, lookups by
 * id or parentRessortId, deletes by id or of all rows, and a row count.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.network.model.news.ApiRessort

@Dao
interface RessortDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRessorts(ressorts : List<ApiRessort>)

    @Query("SELECT * FROM ressort")
    fun getAllRessorts() : List<ApiRessort>

    /**
     * Returns only direct children of the given parent, and an unknown parent yields an empty
     * list.
     */
    @Query("SELECT * FROM ressort WHERE parentRessortId = :parentRessortId")
    fun getRessorts(parentRessortId : String) : List<ApiRessort>

    @Query("SELECT * FROM ressort WHERE id = :ressortId")
    fun getRessortById(ressortId : String) : ApiRessort?

    @Query("DELETE FROM ressort WHERE id = :ressortId")
    fun deleteRessortById(ressortId: String)

    @Query("DELETE FROM ressort")
    fun deleteAllRessorts()

    @Query("SELECT COUNT(id) FROM ressort")
    fun getNumberOfRessorts(): Int
}
