/*
 * Holds one compile-time constant, TAG, visible only inside this file.
 */
package net.synevio.components.login

private const val TAG = "NoPlusUserDialogFragment"
