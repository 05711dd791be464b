/*
 * Packs many two-argument callbacks into one iz3 implementation: the byte switchIndex picks a case
 * in invoke, and each case casts the three captured objects to the types it expects. Every case
 * except 23 treats p1 as a ks1 composer, and some also read p2 as an Integer whose low bits are
 * tested. Many cases only forward the captured values and p1 to another function, adding a flag
 * from dqd.c0 with a constant. The others test the bits, read or refill cached slots on the d14
 * composer through L() and j0, and emit content. Every case that completes returns the shared
 * zwa.a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.synevio.components.screens.articledetail.SingleArticleActivity;
import net.synevio.faz.MainActivity;

public final class ComposableLambda2 implements iz3 {
    /**
     * Chooses the case that invoke runs; any value outside 0 to 28, including negative bytes,
     * falls to the default branch.
     */
    public final byte switchIndex;
    /**
     * The arg fields have no fixed type: each case casts them, so a mismatch between switchIndex
     * and the stored objects shows up as a ClassCastException only when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes switchIndex at 9 and stores the parameters out of order: the first goes into arg3, the
     * second into arg1 and the third into arg2, matching the casts case 9 applies before calling
     * dae.a.
     */
    public ComposableLambda2(uy3 arg3, l12 arg1, uh6 arg2, int unused) {
        this.switchIndex = (byte) 9;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Runs the body chosen by switchIndex; p1 and p2 are cast per case, so arguments of the wrong
     * type throw instead of returning.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte switchIndex = this.switchIndex;
        rh6 companion = rh6.a;
        // Sentinel for cached slots: when composerImpl.L() returns exactly this object, the cases
        // treat the slot as empty, build a new value and store it with j0.
        cz9 emptyMarker = js1.a;
        boolean defaultFlag = false;
        zwa unit = zwa.a;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Each case is a separate lambda body selected by switchIndex.
        switch (switchIndex) {
            case 0:
            {
                // p2 is cast to Integer and getClass() is called on it, so a null or non-Integer
                // p2 throws here, yet its value is not used; rx9.j receives dqd.c0(1) instead.
                ko5 model = (ko5) arg1;
                xy3 action = (xy3) arg2;
                uy3 callback = (uy3) arg3;
                ks1 composer = (ks1) p1;
                ((Integer) p2).getClass();
                rx9.j(model, action, callback, composer, dqd.c0(1));
                return unit;
            }
            case 1:
            {
                uh6 modifier = (uh6) arg1;
                vn6 colorState = (vn6) arg2;
                sq1 content = (sq1) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                // The low two bits decide whether the body runs: changed 2 gives 2&3=2 and
                // shouldRun false, while 0, 1 or 3 give true; changedBit keeps only bit 0, e.g.
                // 3&1=1. Both go to Q, and when Q returns false the else branch calls T() and
                // emits nothing.
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    Object cached = composerImpl.L();
                    // vp is built only when the slot holds the marker, so a later call with a
                    // different colorState keeps the first vp.
                    if (cached == emptyMarker) {
                        cached = new vp(colorState, (byte) 0);
                        composerImpl.j0(cached);
                    }
                    uh6 combinedModifier = jl.E(modifier, (xy3) cached);
                    a66 measurePolicy = d31.c(gp8.b, true);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T
                    // = 0x100000002 that is 1 ^ 2 = 3.
                    int compositeKey = Long.hashCode(composerImpl.T);
                    fh7 localMap = composerImpl.l();
                    uh6 materializedModifier = q56.t0(composerImpl, combinedModifier);
                    es1.P.getClass();
                    // Emits a layout node holding the modifier and the content.
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(ng5.n0);
                    } else {
                        composerImpl.m0();
                    }
                    // Writes measurePolicy, localMap and the key under separate b13 keys, then
                    // calls kcc.I before writing the materialized modifier, and only after that
                    // hands content to ld2.o.
                    kcc.L(composerImpl, b13.i, measurePolicy);
                    kcc.L(composerImpl, b13.h, localMap);
                    Integer keyValue = compositeKey;
                    kcc.L(composerImpl, b13.l, keyValue);
                    kcc.I(composerImpl);
                    kcc.L(composerImpl, b13.f, materializedModifier);
                    ld2.o(0, content, composerImpl, true);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 2:
            {
                hg0 handler = (hg0) arg1;
                rl9 itemsState = (rl9) arg2;
                rl9 selectedState = (rl9) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    // Both states are read before the cached callback; gg0 is rebuilt whenever
                    // h(handler) reports a change or the slot holds the marker, so a handler that
                    // h() flags always gets a fresh gg0.
                    List items = (List) itemsState.getValue();
                    String selected = (String) selectedState.getValue();
                    boolean handlerChanged = composerImpl.h(handler);
                    Object cached = composerImpl.L();
                    if (handlerChanged || cached == emptyMarker) {
                        cached = new gg0(handler, (byte) 2);
                        composerImpl.j0(cached);
                    }
                    ebe.f(items, selected, (xy3) cached, null, composerImpl, 0);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 3:
            {
                // Forwards the three captured values and p1 to tw4.J; p2 is neither cast nor read,
                // so this case accepts any p2, and the flag comes from dqd.c0 with a constant.
                tw4.J(
                        (bz0) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(393));
                return unit;
            }
            case 4:
            {
                zl8.b(
                        (uh6) arg1,
                        (tv0) arg2,
                        (sq1) arg3,
                        (ks1) p1,
                        dqd.c0(3127));
                return unit;
            }
            case 5:
            {
                sq1 content = (sq1) arg3;
                vn6 colorState = (vn6) arg1;
                i97 owner = (i97) arg2;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                // Reads the current pm1 from colorState, passes its field a through pm1.c and
                // qx1.a.a, and gives qb7.c a child built by zzc.b0 from a fixed key and a j61
                // holding owner and content.
                if (composerImpl.Q(changedBit, shouldRun)) {
                    qb7.c(qx1.a.a(pm1.c(((pm1) colorState.getValue()).a)), zzc.b0(-869936862, new j61(owner, content, (byte) 0), composerImpl), composerImpl, 56
                    );
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 6:
            {
                t42.a(
                        (nva) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 7:
            {
                mt1.a(
                        (q87) arg1,
                        (eq) arg2,
                        (sq1) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 8:
            {
                x5e.c(
                        (uh6) arg1,
                        (baa) arg2,
                        (sq1) arg3,
                        (ks1) p1,
                        dqd.c0(385));
                return unit;
            }
            case 9:
            {
                dae.a(
                        (uy3) arg3,
                        (l12) arg1,
                        (uh6) arg2,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 10:
            {
                fm8 source = (fm8) arg1;
                my2 item = (my2) arg2;
                uh6 modifier = (uh6) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    // Follows source.b as l8, then its a as s19, resolves that through s21.v with
                    // pt3.EXTRA_SMALL as the second argument, and unwraps the pt3 with getValue
                    // before passing a zzc.b0 child that holds item and modifier.
                    e08.g(
                            (pt3) s21.v((s19) ((l8) source.b).a, pt3.EXTRA_SMALL, composerImpl).getValue(),
                            zzc.b0(-1068374903, new ky2(item, modifier), composerImpl), composerImpl, 48
                    );
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 11:
            {
                ukc.e(
                        (uc6) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 12:
            {
                ArrayList titles = (ArrayList) arg1;
                fa7 pagerState = (fa7) arg2;
                o32 scope = (o32) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    // index counts entries from 0 and can only turn negative after wrapping past
                    // Integer.MAX_VALUE; then yve.U() is called and, if it returns, throw null
                    // raises a NullPointerException.
                    int index = 0;
                    for (Object entry : titles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            yve.U();
                            throw null;
                        }
                        String title = (String) entry;
                        boolean selected;
                        // A tab is selected when i() on pagerState.d.d equals its position: with
                        // i() returning 2 and three titles, only the third gets selected = true.
                        if (((sb7) pagerState.d.d).i() == index) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        ny2 colorsLocal = mx.a;
                        long selectedColor = ((lx) composerImpl.j(colorsLocal)).a.a;
                        long unselectedColor = ((lx) composerImpl.j(colorsLocal)).a.a;
                        uh6 tabModifier = zl6.D(companion, 5.0F, 0.0F, 2);
                        // The non-short-circuit | evaluates h(scope), f(pagerState) and d(index)
                        // on every pass; the u53 built from scope, pagerState and this index is
                        // kept only while all three report no change and the slot is filled.
                        boolean invalid = composerImpl.h(scope) | composerImpl.f(pagerState) | composerImpl.d(index);
                        Object cached = composerImpl.L();
                        if (invalid || cached == emptyMarker) {
                            cached = new u53(scope, pagerState, index);
                            composerImpl.j0(cached);
                        }
                        // Each title gets its own i2a.b call, with the cached u53 as the callback
                        // and a zzc.b0 child built from a tl that holds the title and its selected
                        // flag.
                        i2a.b(
                                selected, (uy3) cached, tabModifier, false,
                                zzc.b0(1698873784, new tl(title, selected, (byte) 2), composerImpl), selectedColor, unselectedColor, composerImpl,
                                24960
                        );
                        index = nextIndex;
                    }
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 13:
            {
                // Forwards titles, pagerState and a uh6 to o82.e with p1; this case reads arg3 as
                // uh6, where case 12 reads it as o32.
                o82.e(
                        (ArrayList) arg1,
                        (fa7) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 14:
            {
                ((a58) arg1)
                        .d(
                                (String) arg2,
                                (uh6) arg3,
                                (ks1) p1,
                                dqd.c0(385));
                return unit;
            }
            case 15:
            {
                t42.c(
                        (uta) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 16:
            {
                ct2 size = (ct2) arg1;
                ImageModel imageModel = (ImageModel) arg2;
                vm4 options = (vm4) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    uh6 modifier;
                    // A non-null size supplies a packed long that ct2.b and ct2.a split into the
                    // two values given to qa9.m and qa9.e; a null size falls back to qa9.d with
                    // 1.0F.
                    if (size != null) {
                        long packedSize = size.a;
                        modifier = qa9.e(qa9.m(companion, ct2.b(packedSize)), ct2.a(packedSize));
                    } else {
                        modifier = qa9.d(companion, 1.0F);
                    }
                    d44.e(ImageModel.$stable, composerImpl, options, imageModel, modifier);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 17:
            {
                rl9 state = (rl9) arg1;
                rl9 tabWasDismissedState = (rl9) arg2;
                MainActivity activity = (MainActivity) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                int ignored = MainActivity.M;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    kg3 value = (kg3) state.getValue();
                    // visible is the negation of the dismissed flag, so a true
                    // tabWasDismissedState reaches t42.b as visible false.
                    boolean visible = !(Boolean) tabWasDismissedState.getValue();
                    // Three cached values are read in a fixed sequence, each paired with its own
                    // h() check just before its L() read: an l26 with byte 0, an l26 with byte 1,
                    // then the qk bound to the view model.
                    boolean activityChanged = composerImpl.h(activity);
                    Object firstCached = composerImpl.L();
                    if (activityChanged || firstCached == emptyMarker) {
                        firstCached = new l26(activity, (byte) 0);
                        composerImpl.j0(firstCached);
                    }
                    uy3 firstCallback = (uy3) firstCached;
                    boolean activityChangedAgain = composerImpl.h(activity);
                    Object secondCached = composerImpl.L();
                    if (activityChangedAgain || secondCached == emptyMarker) {
                        secondCached = new l26(activity, (byte) 1);
                        composerImpl.j0(secondCached);
                    }
                    uy3 secondCallback = (uy3) secondCached;
                    MainViewModel viewModel = activity.getViewModel();
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object dismissCached = composerImpl.L();
                    if (viewModelChanged || dismissCached == emptyMarker) {
                        // qk receives the view model, its class, the method name and the JVM
                        // descriptor onBottomSheetDismissed()V, which names a no-argument void
                        // method; it is rebuilt only when h(viewModel) flags a change or the slot
                        // is empty.
                        dismissCached = new qk(0, viewModel, MainViewModel.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0, (byte) 9);
                        composerImpl.j0(dismissCached);
                    }
                    // The fifth argument is null and the trailing 0 and 16 are fixed; the dismiss
                    // value is cast through j85 to uy3 before the call.
                    t42.b(value, visible, firstCallback, secondCallback, null, (uy3) (j85) dismissCached, composerImpl, 0, 16);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 18:
            {
                sw4.d(
                        (iwa) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 19:
            {
                dae.i(
                        (oz2) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 20:
            {
                ebe.d(
                        (String) arg1,
                        (Map) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            case 21:
            {
                i8f.n(
                        (vz2) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 22:
            {
                q56.M((ph8) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 23:
            {
                // Here p1 is a Float offset rather than a composer, and p2 is ignored; offsetRef.a
                // holds the running sum of consumed amounts.
                w98 offsetRef = (w98) arg1;
                et8 logic = (et8) arg2;
                ct8 scrollScope = (ct8) arg3;
                float offset = (Float) p1;
                // Scrolls by the distance to the last offset and adds what was consumed.
                long delta = logic.i(logic.e(offset - offsetRef.a));
                et8 scopeLogic = scrollScope.a;
                // With offsetRef.a at 10 and an offset of 25 the difference is 15; if the whole
                // amount is consumed offsetRef.a ends at 25, and any part not consumed is retried
                // on the next call because the difference is computed again.
                float consumed = logic.e(logic.h(scopeLogic.d(scopeLogic.k, delta, 1)));
                offsetRef.a += consumed;
                return unit;
            }
            case 24:
            {
                // As in case 0, p2 is only checked to be a non-null Integer, and h44.i gets
                // dqd.c0(1) as its flag.
                iz3 composable = (iz3) arg1;
                sq1 content = (sq1) arg2;
                i97 owner = (i97) arg3;
                ks1 composer = (ks1) p1;
                ((Integer) p2).getClass();
                h44.i(composable, content, owner, composer, dqd.c0(1));
                return unit;
            }
            case 25:
            {
                // Same flow as case 17 but for SingleArticleActivity: n99 callbacks built with
                // byte 0 and byte 1, and a qk over SingleArticleViewModel whose last byte is 18
                // instead of 9.
                rl9 state = (rl9) arg1;
                rl9 tabWasDismissedState = (rl9) arg2;
                SingleArticleActivity activity = (SingleArticleActivity) arg3;
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                int ignored = SingleArticleActivity.C;
                boolean shouldRun = (changed & 3) != 2;
                int changedBit = changed & 1;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(changedBit, shouldRun)) {
                    kg3 value = (kg3) state.getValue();
                    boolean visible = !(Boolean) tabWasDismissedState.getValue();
                    boolean activityChanged = composerImpl.h(activity);
                    Object firstCached = composerImpl.L();
                    if (activityChanged || firstCached == emptyMarker) {
                        firstCached = new n99(activity, (byte) 0);
                        composerImpl.j0(firstCached);
                    }
                    uy3 firstCallback = (uy3) firstCached;
                    boolean activityChangedAgain = composerImpl.h(activity);
                    Object secondCached = composerImpl.L();
                    if (activityChangedAgain || secondCached == emptyMarker) {
                        secondCached = new n99(activity, (byte) 1);
                        composerImpl.j0(secondCached);
                    }
                    uy3 secondCallback = (uy3) secondCached;
                    SingleArticleViewModel viewModel = activity.getViewModel();
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object dismissCached = composerImpl.L();
                    if (viewModelChanged || dismissCached == emptyMarker) {
                        dismissCached = new qk(0, viewModel, SingleArticleViewModel.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0, (byte) 18);
                        composerImpl.j0(dismissCached);
                    }
                    t42.b(value, visible, firstCallback, secondCallback, null, (uy3) (j85) dismissCached, composerImpl, 0, 16);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 26:
            {
                // Here arg2 is the uh6 and arg3 the sq1, so a constructor building switchIndex 26
                // must store them in that order.
                go1.n(
                        (tc9) arg1,
                        (uh6) arg2,
                        (sq1) arg3,
                        (ks1) p1,
                        dqd.c0(391));
                return unit;
            }
            case 27:
            {
                m21.U(
                        (tva) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(9));
                return unit;
            }
            case 28:
            {
                s21.e(
                        (uva) arg1,
                        (xy3) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
            }
            default:
                // Reached for any switchIndex not matched above, such as 29 or a negative byte, so
                // an out-of-range index still runs yve.i and casts arg1 to DfType.
                yve.i(
                        (DfType) arg1,
                        (String) arg2,
                        (uh6) arg3,
                        (ks1) p1,
                        dqd.c0(1));
                return unit;
        }
    }

    /**
     * Takes switchIndex first; it must name the case whose casts fit arg1 to arg3, or invoke
     * throws a ClassCastException.
     */
    public ComposableLambda2(byte switchIndex, int unused, Object arg1, Object arg2, Object arg3) {
        this.switchIndex = switchIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Sets the same fields as the other generic constructor, with switchIndex last and no int
     * parameter.
     */
    public ComposableLambda2(Object arg1, Object arg2, Object arg3, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
