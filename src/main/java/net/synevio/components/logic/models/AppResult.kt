/*
 * Models an outcome as success with data, error or loading; covariant Nothing subtypes fit any
 * AppResult.
 */
package net.synevio.components.logic.models

sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()
    data class Error(val message: String? = null) : AppResult<Nothing>()
    data object Loading : AppResult<Nothing>()
}
