/*
 * Relays the local database's articles-cached event to a view. It registers itself as a database
 * listener on construction and unregisters when cleared.
 */
package net.synevio.components.screens.main

import net.synevio.components.base.BaseViewModel
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase

class BaseRessortPagerViewModel(private val localDataBase: LocalDataBase): BaseViewModel(), DataBaseEvents {

    /**
     * Actions which can be handled by a view
     *
     */
    interface BaseRessortPagerActions {
        fun onArticlesCached()
    }

    /**
     * Must be assigned before the database reports cached articles, or articlesCached throws
     * because the property is still uninitialized.
     */
    lateinit var baseRessortPagerActions: BaseRessortPagerActions

    init {
        localDataBase.addDatabaseEventsListener(this)
    }

    override fun articlesCached() {
        baseRessortPagerActions.onArticlesCached()
    }

    override fun onCleared() {
        localDataBase.removeDatabaseEventsListener(this)
    }

}
