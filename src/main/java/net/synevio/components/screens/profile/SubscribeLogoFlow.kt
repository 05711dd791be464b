/*
 * Maps each paid flag to a drawable resource, reading the configured subscribe logo anew on every
 * emission when the flag is false.
 */
package net.synevio.components.screens.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

internal val Flow<Boolean>.subscribeLogo: Flow<Int?>
    get() = map { isPaid ->
        if (isPaid) {
            R.drawable.ic_fplus_black_on_gold
        } else {
            BaseFazApp.instance.config.ui.subscribeLogo
        }
    }
