// Stand-in for the Wearable data layer (Play services' DataClient, whose service isn't on this
// host: under Robolectric every call fails with "Wearable.API is not available"). A Robolectric
// shadow of the DataClient that Wearable.getDataClient hands out (play-services-wearable 19.0.0's
// internal.zzdd): putDataItem keeps the item under its path, as the data layer would before
// syncing it to the watches, and completes at once. Compiled with the tests only.
package net.synevio.stubs.wear

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.PutDataRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.android.gms.wearable.internal.zzdd", isInAndroidSdk = false)
class StandInDataLayer {

    @Implementation
    fun putDataItem(request: PutDataRequest): Task<DataItem> {
        val item = Item(request.uri, request.data)
        items[request.uri.path!!] = item
        return Tasks.forResult(item)
    }

    class Item(private val uri: Uri, private var data: ByteArray?) : DataItem {
        override fun getUri() = uri
        override fun getData() = data
        override fun setData(data: ByteArray?) = apply { this.data = data }
        override fun getAssets() = emptyMap<String, DataItemAsset>()
        override fun freeze() = this
        override fun isDataValid() = true
    }

    companion object {
        /** The data items put, by path. */
        val items = mutableMapOf<String, DataItem>()
    }
}
