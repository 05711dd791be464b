/*
 * Implements a three-argument function whose branch is chosen by a byte kind fixed at
 * construction, with one captured object supplying each branch's context. invoke casts the
 * captured object and the three arguments to the types its branch needs. The branch then emits UI
 * through a composer, forwards to a callback, or computes and returns a value. Most composable
 * branches merge the argument's change bits into the flags and call composer.Q, falling back to
 * composer.T() when Q returns false. Cached callbacks come from composer.L() and are rebuilt and
 * stored with j0 only when their key changed or the slot still holds the js1.a sentinel.
 */
package unnamed;

import android.view.View;

import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.ui.view.StoriesView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.synevio.FAZ.R;
import net.synevio.components.screens.easteregg.EasterEggActivity;
import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.profile.BookmarksAndHistoryActivity;
import net.synevio.components.screens.settings.SettingsActivity;
import net.synevio.faz.NetApplication;

public final class ComposeLambdaDispatcher2 implements kz3 {
    /**
     * Selects the branch in invoke. Values 0 through 16 each have their own case, and any other
     * value falls to the default modifier branch.
     */
    public final byte kind;
    public final Object captured;

    public ComposeLambdaDispatcher2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Ignores flow and fixes kind at 2. Case 1 uses this constructor to build its result.
     */
    public ComposeLambdaDispatcher2(Object captured, q41 flow) {
        this.kind = 2;
        this.captured = captured;
    }

    // Runs the lambda body selected by kind.
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 14: {
                SettingsActivity activity = (SettingsActivity) captured;
                i97 padding = (i97) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                int flag = SettingsActivity.DEFAULT_FLAG;
                padding.getClass();
                // When bits 1–2 (mask 6) are clear, they are filled from composer.f(padding): 4 if
                // it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18, meaning bits 1 and 4 are set and bit 0
                // is clear. For example, changed = 18 gives 18 & 0x13 = 18, which skips; changed =
                // 20 gives 16, which runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int force = changed & 1;
                if (composer.Q(force, shouldRun)) {
                    // Each view-model stream is read through f44.q with this composer, and only
                    // its current value is passed on.
                    boolean firstSwitchOn = (Boolean) f44.q(activity.getViewModel().firstSwitchState, composer, 0).getValue();
                    pt3 selectedOption = (pt3) f44.q(activity.getViewModel().selectedOption, composer, 0).getValue();
                    boolean secondSwitchOn = (Boolean) f44.q(activity.getViewModel().secondSwitchState, composer, 0).getValue();
                    iwa newsNotificationSettings = (iwa) f44.q(activity.getViewModel().newsNotificationSettings, composer, 0).getValue();
                    boolean thirdSwitchOn = (Boolean) f44.q(activity.getViewModel().thirdSwitchState, composer, 0).getValue();
                    boolean fourthSwitchOn = (Boolean) f44.q(activity.getViewModel().fourthSwitchState, composer, 0).getValue();
                    boolean fifthSwitchOn = (Boolean) f44.q(activity.getViewModel().fifthSwitchState, composer, 0).getValue();
                    boolean sixthSwitchOn = (Boolean) f44.q(activity.getViewModel().sixthSwitchState, composer, 0).getValue();
                    boolean seventhSwitchOn = (Boolean) f44.q(activity.getViewModel().seventhSwitchState, composer, 0).getValue();
                    // May be null; that decides at the check further down whether the error
                    // message group is emitted.
                    Number logoutError = (Integer) f44.q(activity.getViewModel().logoutErrorMessage, composer, 0).getValue();
                    activity.getViewModel().getClass();
                    vr0 defaultValue = vr0.n;
                    r6a consentState = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consentState;
                    activity.getViewModel().getClass();
                    r6a consentStateAgain = ((NetApplication) AppContextProvider.getInstance()).consentConfig.consentState;
                    activity.getViewModel().getClass();
                    BriefingsConfig briefingsConfig = ((NetApplication) AppContextProvider.getInstance()).consentConfig.briefingsConfig;
                    activity.getViewModel().getClass();
                    BriefingsConfig briefingsConfigAgain = ((NetApplication) AppContextProvider.getInstance()).consentConfig.briefingsConfig;
                    boolean changed1 = composer.h(activity);
                    Object remembered1 = composer.L();
                    // A SettingsObserver is rebuilt only when the activity changed or the slot is
                    // empty. Its byte (5, 6, 7, 8, 0, 1, 2 across the seven blocks) selects which
                    // handler it is. Stored via j0, so later passes reuse the same instance.
                    if (changed1 || remembered1 == js1.a) {
                        remembered1 = new SettingsObserver(activity, (byte) 5);
                        composer.j0(remembered1);
                    }
                    xy3 onFirstSwitchChange = (xy3) remembered1;
                    boolean changed2 = composer.h(activity);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == js1.a) {
                        remembered2 = new SettingsObserver(activity, (byte) 6);
                        composer.j0(remembered2);
                    }
                    xy3 onOptionSelected = (xy3) remembered2;
                    boolean changed3 = composer.h(activity);
                    Object remembered3 = composer.L();
                    if (changed3 || remembered3 == js1.a) {
                        remembered3 = new SettingsObserver(activity, (byte) 7);
                        composer.j0(remembered3);
                    }
                    xy3 onSecondSwitchChange = (xy3) remembered3;
                    boolean changed4 = composer.h(activity);
                    Object remembered4 = composer.L();
                    if (changed4 || remembered4 == js1.a) {
                        remembered4 = new SettingsObserver(activity, (byte) 8);
                        composer.j0(remembered4);
                    }
                    xy3 onNewsSettingsChange = (xy3) remembered4;
                    boolean changed5 = composer.h(activity);
                    Object remembered5 = composer.L();
                    if (changed5 || remembered5 == js1.a) {
                        remembered5 = new SettingsObserver(activity, (byte) 0);
                        composer.j0(remembered5);
                    }
                    xy3 onThirdSwitchChange = (xy3) remembered5;
                    boolean changed6 = composer.h(activity);
                    Object remembered6 = composer.L();
                    if (changed6 || remembered6 == js1.a) {
                        remembered6 = new SettingsObserver(activity, (byte) 1);
                        composer.j0(remembered6);
                    }
                    xy3 onFourthSwitchChange = (xy3) remembered6;
                    boolean changed7 = composer.h(activity);
                    Object remembered7 = composer.L();
                    if (changed7 || remembered7 == js1.a) {
                        remembered7 = new SettingsObserver(activity, (byte) 2);
                        composer.j0(remembered7);
                    }
                    xy3 onSixthSwitchChange = (xy3) remembered7;
                    boolean changed8 = composer.h(activity);
                    Object remembered8 = composer.L();
                    if (changed8 || remembered8 == js1.a) {
                        // The last callback is a PlayerListener2 rather than a SettingsObserver,
                        // and it is handed to rcc.g as a uy3.
                        remembered8 = new PlayerListener2(activity, (byte) 0);
                        composer.j0(remembered8);
                    }
                    // Only the padding bits (changed & 0xe) are forwarded as flags; the state
                    // values and callbacks read above are passed positionally.
                    rcc.g(padding, firstSwitchOn, onFirstSwitchChange, selectedOption, onOptionSelected, secondSwitchOn,
                            onSecondSwitchChange, newsNotificationSettings, onNewsSettingsChange, thirdSwitchOn,
                            onThirdSwitchChange, fourthSwitchOn, onFourthSwitchChange, fifthSwitchOn, sixthSwitchOn,
                            onSixthSwitchChange, seventhSwitchOn, (uy3) remembered8, null, composer, changed & 0xe);
                    // Each branch calls Z with its own key and ends with q(false), so the two
                    // paths stay separately keyed.
                    if (logoutError == null) {
                        composer.Z(654375761);
                        composer.q(false);
                    } else {
                        composer.Z(654375762);
                        // Resolves the integer logout error id into a string through cbd.K with
                        // the composer.
                        String message = cbd.K(composer, logoutError.intValue());
                        ArticleViewModel viewModel = activity.getViewModel();
                        boolean changed9 = composer.h(viewModel);
                        Object onDismiss = composer.L();
                        if (changed9 || onDismiss == js1.a) {
                            // Binds the dismissal to the view model's onLogoutErrorDismissed,
                            // cached under the view model as key.
                            onDismiss = new ReceiverAction(0, viewModel, ArticleViewModel.class, "onLogoutErrorDismissed",
                                    "onLogoutErrorDismissed()V", 0, (byte) 17);
                            composer.j0(onDismiss);
                        }
                        h44.b(message, (uy3) (j85) onDismiss, null, composer, 0);
                        composer.q(false);
                    }
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 15: {
                qb9 state = (qb9) captured;
                e66 scope = (e66) p1;
                aj7 placeable = ((w56) p2).O(((bx1) p3).a);
                // ys2.b(NaN, NaN) decides the offset. When it is true, the offset is half of a for
                // a Vertical state, or half of b otherwise; for example, a = 200 with Vertical
                // gives 100. When it is false, scope.a2(NaN) supplies the offset.
                int offset = ys2.b(Float.NaN, Float.NaN) ? state.l == p77.Vertical ? placeable.a / 2 : placeable.b / 2 : scope.a2(Float.NaN);
                int width = placeable.a;
                int height = placeable.b;
                // Reports exactly one alignment line, pb9.e, at the computed offset.
                Map lines = Collections.singletonMap(pb9.e, offset);
                lines.getClass();
                // Reports the placeable's own size, and placement is delegated to nk with kind 14.
                return scope.w1(width, height, lines, new nk(placeable, (byte) 14));
            }
            case 0:
                BookmarksAndHistoryActivity.BookmarksContent((BookmarksAndHistoryActivity) captured, (i97) p1, (ks1) p2, (Integer) p3);
                return zwa.a;
            case 1: {
                q41 flow = (q41) captured;
                ComposeLambdaDispatcher2 result = null;
                // With a null p1, returns a new kind-2 dispatcher capturing p3. Otherwise it calls
                // k27.e() and returns null.
                if (p1 == null) {
                    result = new ComposeLambdaDispatcher2(p3, flow);
                } else {
                    k27.e();
                }
                return result;
            }
            case 2:
                // Returns normally only when captured is the s41.l instance; otherwise throw null
                // raises a NullPointerException.
                if (captured != s41.l) throw null;
                return zwa.a;
            case 3:
                ((kb3) captured).invoke((Throwable) p1);
                return zwa.a;
            case 4: {
                rl9 rotation = (rl9) captured;
                h31 box = (h31) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                box.getClass();
                // Mask 0x11 compared with 16: skips when bit 4 is set and bit 0 is clear.
                boolean shouldRun = (changed & 0x11) != 16;
                if (composer.Q(changed & 1, shouldRun)) {
                    // Builds the modifier from rh6.a and 32.0F via qa9.i, then applies the
                    // rotation's current float value through u4b.w before drawing
                    // ic_video_loading.
                    uh6 modifier = u4b.w(qa9.i(rh6.a, 32.0F), ((Number) rotation.getValue()).floatValue());
                    ql4.b(h44.A(R.drawable.ic_video_loading, 0, composer), null, modifier, 0L, composer, 56, 8);
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 5: {
                x22 manager = (x22) captured;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean isOriginal = (Boolean) p3;
                // Offsets that are not original are mapped through manager.w.j before being
                // compared with the stored selection.
                if (!isOriginal) {
                    start = manager.w.j(start);
                }
                if (!isOriginal) {
                    end = manager.w.j(end);
                }
                boolean selectionChanged = true;
                // Nothing can be reported unless manager.u is true; the method then returns false.
                if (manager.u) {
                    long selection = manager.r.b;
                    int rangeMarker = wba.c;
                    // the selection is packed as start in the high and end in the low 32 bits
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        // Both ends must lie within 0 and the text length. For example, with
                        // length 10, start 3 and end 12 fail because the max is 12, so the
                        // selection state is reset and false is returned.
                        int min = Math.min(start, end);
                        p84 none = p84.None;
                        if (min >= 0 && Math.max(start, end) <= manager.r.a.b.length()) {
                            // A mapped, non-collapsed range calls x.e(true). Any other case clears
                            // state through u(false) and r(None).
                            if (!isOriginal && start != end) {
                                manager.x.e(true);
                            } else {
                                baa selectionState = manager.x;
                                selectionState.u(false);
                                selectionState.r(none);
                            }
                            // Pushes a new kaa holding the same text and the range from
                            // vt4.d(start, end) to the s.v callback.
                            manager.s.v.invoke(new kaa(manager.r.a, vt4.d(start, end), null));
                        } else {
                            baa selectionState = manager.x;
                            selectionState.u(false);
                            selectionState.r(none);
                            selectionChanged = false;
                        }
                    } else {
                        selectionChanged = false;
                    }
                } else {
                    selectionChanged = false;
                }
                // True only on the path where the selection differed from the stored one and fell
                // within range.
                return selectionChanged;
            }
            case 6: {
                io7 change = (io7) p2;
                ((xy3) captured).invoke(new p17(change.c));
                return zwa.a;
            }
            case 7: {
                EasterEggActivity activity = (EasterEggActivity) captured;
                i97 padding = (i97) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                int flag = EasterEggActivity.DEFAULT_FLAG;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // Renders g44.i with the state owner taken from stateLazy and a modifier built
                    // by zl6.A from the scaffold padding.
                    g44.i((StateOwner) activity.stateLazy.getValue(), zl6.A(rh6.a, padding), composer, 8);
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 8: {
                ExtendedNotificationsActivity activity = (ExtendedNotificationsActivity) captured;
                i97 padding = (i97) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                int flag = ExtendedNotificationsActivity.DEFAULT_FLAG;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    // The tab starts from the intent's "initial.tab" extra, defaulting to 0. The
                    // flags shift padding's bits up by three into mask 0x70 and OR in 8; for
                    // example, changed = 4 gives 32 | 8 = 40.
                    ListUtils.NotificationsScreen(activity.getViewModel(), padding,
                            activity.getIntent().getIntExtra("initial.tab", 0), composer, changed << 3 & 0x70 | 8);
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 9: {
                fa7 state = (fa7) captured;
                y2a item = (y2a) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                item.getClass();
                if ((changed & 6) == 0) {
                    // When bit 3 (8) is clear, the item's change bits come from composer.f(item);
                    // when it is set, they come from composer.h(item).
                    changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
                }
                if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
                    yf5 indicator = yf5.C;
                    long color = ((lx) composer.j(mx.a)).e.e;
                    // The indicator's index is read from the shared state's d.d as an sb7.
                    int index = ((sb7) state.d.d).i();
                    indicator.e(new z1a(item.a, index, item.b), Float.NaN, 0.0F, color, null, composer, 196656, 20);
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 10: {
                Iterable entries = (List) captured;
                fn8 scope = (fn8) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // Emits one h44.c call per entry, each with content from zzc.b0 under key
                    // 886655082. An empty list emits nothing.
                    for (ofa entry : (Iterable<ofa>) entries) {
                        entry.getClass();
                        h44.c(null, null, false, null, null,
                                zzc.b0(886655082, new jr1(entry, (byte) 20), composer),
                                composer, 1572864, 62);
                    }
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 11: {
                sq1 content = (sq1) captured;
                uq3 scope = (uq3) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    // The fixed flag 6 is passed to the captured content regardless of changed.
                    content.invoke(composer, Integer.valueOf(6));
                } else {
                    composer.T();
                }
                return zwa.a;
            }
            case 12: {
                lz3 itemContent = (lz3) captured;
                androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) p1;
                d14 composer = (d14) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) changed |= composer.f(itemScope) ? 4 : 2;
                boolean shouldRun = (changed & 0x13) != 18;
                int force = changed & 1;
                // Calls the item content with index 0 and flags made of the scope bits (changed &
                // 0xe) plus 0x30.
                if (composer.Q(force, shouldRun)) itemContent.e(itemScope, 0, composer, changed & 0xe | 0x30);
                else composer.T();
                return zwa.a;
            }
            case 13:
                ((bx8) captured).f();
                return zwa.a;
            case 16:
                // The result comes straight from StoriesView.a, not from zwa.a.
                return StoriesView.a((StoriesView) captured, (StoryWithSeen) p1, ((Integer) p2).intValue(), (View) p3);
            default: {
                baa manager = (baa) captured;
                uh6 modifier = (uh6) p1;
                d14 composer = (d14) p2;
                ((Integer) p3).getClass();
                // Opens group 1980580247; the q(false) just before the return closes it.
                composer.Z(1980580247);
                yl2 density = (yl2) composer.j(mt1.h);
                Object remembered = composer.L();
                // sizeState is created once, from g44.Q(new wu4(0L)), and never rebuilt because
                // this check has no key.
                if (remembered == js1.a) {
                    remembered = g44.Q(new wu4(0L));
                    composer.j0(remembered);
                }
                vn6 sizeState = (vn6) remembered;
                boolean managerChanged = composer.h(manager);
                Object providerValue = composer.L();
                // The provider is rebuilt only when the manager changes, and it captures the
                // shared sizeState.
                if (managerChanged || providerValue == js1.a) {
                    providerValue = new y78(manager, sizeState, (byte) 20);
                    composer.j0(providerValue);
                }
                uy3 provider = (uy3) providerValue;
                boolean densityChanged = composer.f(density);
                Object callbackValue = composer.L();
                // The size callback is rebuilt only when density changes. It captures the same
                // sizeState, so both closures share one state.
                if (densityChanged || callbackValue == js1.a) {
                    callbackValue = new eaa(density, sizeState, (byte) 0);
                    composer.j0(callbackValue);
                }
                xy3 onSizeChanged = (xy3) callbackValue;
                et unusedMarker = iw8.a;
                // Attaches both closures to the incoming modifier through an un4 element.
                uh6 result = q56.S(modifier, new un4(provider, onSizeChanged));
                composer.q(false);
                return result;
            }
        }
    }
}
