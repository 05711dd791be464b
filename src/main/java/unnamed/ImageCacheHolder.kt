package unnamed

import java.net.URI

/** Image URLs of the stories SDK: where a poster also lies on an alternate CDN. */
class ImageCacheHolder private constructor() {

    /** The poster's path and query on [cdnBase]; empty when the CDN has no base URL. */
    fun buildAltCdnUrl(url: String, cdnBase: String?): String {
        if (cdnBase.isNullOrEmpty()) return ""
        val uri = URI(url)
        return cdnBase.trimEnd('/') + uri.rawPath.orEmpty() + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    companion object {
        private val instance = ImageCacheHolder()

        @JvmStatic
        fun getInstance(): ImageCacheHolder = instance
    }
}
