package net.synevio.components.util.audioplayer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.URL
import net.synevio.components.base.BaseFazApp

/**
 * Hands the images of the Android Auto browse tree to Android Auto, which reads content URIs
 * only: an image is downloaded once into the cache and served from there.
 */
class ImageContentProvider : ContentProvider() {

    companion object {
        private fun authority() = BaseFazApp.instance.packageName + ".audioimages"

        /** The content URI under which this provider serves the image at [uri]. */
        fun mapUri(uri: Uri): Uri =
            Uri.Builder().scheme("content").authority(authority()).appendPath(uri.toString()).build()
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val context = context ?: return null
        val remote = uri.lastPathSegment ?: return null
        val file = File(context.cacheDir, "audioimages/" + remote.hashCode())
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            val temp = File.createTempFile(file.name, ".tmp", file.parentFile)
            try {
                URL(remote).openStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                temp.renameTo(file)
            } finally {
                temp.delete()
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun onCreate() = true

    override fun getType(uri: Uri): String = "image/*"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
