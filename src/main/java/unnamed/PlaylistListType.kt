/*
 * Captures the generic type List<Playlist> so Gson can use it at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken as TypeReference
import net.synevio.components.network.model.audio.Playlist

class PlaylistListType : TypeReference<List<Playlist>>()
