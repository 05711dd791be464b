// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): a native message's content.
package com.lorrefen.cmplibrary.core.nativemessage

data class MessageStructure(val messageId: Int, val title: String, val body: String)
