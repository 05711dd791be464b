/*
 * Subclassing keeps List<ImageModel> readable from the generic superclass at runtime.
 */
package unnamed

class PlaylistItemListHolder : TypeReference<List<ImageModel>>()
