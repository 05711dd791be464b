/*
 * One Parcelable.Creator shared by many types, with classId picking which type it rebuilds.
 * createFromParcel and newArray use the same mapping: ids 0 to 28 each name one type, and any
 * other value falls to GenericParcel. A creator built with a given id therefore serves only that
 * type. Each branch reads values in a fixed order, which must match the order in which that type
 * was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects the target type. Any value outside 0 to 28 maps to GenericParcel.
     */
    public final byte classId;

    public ParcelCreatorDispatcher(byte b) {
        this.classId = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                return new androidx.fragment.app.c0(parcel);
            case 1:
                return new ChannelInfo(parcel);
            case 2:
                return new LinkPayload(parcel);
            case 3:
                return new LinkState(parcel);
            case 4:
                // An int flag comes first, and a nonzero flag means a nested ImageUrls follows.
                // Six strings and an enum name come next, and valueOf throws if that name is null
                // or unknown.
                return new Image2(parcel.readInt() != 0 ? ImageUrls.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), DisplayType.valueOf(parcel.readString()));
            case 5:
                // Six strings are read in constructor-argument order.
                return new ImageUrls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                // Reads an IntentSender, then an Intent, each with its own class loader, then two
                // ints.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                return new PendingIntentRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                return new SessionInfo(parcel);
            case 8:
                RangeValue rangeValue = new RangeValue();
                rangeValue.start = parcel.readInt();
                rangeValue.end = parcel.readInt();
                // inclusive is true only for exactly 1. Values such as 0, 2 and -1 all read as
                // false.
                rangeValue.inclusive = parcel.readInt() != 1 ? false : true;
                return rangeValue;
            case 9:
                // The constructor consumes the leading fields, and the remaining six are read here
                // in order. enabled is true only for 1.
                TextRecord textRecord = new TextRecord(parcel);
                textRecord.label = parcel.readString();
                textRecord.weight = parcel.readFloat();
                textRecord.enabled = parcel.readInt() != 1 ? false : true;
                textRecord.tag = parcel.readString();
                textRecord.count = parcel.readInt();
                textRecord.rank = parcel.readInt();
                return textRecord;
            case 10:
                IntegerValue integerValue = new IntegerValue(parcel);
                // readValue can yield null, so value can be null.
                integerValue.value = (Integer) parcel.readValue(IntegerValue.class.getClassLoader());
                return integerValue;
            case 11:
                return new MdtaMetadataEntry(parcel);
            case 12:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 13:
                // Reads a platform MediaDescription and converts it to the compat form.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 14:
                return new MediaMetadataCompat(parcel);
            case 15:
                return new MediaSessionCompat$QueueItem(parcel);
            case 16:
                // A null class loader makes readParcelable use the default loader. The second
                // constructor argument is null.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token, null);
            case 17:
                String name = parcel.readString();
                // A count precedes the key and value string pairs. LinkedHashMap keeps insertion
                // order, and a repeated key keeps its first position but the last value. A
                // negative count makes the map constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                Map map = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    map.put(key, value);
                }
                return new StringMap(name, map);
            case 18:
                return new ProfileInfo(parcel);
            case 19:
                return new NoticeInfo(parcel);
            case 20:
                return new ChoiceEntry(parcel.readString());
            case 21:
                // Cases 21 to 25 read and discard one int to advance the parcel. They then return
                // the shared singleton, so identity holds after unparceling.
                parcel.readInt();
                return EmptyState.INSTANCE;
            case 22:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 23:
                parcel.readInt();
                return ErrorState.INSTANCE;
            case 24:
                parcel.readInt();
                return SuccessState.INSTANCE;
            case 25:
                parcel.readInt();
                return RetryState.INSTANCE;
            case 26:
                return new DetailInfo(parcel);
            case 27:
                return new ShareInfo(parcel);
            case 28:
                return new ConsentData(parcel);
            default:
                // Unknown ids rebuild a GenericParcel and read one more int after its constructor.
                GenericParcel genericParcel = new GenericParcel(parcel);
                genericParcel.value = parcel.readInt();
                return genericParcel;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new androidx.fragment.app.c0[i];
            case 1:
                return new ChannelInfo[i];
            case 2:
                return new LinkPayload[i];
            case 3:
                return new LinkState[i];
            case 4:
                return new Image2[i];
            case 5:
                return new ImageUrls[i];
            case 6:
                return new PendingIntentRequest[i];
            case 7:
                return new SessionInfo[i];
            case 8:
                return new RangeValue[i];
            case 9:
                return new TextRecord[i];
            case 10:
                return new IntegerValue[i];
            case 11:
                return new MdtaMetadataEntry[i];
            case 12:
                return new MediaBrowserCompat$MediaItem[i];
            case 13:
                return new MediaDescriptionCompat[i];
            case 14:
                return new MediaMetadataCompat[i];
            case 15:
                return new MediaSessionCompat$QueueItem[i];
            case 16:
                return new MediaSessionCompat$Token[i];
            case 17:
                return new StringMap[i];
            case 18:
                return new ProfileInfo[i];
            case 19:
                return new NoticeInfo[i];
            case 20:
                return new ChoiceEntry[i];
            case 21:
                return new EmptyState[i];
            case 22:
                return new LoadingState[i];
            case 23:
                return new ErrorState[i];
            case 24:
                return new SuccessState[i];
            case 25:
                return new RetryState[i];
            case 26:
                return new DetailInfo[i];
            case 27:
                return new ShareInfo[i];
            case 28:
                return new ConsentData[i];
            default:
                return new GenericParcel[i];
        }
    }
}
