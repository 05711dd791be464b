/*
 * Gives plain Room access to the ressort table, with no transactions or multi-step methods; each
 * method is a single insert, delete or select.
 */
package net.synevio.components.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.synevio.components.persistence.model.DbRessort

@Dao
interface RessortDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRessorts(ressorts: List<DbRessort>)

    @Query("DELETE FROM ressort")
    fun deleteAllRessorts()

    @Query("DELETE FROM ressort WHERE identifier = :ressortId")
    fun deleteRessortById(ressortId: String)

    @Query("SELECT * FROM ressort")
    fun getAllRessorts(): List<DbRessort>

    /**
     * This matches with SQL equality, so rows whose parentIdentifier is NULL are never returned.
     */
    @Query("SELECT * FROM ressort WHERE parentIdentifier = :parentRessortId")
    fun getRessorts(parentRessortId: String): List<DbRessort>

    @Query("SELECT * FROM ressort WHERE identifier = :ressortId")
    fun getRessortById(ressortId: String): DbRessort?

    @Query("SELECT COUNT(*) FROM ressort")
    fun getNumberOfRessorts(): Int
}
