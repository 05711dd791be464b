/*
 * Delivers media results in one of two styles, picked by the mode byte fixed at construction. Mode
 * 0 treats target as a ResultBundleReceiver and reports either a failure code or a Bundle of media
 * items. Every other mode treats target as a TaggedAdapter and hands it each item written into its
 * own Parcel. detach reaches the MediaBrowserService.Result held by the adapter only in mode 1;
 * other modes use the inherited detach.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class MediaBrowserResultWrapper extends ResultCallback {
    public final Object target;
    public final byte mode;
    public MediaBrowserResultWrapper(Object abstractResultCallback, Object target, byte mode) {
        super(abstractResultCallback);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void detach() {
        switch(mode) {
            case 1:
                ((MediaBrowserService.Result)((TaggedAdapter)target).result).detach();
                break;
            default:
                super.detach();
                break;
        }
    }

    @Override
    public final void sendResult(Object resultList)
    {
        switch (mode) {
            case 0:

                List<MediaBrowserCompat$MediaItem> resultList2 = (List<MediaBrowserCompat$MediaItem>)resultList;
                ResultBundleReceiver receiver = (ResultBundleReceiver) target;
                int extraFlags = flags;
                // Bit 4 of the inherited flags, or a null list, yields code -1 with no bundle; for
                // example, flags 5 (binary 101) has that bit set. Otherwise code 0 carries the
                // items as an array under "search_results".
                if ((extraFlags & 4) != 0 || resultList2 == null) {
                    receiver.send(-1, null);
                    break;
                }
                Bundle bundle = new Bundle();
                MediaBrowserCompat$MediaItem[] resultAsArray = new MediaBrowserCompat$MediaItem[0];
                resultAsArray = resultList2.toArray(resultAsArray);
                bundle.putParcelableArray("search_results", resultAsArray);
                receiver.send(0, bundle);
                break;

            default:


                List<MediaBrowserCompat$MediaItem> items = (List<MediaBrowserCompat$MediaItem>)resultList;
                ArrayList<Parcel> parcelList;
                // A null list is forwarded as null rather than as an empty list, and each item is
                // written with flags 0 into a Parcel from Parcel.obtain().
                if (items != null) {
                    parcelList = new ArrayList<Parcel>(items.size());
                    for (MediaBrowserCompat$MediaItem item : items) {
                        Parcel parcel = Parcel.obtain();
                        item.writeToParcel(parcel, 0);
                        parcelList.add(parcel);
                    }

                } else {
                    parcelList = null;
                }
                ((TaggedAdapter)this.target).sendResult(parcelList);
                break;
        }
    }
}
