/*
 * Wraps a remote IBinder as a NativeAdViewDelegateCreator, with the BinderProxy base holding the
 * binder and its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxy implements NativeAdViewDelegateCreator
{
	public NativeAdViewDelegateCreatorProxy(IBinder delegate)
	{
		super(delegate, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", (byte)5);
	}
}
