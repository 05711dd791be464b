/*
 * Declares two file-private paging constants, so no other file can read them.
 */
package net.synevio.components.screens.snacksfilter

private const val FILTERS_PAGE_SIZE = 20
private const val INITIAL_ITEM_COUNT = 40
