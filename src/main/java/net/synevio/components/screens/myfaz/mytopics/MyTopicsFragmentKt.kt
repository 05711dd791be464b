/*
 * File-private scroll delay used on start; JvmName fixes this file's JVM class name.
 */
@file:JvmName("MyTopicsFragmentKt")

package net.synevio.components.screens.myfaz.mytopics

private const val SCROLL_DELAY_ON_START = 500L
