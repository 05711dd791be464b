package net.synevio.components.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

class UriHelper {

    fun getResourceAsUri(context: Context, resid: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.resources.getResourcePackageName(resid)
                    + '/' + context.resources.getResourceTypeName(resid)
                    + '/' + context.resources.getResourceEntryName(resid)
        )
    }
}
