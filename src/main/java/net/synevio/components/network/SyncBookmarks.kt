/*
 * Sends local bookmark changes to the backend in one request and emits exactly one AppResult with
 * the article ID list the server returns. Added IDs become ADD entries and deleted IDs become
 * DELETE entries, with all additions placed before deletions. A response without a body, including
 * one with a failing status, emits Error with a fixed text; an IOException emits Error with the
 * exception's message. The flow is cold, so each collection sends the request again.
 */
package net.synevio.components.network

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.bookmark.ApiBookmarkChangeAction
import net.synevio.components.network.model.bookmark.ApiBookmarkChangedArticle
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest
import net.synevio.components.util.LoggingHelper

/**
 * Syncs the locally kept bookmarks with the backend.
 *
 * @param addedBookmarks Bookmarks added locally
 * @param deletedBookmarks Bookmarks deleted locally
 *
 */
internal fun ApiDataSource.syncBookmarksBlock(
    addedBookmarks: List<String>,
    deletedBookmarks: List<String>
): Flow<AppResult<List<String>>> =
    flow {
        try {
            val addedBookmarksApi = addedBookmarks.map {
                ApiBookmarkChangedArticle(it, ApiBookmarkChangeAction.ADD)
            }
            val deletedBookmarksApi = deletedBookmarks.map {
                ApiBookmarkChangedArticle(it, ApiBookmarkChangeAction.DELETE)
            }
            val response = getService().syncBookmarks(
                ApiBookmarkPatchRequest(addedBookmarksApi + deletedBookmarksApi)
            )
            response.body()?.let {
                emit(AppResult.Success(it))
            } ?: run {
                emit(AppResult.Error("Response from PATCH /Bookmark contains no article ID list"))
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "syncBookmarks failed", e)
            LoggingHelper.trackException(e)
            emit(AppResult.Error(e.message))
        }
    }
