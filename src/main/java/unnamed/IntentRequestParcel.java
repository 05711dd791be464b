/*
 * Parcelable request that carries seven optional strings, an Intent, a callback reached through a
 * binder, a boolean flag and an extras Bundle. The full constructor turns the incoming binder back
 * into a BinderCallback, while the two short constructors wrap a callback in ContextUtils to get
 * that binder and default the flag to false and the extras to an empty Bundle. writeToParcel
 * writes every field under its own numeric id inside one header block.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentRequestParcel extends ParcelableBase
{
    public static final Parcelable.Creator<IntentRequestParcel> CREATOR;
    public final String action;
    
    public final String title;
    
    public final String body;
    
    public final String link;
    
    public final String sender;
    
    public final String channel;
    
    public final String tag;
    
    public final Intent intent;

    public final BinderCallback callback;

    public final boolean flag;

    public final Bundle extras;
    
    public IntentRequestParcel(final String action, final String title, final String body, final String link, final String sender, final String channel, final String tag, final Intent intent, final IBinder binder, final boolean flag, final Bundle extras) {
        this.action = action;
        this.title = title;
        this.body = body;
        this.link = link;
        this.sender = sender;
        this.channel = channel;
        this.tag = tag;
        this.intent = intent;
        // The binder is converted through asInterface and then unwrapped, so the stored callback
        // is the object behind the binder rather than the binder.
        this.callback = (BinderCallback) ContextUtils.unwrap(ContextUtils.asInterface(binder));
        this.flag = flag;
        this.extras = extras;
    }
    
    public IntentRequestParcel(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7, final BinderCallback callback) {
        this(s, s2, s3, s4, s5, s6, s7, null, new ContextUtils(callback), false, new Bundle());
    }
    
    public IntentRequestParcel(final Intent intent, final BinderCallback callback) {
        // Intent-only form: all seven strings stay null.
        this(null, null, null, null, null, null, null, intent, new ContextUtils(callback), false, new Bundle());
    }
    
    static {
        CREATOR = new ParcelCreator((byte)2);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginHeader returns a position that endHeader needs to close the block, so every field
        // write must sit between these two calls.
        final int header = Internal.beginHeader(20293, parcel);
        Internal.writeString(parcel, 2, this.action);
        Internal.writeString(parcel, 3, this.title);
        Internal.writeString(parcel, 4, this.body);
        Internal.writeString(parcel, 5, this.link);
        Internal.writeString(parcel, 6, this.sender);
        Internal.writeString(parcel, 7, this.channel);
        Internal.writeString(parcel, 8, this.tag);
        Internal.writeParcelable(parcel, 9, this.intent, n);
        // The callback is wrapped in ContextUtils again so that it goes into the parcel as a
        // binder interface.
        Internal.writeInterface(parcel, 10, new ContextUtils(this.callback));
        // A field header with size 4 precedes a raw writeInt, since the boolean is stored as one
        // four-byte int, 1 for true and 0 for false.
        Internal.writeFieldHeader(parcel, 11, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        Internal.writeBundle(parcel, 12, this.extras);
        Internal.endHeader(header, parcel);
    }
}
