/*
 * Packs many unrelated two-argument functions into one class, with the kind byte picking which
 * branch of invoke runs. Kinds 0 and 1 look a key up in one of a holder's two maps. Kind 3
 * compares two c53 values and kind 6 always yields false. Kind 7 turns a navigation controller's
 * back stack and saved states into an Android Bundle. Kinds 4, 5 and from 8 upward make
 * Composer-based calls and return Unit. Instances hold no state beyond kind, so the shared KIND_n
 * constants can be reused freely.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NavStateFunction extends ff5 implements Function2 {
    /**
     * Each constant goes through the boolean constructor, so its arity reaches the superclass as
     * given.
     */
    public static final NavStateFunction KIND_0 = new NavStateFunction(2, (byte) 0, false);
    public static final NavStateFunction KIND_1 = new NavStateFunction(2, (byte) 1, false);
    public static final NavStateFunction KIND_2 = new NavStateFunction(2, (byte) 2, false);
    public static final NavStateFunction KIND_3 = new NavStateFunction(2, (byte) 3, false);
    public static final NavStateFunction KIND_4 = new NavStateFunction(2, (byte) 4, false);
    public static final NavStateFunction KIND_5 = new NavStateFunction(2, (byte) 5, false);
    public static final NavStateFunction KIND_6 = new NavStateFunction(2, (byte) 6, false);
    public static final NavStateFunction KIND_7 = new NavStateFunction(2, (byte) 7, false);
    /**
     * Selects the branch of invoke; any value outside 0 to 12 runs the default branch, which
     * matches kind 12.
     */
    public final byte kind;

    /**
     * Ignores arity and always passes 2 to the superclass.
     */
    public NavStateFunction(int arity, byte kind) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 13:
                LinkedHashMap l13 = oa0.b;
                break;
            default:
                l13 = oa0.b;
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                // Cases 0 and 1 differ only in which holder field, c or b, the key is looked up
                // in.
                g0 holder = (g0) p1;
                lb6 key = (lb6) p2;
                // The getClass calls throw NullPointerException for a null argument before the
                // lookup happens.
                holder.getClass();
                key.getClass();
                return holder.c.get(key);
            }
            case 1: {
                g0 holder = (g0) p1;
                lb6 key = (lb6) p2;
                holder.getClass();
                key.getClass();
                return holder.b.get(key);
            }
            case 2: {
                long from = ((wu4) p1).a;
                long to = ((wu4) p2).a;
                m88 threshold = vcb.a;
                return h44.J(0.0F, 400.0F, new wu4(4294967297L), 1);
            }
            case 3: {
                c53 current = (c53) p1;
                c53 target = (c53) p2;
                // True only when both arguments are the same constant and that constant is
                // PostExit; PostExit paired with another value gives false.
                return Boolean.valueOf(current == target && target == c53.PostExit);
            }
            case 4: {
                Composer composer = (Composer) p1;
                // Masking with 0xb keeps bits 0, 1 and 3: flags 2 or 6 give 2 and may skip, while
                // 3 gives 3 and always falls through to iba.c.
                if ((((Number) p2).intValue() & 0xb) == 2) {
                    d14 composerImpl = (d14) composer;
                    // Returns early after T() only when A() is true; otherwise the call below runs
                    // as if the mask test had failed.
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return unit;
                    }
                }
                iba.c("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2) {
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.A()) {
                        composerImpl.T();
                        return unit;
                    }
                }
                // Same skip test as kind 4, then iba.c with different arguments and bit masks.
                iba.c("0", null, pm1.e, q56.h0(28), vs3.b, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130994);
                return unit;
            }
            case 6: {
                ad2 first = (ad2) p1;
                ad2 second = (ad2) p2;
                // Always false, whatever the two arguments are.
                return Boolean.FALSE;
            }
            case 7: {
                hp8 scope = (hp8) p1;
                wr6 controller = (wr6) p2;
                scope.getClass();
                controller.getClass();
                // Each section below is written only when its source is non-empty, and the Bundle
                // is created on first need, so a controller with nothing to save yields null.
                LinkedHashMap backStackStates = controller.l;
                LinkedHashMap backStackMap = controller.k;
                a50 backQueue = controller.g;
                ArrayList<String> navigatorNames = new ArrayList<>();
                Bundle navigatorState = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) b46.n0(controller.u.a).entrySet()) {
                    String navigatorName = (String) entry.getKey();
                    ((bu6) entry.getValue()).getClass();
                }
                Bundle state;
                // Navigator names are saved only if the list has entries; otherwise state stays
                // null here.
                if (!navigatorNames.isEmpty()) {
                    state = new Bundle();
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
                    state.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    state = null;
                }
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // The array is sized from the queue's c count and filled in iteration order,
                    // with each entry wrapped in a gr6.
                    Parcelable[] entries = new Parcelable[backQueue.c];
                    Iterator iterator = backQueue.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        fr6 backStackEntry = (fr6) iterator.next();
                        entries[index] = new gr6(backStackEntry);
                        index++;
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", entries);
                }
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Destination ids and string ids are written as two parallel arrays: position
                    // i in both comes from the same map entry, in the LinkedHashMap's insertion
                    // order.
                    int[] destIds = new int[backStackMap.size()];
                    ArrayList<String> ids = new ArrayList<>();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destId = ((Number) entry.getKey()).intValue();
                        String id = (String) entry.getValue();
                        destIds[index] = destId;
                        ids.add(id);
                        index++;
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    state.putStringArrayList("android-support-nav:controller:backStackIds", ids);
                }
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Each id's saved states go under their own key built from the id and a
                    // prefix, and the id list is stored so a reader can rebuild those keys.
                    ArrayList<String> stateIds = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String id = (String) entry.getKey();
                        a50 savedStates = (a50) entry.getValue();
                        stateIds.add(id);
                        Parcelable[] entries = new Parcelable[savedStates.c];
                        Iterator iterator = savedStates.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object savedState = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                yve.U();
                                throw null;
                            }
                            entries[index] = (gr6) savedState;
                            index = nextIndex;
                        }
                        state.putParcelableArray(tw4.v0(id, "android-support-nav:controller:backStackStates:"), entries);
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
                }
                // The deep-link flag is stored only when true; a false flag adds no key.
                if (controller.f) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f);
                }
                return state;
            }
            case 8: {
                // Kinds 8 to 12 and default ignore the int argument's value and pass the composer
                // with dqd.c0(1) to a fixed call.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ukc.a(composer, dqd.c0(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                q56.I(composer, dqd.c0(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                q56.I(composer, dqd.c0(1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                o82.g(composer, dqd.c0(1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                LinkedHashMap registry = oa0.b;
                rcc.f(composer, dqd.c0(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Identical to kind 12.
                LinkedHashMap registry = oa0.b;
                rcc.f(composer, dqd.c0(1));
                return unit;
            }
        }
    }

    /**
     * Passes 2 as arity regardless of the arity argument.
     */
    public NavStateFunction(int arity, byte kind, byte marker) {
        super(2);
        this.kind = kind;
    }

    /**
     * The only constructor that forwards arity to the superclass.
     */
    public NavStateFunction(int arity, byte kind, boolean flag) {
        super(arity);
        this.kind = kind;
    }
}
