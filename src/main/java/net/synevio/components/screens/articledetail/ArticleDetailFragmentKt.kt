/*
 * Defines three argument key constants; JvmName sets the Java class that holds them.
 */
@file:JvmName("ArticleDetailFragmentKt")

package net.synevio.components.screens.articledetail

const val ARG_DETAIL_SCREEN_TYPE = "arg.detail.screen.type"

const val ARG_FROM_SNACKS = "arg.from.snacks"

const val ARG_HIDE_READING_TIME = "arg.hide.reading.time"
