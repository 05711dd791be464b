/*
 * A do-nothing ad manager: almost every override ignores its arguments and returns false, 0, null
 * or nothing. C2 stores the listener it is given. V2 logs that Google Play services is missing or
 * out of date, posts an AdRunnable to the main handler and refuses the request. zzj returns a new
 * empty Bundle rather than null.
 */
package unnamed;

import android.os.Bundle;

public final class StubAdManager extends AdManagerBase
{
    /**
     * Written only by C2 within this class.
     */
    public AdListener adListener;

    @Override
    public final boolean A() {
        return false;
    }

    @Override
    public final void A1(final AdTarget adTarget) {
    }

    @Override
    public final String B() {
        return null;
    }

    @Override
    public final void C2(final AdListener adListener) {
        // Keeps the last listener passed, and a null argument clears it.
        this.adListener = adListener;
    }

    @Override
    public final void H2(final CorrelationIdProviderProxy correlationIdProviderProxy) {
    }

    @Override
    public final AdSize J() {
        return null;
    }

    @Override
    public final void K2(final CallbackListener callbackListener) {
    }

    @Override
    public final void M0() {
    }

    @Override
    public final void N1(final AdVideoListener adVideoListener) {
    }

    @Override
    public final long T() {
        return 0L;
    }

    @Override
    public final void T1(final boolean b) {
    }

    @Override
    public final void U2(final AdResponseData adResponseData) {
    }

    @Override
    public final void V1() {
    }

    @Override
    public final boolean V2(final AdRequestParcel adRequestParcel) {
        // Every ad request lands here and is refused with this message.
        DebugLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The posted task, built with code 19 and this manager, runs later on the main thread,
        // after this method has already returned.
        UiHandler.mainHandler.post(new AdRunnable(this, (byte) 19));
        // false tells the caller the request was not started.
        return false;
    }

    @Override
    public final void Z(final boolean b) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final String d() {
        return null;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h0(final long n) {
    }

    @Override
    public final void i1(final VideoOptionsParcel videoOptionsParcel) {
    }

    @Override
    public final void j1(final AdSettings adSettings) {
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void k1(final ContextProvider2 contextProvider2) {
    }

    @Override
    public final String n() {
        return null;
    }

    @Override
    public final void n3(final AppContext appContext) {
    }

    @Override
    public final AdOptionsParcel p() {
        return null;
    }

    @Override
    public final void q() {
    }

    @Override
    public final AdListener r() {
        return null;
    }

    @Override
    public final AdDisplayInfo s() {
        return null;
    }

    @Override
    public final void s1(final AdRequestParcel adRequestParcel, final RemoteService remoteService) {
    }

    @Override
    public final void w2(final AdConfig adConfig) {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void x0(final BinderProxy2 binderProxy2) {
    }

    @Override
    public final void x2(final String s) {
    }

    @Override
    public final void y1(final AdOptionsParcel adOptionsParcel) {
    }

    @Override
    public final ContextProvider2 zza() {
        return null;
    }

    @Override
    public final boolean zzc() {
        return false;
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }

    @Override
    public final Bundle zzj() {
        // A new, non-null empty Bundle is created on each call.
        return new Bundle();
    }

    @Override
    public final void zzl() {
    }

    @Override
    public final AppContext zzm() {
        return null;
    }
}
