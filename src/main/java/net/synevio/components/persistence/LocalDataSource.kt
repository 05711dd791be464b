package net.synevio.components.persistence

import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.logic.models.SubressortItem

class LocalDataSource(private val localDataBase: LocalDataBase) {

    /**
     * Saves list of [Ressort] to the locale database. Depending on the ressort id new ressort gets added or insert to existing Ressort
     *
     * @param parentRessortId String: Ressort id for the subressorts. If blank root ressorts are save
     * @param ressorts List<Ressort>: List of ressorts. For root ressorts its a list of ressort with the navigationRessorts as feed item. For other ressorts its a list with
     * the subressort feedItems
     */
    fun saveRessorts(parentRessortId : String, ressorts: List<Ressort>) {
        // A blank id, whether empty or whitespace, means root level, so the whole root list is
        // replaced instead of synced under a parent.
        if ( parentRessortId.isBlank() ) {
            localDataBase.replaceRessorts( ressorts )
        } else {
            localDataBase.syncRessorts( ressorts, parentRessortId )
        }
    }

    /**
     * Reads all available [Ressort] for a given ressort id.
     *
     * @param parentRessortId String: Id of the ressort for which subressorts should be load. Root ressorts can be load by
     * defining an empty string as [parentRessortId]
     *
     * @return List of all matching ressorts as delivered by the database.
     */
    fun getRessorts(parentRessortId : String): List<Ressort>? {
        return localDataBase.getRessorts( parentRessortId )
    }

    /**
     * With exactly one result it is returned without checking subressortId. With several, the
     * first with a matching id wins. A null or empty result gives null.
     */
    fun getRessort(parentRessortId : String, subressortId : String) : Ressort? {
        val ressorts = localDataBase.getRessorts( parentRessortId )
        return if ( !ressorts.isNullOrEmpty() ) {
            if ( ressorts.size == 1 ) {
                ressorts[0]
            } else {
                ressorts.firstOrNull { it.id == subressortId }
            }
        } else {
            null
        }
    }

    /**
     * Returns the ressortId for a given subressortId.
     * Returns null when no matching subressortId is found.
     */
    fun getRessortIdIfAvailable(subRessortId: String): String?{
        // Finds the first ressort whose feed items hold a RessortWidget with this id. Null if the
        // database returns null or nothing matches.
        return localDataBase.getAllRessorts()?.let { ressorts ->
            ressorts.firstOrNull {
                it.feedItems.any {item ->
                    item is FeedItem.RessortWidget && item.id == subRessortId }
            }?.id
        }
    }

    /**
     * Returns the list of all available ressort with the sub ressort for each.
     *
     * @return List<RessortItem>: List of all ressorts with sub ressorts for each related. Its empty if no ressorts are found
     */
    fun getAllSelectableRessorts(): List<RessortItem> {
        val ressortItems = mutableListOf<RessortItem>()
        // An empty string selects root ressorts. A null result counts as none, so the list comes
        // back empty.
        val ressorts = localDataBase.getRessorts( "" ) ?: emptyList()
        for ( ressort in ressorts ) {
            // Only RessortWidget items become subressorts, and other feed item types are dropped.
            val feedItems = ressort.feedItems.filterIsInstance<FeedItem.RessortWidget>()
            val subressorts = feedItems.map( {
                SubressortItem(it.id, it.displayName )
            } )
            ressortItems.add( RessortItem( ressort.id, ressort.name, subressorts, ressort.isNavigationElement ) )
        }
        return ressortItems
    }
}
