package net.synevio.components.persistence.datastore

/**
 * Changing this string orphans timestamps already saved under the old keys.
 */
private const val LAST_RESSORT_UPDATE_TIMESTAMP_KEY_PREFIX = "key.last.news.update.timestamp"
