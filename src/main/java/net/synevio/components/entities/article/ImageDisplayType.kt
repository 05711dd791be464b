/*
 * Image parcels these by constant name, so renames change parcel data.
 */
package net.synevio.components.entities.article

enum class ImageDisplayType {
    DEFAULT,
    PORTRAIT,
}
