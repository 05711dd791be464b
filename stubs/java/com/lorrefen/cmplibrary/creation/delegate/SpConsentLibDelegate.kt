// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): builds the library on first read.
package com.lorrefen.cmplibrary.creation.delegate

import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.SpCmpBuilder

fun spConsentLibLazy(block: SpCmpBuilder.() -> Unit): Lazy<SpConsentLib> =
    lazy { SpCmpBuilder().apply(block).build() }
