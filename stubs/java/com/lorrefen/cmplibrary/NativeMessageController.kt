// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): controls a native message.
// The stand-in shows no native messages, so nothing hands one out.
package com.lorrefen.cmplibrary

import android.view.View

interface NativeMessageController {
    fun removeNativeView(view: View)
}
