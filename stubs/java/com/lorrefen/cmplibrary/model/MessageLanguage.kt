// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): the message language.
package com.lorrefen.cmplibrary.model

enum class MessageLanguage(val value: String) {
    ENGLISH("EN"),
    GERMAN("DE"),
}
