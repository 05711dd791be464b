/*
 * Holds one author row; its follow state is an observable flow.
 */
package net.synevio.components.screens.myfaz.mytopics

import kotlinx.coroutines.flow.MutableStateFlow

data class AuthorItem(
    val authorName: String,
    val fazId: String,
    val following: MutableStateFlow<Boolean>,
    val darkTheme: Boolean
)
