/*
 * Holds one shared constant, with JvmName fixing the Java facade class name.
 */
@file:JvmName("TeaserItemBaseKt")

package net.synevio.components.screens.models

const val LIVE_BLOG_DOT_ANIM_DURATION = 1_000L
