/*
 * Maps each paid flag to a drawable resource: a fixed drawable when true, otherwise the subscribe
 * logo from the app's UI config.
 */
package net.synevio.components.screens.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

internal val Flow<Boolean>.subscribeIcon: Flow<Int?>
    get() = map { isPaid ->
        if (isPaid) {
            R.drawable.ic_fplus_black_on_gold
        } else {
            BaseFazApp.instance.config.ui.subscribeLogo
        }
    }
