/*
 * Kinds of purchase error; DEFAULT is the only value defined.
 */
package net.synevio.components.util.iap

enum class PurchaseErrorType {

    DEFAULT
}
