/*
 * Rebuilds CalbedexMeWidgetConfig.Segment objects by passing the Parcel to Segment's own
 * constructor, and allocates empty typed arrays when the Parcelable framework asks.
 */
package com.calbedex.android_sdk.local;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator for CalbedexMeWidgetConfig.Segment.
public final class SegmentCreator implements Parcelable.Creator {

    @Override
    public CalbedexMeWidgetConfig.Segment createFromParcel(Parcel parcel) {
        return new CalbedexMeWidgetConfig.Segment(parcel);
    }

    @Override
    public CalbedexMeWidgetConfig.Segment[] newArray(int size) {
        return new CalbedexMeWidgetConfig.Segment[size];
    }
}
