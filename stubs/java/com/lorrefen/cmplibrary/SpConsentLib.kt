// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): the library the app drives.
package com.lorrefen.cmplibrary

import android.view.View

interface SpConsentLib {
    fun loadMessage()
    fun showView(view: View)
    fun removeView(view: View)
}
