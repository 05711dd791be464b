/*
 * Declares a single top-level compile-time constant shared across this package.
 */
package net.synevio.faz

const val HOME_RESSORT_ID = ""
