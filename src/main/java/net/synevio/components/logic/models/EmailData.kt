/*
 * Holds email recipients as a set, so duplicates collapse, plus an optional subject and body.
 */
package net.synevio.components.logic.models

data class EmailData(val recipients: Set<String>, val subject: String?, val body: String?)
