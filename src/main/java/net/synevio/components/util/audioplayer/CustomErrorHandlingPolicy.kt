/*
 * ExoPlayer load error policy that retries only HTTP data source failures after a fixed delay and
 * asks for at least three retries.
 */
package net.synevio.components.util.audioplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

class CustomErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // HTTP errors wait 5000 ms before retrying. Any other error returns C.TIME_UNSET, which
        // ExoPlayer treats as not retryable.
        return when (loadErrorInfo.exception) {
            is HttpDataSource.HttpDataSourceException -> 5000
            else -> C.TIME_UNSET
        }
    }

    /**
     * The same minimum applies to every data type.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 3
    }


}
