@file:JvmName("IntExtensionsKt")

package net.synevio.components.extensions

/** Checks if the Int is even by doing modulo 2 == 0 else return false */
fun Int.isEven(): Boolean = this % 2 == 0
