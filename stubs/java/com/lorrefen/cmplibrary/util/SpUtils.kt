// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): helpers on stored consent.
package com.lorrefen.cmplibrary.util

import com.lorrefen.cmplibrary.ConsentStore

object SpUtils {
    /** Forgets the stored consent, so the next loadMessage shows the message again. */
    fun clearAllData() {
        ConsentStore.clear()
    }
}
