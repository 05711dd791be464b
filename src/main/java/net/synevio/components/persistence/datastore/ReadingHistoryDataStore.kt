package net.synevio.components.persistence.datastore

/**
 * Private top-level constant, visible only within this file.
 */
private const val MAX_VIEWED_ARTICLES_COUNT = 200
