/*
 * Packs thirteen unrelated three-argument function bodies into one kz3 implementation: kinds 0 to
 * 11 plus a default, chosen by the kind byte on each invoke call. Most branches are Compose-style
 * composable bodies. They receive a composer as the second argument and an integer of change bits
 * as the third, read values back with L() and store new ones with j0, and return the unit value
 * zwa.a. The other branches are plain callbacks: a mutex owner handoff, a pager snap-target
 * calculation that returns a float bound, and a font span applier. The captured first and second
 * values are cast per branch, so each kind only works with the captured types its branch expects.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity;

/** Three-argument lambda whose body is selected by {@code kind}; {@code first} and {@code second} are its captured values. */
public final class SwitchingLambda implements kz3 {
    /**
     * Selects the branch in invoke: values 0 to 11 pick their own case, and any other value falls
     * through to the pointer-input branch under default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores callback in second and value in first, the reverse of the parameter order. Case 2
     * relies on this: it reads second as the xy3 callback and passes first as the value.
     */
    public SwitchingLambda(xy3 callback, Object value, byte kind) {
        this.kind = kind;
        this.second = callback;
        this.first = value;
    }

    /**
     * Keeps the argument order, with first going to first and second to second, unlike the
     * constructor above.
     */
    public SwitchingLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Shared values are loaded once. rh6.a is the base modifier used by cases 9 and 10 and the
        // default branch. js1.a is compared with every value read back by L() to decide whether a
        // fresh object must be built and stored with j0. zwa.a is the usual result.
        byte kind = this.kind;
        rh6 modifier = rh6.a;
        cz9 empty = js1.a;
        zwa unit = zwa.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ScreenState screenState = (ScreenState) first;
                    xy3 onEvent = (xy3) second;
                    ScreenKey key = (ScreenKey) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    key.getClass();
                    // When neither bit 2 nor bit 4 of changed is set, the key's change state is
                    // worked out here. Bit 8 chooses h over f for the check, and a true result ORs
                    // in 4 while a false one ORs in 2; for example, changed = 0 with f(key) true
                    // becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((d14) composer).f(key) : ((d14) composer).h(key)) ? 4 : 2;
                    }
                    // Skips only when bits 1, 2 and 16 read exactly 2 and 16. changed = 18 gives
                    // 18 & 0x13 = 18, so shouldRun is false, and so does 22, while changed = 20
                    // gives 16 and runs. Q combines this with bit 1 as forceFlag; when Q returns
                    // false, T() is called instead.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(forceFlag, shouldRun)) {
                        // Keys with arguments pass keyPrefix and keySuffix joined by a colon to
                        // ukc.S as the view model key, while the ViewKeyNoArgs branch passes null
                        // for the key.
                        if (key instanceof ViewKeyWithArgs) {
                            composerImpl.Z(-1163014702);
                            ViewKeyWithArgs keyWithArgs = (ViewKeyWithArgs) key;
                            String viewModelKey = HashUtil.concat(keyWithArgs.keyPrefix(), ":", keyWithArgs.keySuffix());
                            // keyChanged is 1 when changed & 0xe equals 4, or when bit 8 is set
                            // and h(key) returns true. For example, changed = 4 gives 1 and
                            // changed = 2 gives 0. A 1 rebuilds the SwitchLambda parameters
                            // factory even when one is already remembered.
                            int keyChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composerImpl.h(key)) ? 0 : 1;
                            Object remembered = composerImpl.L();
                            if (keyChanged != 0 || remembered == empty) {
                                remembered = new SwitchLambda(key, (byte) 8);
                                composerImpl.j0(remembered);
                            }
                            uy3 parameters = (uy3) remembered;
                            zab owner = av5.a(composerImpl);
                            // A missing owner is reported through Logger3, and the whole lambda
                            // then returns null instead of the unit value.
                            if (owner == null) {
                                Logger3.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                return null;
                            }
                            // Creation extras come from the owner only when it is a z84; any other
                            // owner gets x52.b.
                            y52 extras = owner instanceof z84 ? ((z84) owner).getDefaultViewModelCreationExtras() : x52.b;
                            rr8 scope = fd5.a(composerImpl);
                            // ukc.S receives the class reference, the owner's store, the joined
                            // key, the extras, the scope from fd5.a and the remembered parameters
                            // factory, and its result is cast to AdBannerViewModel.
                            AdBannerViewModel viewModel = (AdBannerViewModel) ukc.S(lb8.a.b(AdBannerViewModel.class),
                                    owner.getViewModelStore(), viewModelKey, extras, null, scope, parameters);
                            boolean refreshing = screenState.refreshing;
                            boolean scrollToTop = screenState.scrollToTop;
                            WeightedElement element = DefaultsHolder.DEFAULT;
                            Set set = AdBannerViewModel.ENTRIES;
                            SharedUtils.adBannerContent(viewModel, refreshing, scrollToTop, onEvent, element, composerImpl, 24584);
                            composerImpl.q(false);
                        } else {
                            // Key types other than the two handled ones call Z and q(false), then
                            // Unreachable.throwError, and return null if that call comes back.
                            if (!(key instanceof ViewKeyNoArgs)) {
                                composerImpl.Z(-730254830);
                                composerImpl.q(false);
                                Unreachable.throwError();
                                return null;
                            }
                            composerImpl.Z(-1162406234);
                            zab owner = av5.a(composerImpl);
                            if (owner == null) {
                                Logger3.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                return null;
                            }
                            y52 extras = owner instanceof z84 ? ((z84) owner).getDefaultViewModelCreationExtras() : x52.b;
                            rr8 scope = fd5.a(composerImpl);
                            // The no-argument screen passes null for both the key and the
                            // parameters to ukc.S and casts the result to SessionViewModel.
                            BridgeFactory.sessionContent((SessionViewModel) ukc.S(lb8.a.b(SessionViewModel.class),
                                    owner.getViewModelStore(), null, extras, null, scope, null), onEvent, null, composerImpl, 8);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 1:
                {
                    // Returns a modifier built from modifierIn by jl.E with an action block. Along
                    // the way it remembers a MutableRef and registers a ContentStateAction block
                    // with dae.c, both tied to the action and the ref.
                    ContentAction action = (ContentAction) first;
                    ContentState state = (ContentState) second;
                    uh6 modifierIn = (uh6) arg0;
                    ks1 composer = (ks1) arg1;
                    ((Integer) arg2).getClass();
                    modifierIn.getClass();
                    d14 composerImpl = (d14) composer;
                    composerImpl.Z(1856078281);
                    // g44.Y gets an empty inputs array and a ByteSerializerSeed factory that is
                    // created once and reused from its remembered slot afterwards.
                    Object[] inputs = new Object[0];
                    Object remembered = composerImpl.L();
                    if (remembered == empty) {
                        remembered = new ByteSerializerSeed((byte) 10);
                        composerImpl.j0(remembered);
                    }
                    MutableRef ref = (MutableRef) g44.Y(inputs, (uy3) remembered, composerImpl, 48);
                    // Each block below reuses the value read by L() unless one of its inputs
                    // reports a change or the read returns js1.a. The L() reads happen in a fixed
                    // order, so adding, removing or reordering blocks would pair each read with a
                    // different stored value.
                    boolean changed = composerImpl.h(action) | composerImpl.h(ref);
                    Object disposeBlock = composerImpl.L();
                    if (changed || disposeBlock == empty) {
                        disposeBlock = new ContentStateAction(action, ref, (byte) 1);
                        composerImpl.j0(disposeBlock);
                    }
                    dae.c(action, ref, (xy3) disposeBlock, composerImpl);
                    boolean taskChanged = composerImpl.h(action) | composerImpl.h(ref) | composerImpl.h(state);
                    Object taskBlock = composerImpl.L();
                    if (taskChanged || taskBlock == empty) {
                        SettingsLambda lambda = new SettingsLambda(action, ref, state, null, (byte) 6);
                        composerImpl.j0(lambda);
                        taskBlock = lambda;
                    }
                    iz3 task = (iz3) taskBlock;
                    // The nf5 block captures the composer's R context together with the
                    // SettingsLambda task. Unlike its neighbours, it checks its inputs with f
                    // rather than h.
                    d32 parentContext = composerImpl.R;
                    boolean effectChanged = composerImpl.f(action) | composerImpl.f(ref) | composerImpl.f(state);
                    Object effectBlock = composerImpl.L();
                    if (effectChanged || effectBlock == empty) {
                        effectBlock = new nf5(parentContext, task);
                        composerImpl.j0(effectBlock);
                    }
                    nf5 effect = (nf5) effectBlock;
                    boolean actionChanged = composerImpl.h(action) | composerImpl.h(ref) | composerImpl.h(state);
                    Object actionBlock = composerImpl.L();
                    if (actionChanged || actionBlock == empty) {
                        actionBlock = new SwitchLambda2(action, ref, state, (byte) 5);
                        composerImpl.j0(actionBlock);
                    }
                    // Only the SwitchLambda2 block reaches the result; the integer in arg2 is cast
                    // but otherwise not read.
                    uh6 modified = jl.E(modifierIn, (xy3) actionBlock);
                    composerImpl.q(false);
                    return modified;
                }
            case 2:
                {
                    // Casts arg0 to Throwable without using it, ignores arg1, and forwards the
                    // callback, the captured value and arg2 as a d32 to rcc.l.
                    xy3 onUndelivered = (xy3) second;
                    Throwable cause = (Throwable) arg0;
                    rcc.l(onUndelivered, first, (d32) arg2);
                    return unit;
                }
            case 3:
                {
                    xy3 builder = (xy3) second;
                    u02 colors = (u02) first;
                    kn1 scope = (kn1) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(forceFlag, shouldRun)) {
                        // The same v02 instance is kept across runs, so its list a is cleared
                        // before builder fills it again. Without the clear, entries added on
                        // earlier runs would remain in the list when it is rendered with colors.
                        Object remembered = composerImpl.L();
                        if (remembered == empty) {
                            remembered = new v02();
                            composerImpl.j0(remembered);
                        }
                        v02 menuScope = (v02) remembered;
                        menuScope.a.clear();
                        builder.invoke(menuScope);
                        menuScope.a(colors, composerImpl, 0);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 4:
                {
                    ItemHolder item = (ItemHolder) first;
                    xy3 onEvent = (xy3) second;
                    NewsConfigItem configItem = (NewsConfigItem) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    configItem.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((d14) composer).f(configItem) ? 2 : 4;
                    }
                    int shouldRun = (changed & 0x13) != 18 ? 1 : 0;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    // Wraps a ConfigItemContent for this config item in zzc.b0, then passes it to
                    // g44.b together with the captured item and a transition label.
                    if (composerImpl.Q(forceFlag, shouldRun != 0)) {
                        g44.b(item, null, null, null, "Dynamic news config item transition", null,
                                zzc.b0(772345251, new ConfigItemContent(onEvent, configItem), composerImpl), composerImpl, 1597440);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 5:
                {
                    StateHolder imageState = (StateHolder) first;
                    fa7 pagerState = (fa7) second;
                    ps scope = (ps) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : 0;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(forceFlag, shouldRun != 0)) {
                        ImageModel value = (ImageModel) imageState.getValue();
                        // Nothing is drawn while imageState holds null. Otherwise the image's
                        // title, caption and source go to imageDescription together with the pager
                        // state.
                        if (value != null) {
                            SerializerFactory.imageDescription(value.getDescriptionTitle(), value.getCaption(), value.getSource(),
                                    pagerState, null, composerImpl, 0);
                        }
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 6:
                {
                    mo6 mutex = (mo6) first;
                    lo6 continuation = (lo6) second;
                    Throwable cause = (Throwable) arg0;
                    zwa value = (zwa) arg1;
                    d32 context = (d32) arg2;
                    // The owner is taken from the continuation's b field and written into the
                    // mutex through the static updater mo6.i before mutex.b is called with it. The
                    // Throwable, value and context arguments are not used.
                    AtomicReferenceFieldUpdater ownerUpdater = mo6.i;
                    Object owner = continuation.b;
                    ownerUpdater.set(mutex, owner);
                    mutex.b(owner);
                    return unit;
                }
            case 7:
                {
                    HtmlTextContent content = (HtmlTextContent) first;
                    ViewModelHost host = (ViewModelHost) second;
                    androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    itemScope.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : 0;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    // Renders the HTML content inside a lazy-list item scope, with the boolean
                    // argument fixed to true.
                    if (composerImpl.Q(forceFlag, shouldRun != 0)) {
                        ArticleDetailComposables.htmlContent(content, host, true, composerImpl, HtmlTextContent.$stable | 0x1c0, 0);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 8:
                {
                    // Computes a snap target for a pager fling and returns either lowerBound or
                    // upperBound as the float result.
                    fa7 pagerState = (fa7) first;
                    vf5 layoutDirection = (vf5) second;
                    float velocity = (Float) arg0;
                    float lowerBound = (Float) arg1;
                    float upperBound = (Float) arg2;
                    // The forward direction is first decided from the velocity by e44.B. It is
                    // then flipped when the pager orientation is not Vertical and the layout
                    // direction is not Ltr.
                    boolean isForward = e44.B(pagerState, velocity);
                    if (pagerState.l().e != p77.Vertical && layoutDirection != vf5.Ltr) {
                        if (!isForward) {
                            isForward = true;
                        } else {
                            isForward = false;
                        }
                    }
                    int pageSize = pagerState.l().b;
                    float offset;
                    // A zero page size would divide by zero, so the offset is taken as 0, which
                    // makes the fraction 0 as well. Otherwise the offset is e44.t divided by the
                    // page size.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = e44.t(pagerState) / pageSize;
                    }
                    // fraction keeps the part after the point with its sign, because the int cast
                    // truncates toward zero: offset 2.7 gives 0.7, and offset -1.3 gives -0.3.
                    float fraction = offset - (int) offset;
                    yl2 density = pagerState.n;
                    // 0: below the velocity threshold, 1: fling forward, 2: fling backward
                    int direction = 0;
                    // Fast flings decide directly. A velocity whose magnitude reaches
                    // density.x1(400) picks 1 when positive, which returns upperBound, and 2 when
                    // negative, which returns lowerBound unchanged.
                    if (!(Math.abs(velocity) < density.x1(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // A slow fling past the middle of a page (|fraction| > 0.5) returns
                        // upperBound when moving forward and lowerBound otherwise; for example,
                        // fraction 0.7 with isForward true returns upperBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (isForward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // Within half a page, if |offset| reaches min(density.x1(56), n()/2) /
                            // n(), upperBound is chosen only when not moving forward. Below that
                            // threshold the bound with the smaller magnitude wins and a tie goes
                            // to upperBound; for example, lower -30 and upper 20 returns 20.
                            float absOffset = Math.abs(offset);
                            yl2 snapDensity = pagerState.n;
                            ga7 snapPosition = ha7.a;
                            if (absOffset >= Math.abs(Math.min(snapDensity.x1(56.0F), pagerState.n() / 2.0F) / pagerState.n()) ? !isForward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 9:
                {
                    // Emits a layout node directly and fills it with the related articles from
                    // index 3 onward. The first three list entries are not drawn here, and a list
                    // of three or fewer items adds no articles.
                    List list = (ArrayList) first;
                    xy3 onClick = (xy3) second;
                    ps scope = (ps) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(forceFlag, shouldRun)) {
                        jn1 measurePolicy = hn1.a(v40.c, gp8.n, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        fh7 localMap = composerImpl.l();
                        uh6 materialized = BridgeFactory.t0(composerImpl, modifier);
                        es1.P.getClass();
                        composerImpl.d0();
                        // When S is true, k receives ng5.n0; otherwise m0 is called. After that,
                        // the kcc.L calls store the measure policy, the local map, the hash and
                        // the materialized modifier.
                        if (composerImpl.S) {
                            composerImpl.k(ng5.n0);
                        } else {
                            composerImpl.m0();
                        }
                        kcc.L(composerImpl, b13.i, measurePolicy);
                        kcc.L(composerImpl, b13.h, localMap);
                        Integer integer = hashCode;
                        kcc.L(composerImpl, b13.l, integer);
                        kcc.I(composerImpl);
                        kcc.L(composerImpl, b13.f, materialized);
                        composerImpl.Z(821659526);
                        int size = list.size();
                        int index = 3;
                        for (; index < size; index++) {
                            CoroutineDispatch.relatedArticleItem((RelatedArticleModel) list.get(index), false, onClick, composerImpl,
                                    RelatedArticleModel.$stable | 0x30);
                        }
                        // These two calls run in the reverse order of the Z and d0 calls above.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 10:
                {
                    SnacksFiltersScreenState screenState = (SnacksFiltersScreenState) first;
                    SnacksFiltersActivity activity = (SnacksFiltersActivity) second;
                    i97 padding = (i97) arg0;
                    ks1 composer = (ks1) arg1;
                    int changed = (Integer) arg2;
                    int flags = SnacksFiltersActivity.FLAGS;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((d14) composer).f(padding) ? 2 : 4;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(forceFlag, shouldRun)) {
                        // The feature wall sheet is shown when hideFeatureWall is false. Its three
                        // handlers are ReceiverAction objects bound to the activity's
                        // SnacksLoader, and each is rebuilt whenever h reports that view model as
                        // changed.
                        FeatureWallPromo promo = screenState.featureWallPromo;
                        boolean showFeatureWall = !screenState.hideFeatureWall;
                        SnacksLoader viewModel = activity.getViewModel();
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object primaryClick = composerImpl.L();
                        if (viewModelChanged || primaryClick == empty) {
                            primaryClick = new ReceiverAction(0, viewModel, SnacksLoader.class, "onFeatureWallPrimaryButtonClick",
                                    "onFeatureWallPrimaryButtonClick()V", 0, (byte) 19);
                            composerImpl.j0(primaryClick);
                        }
                        uy3 onPrimaryClick = (uy3) (j85) primaryClick;
                        SnacksLoader loginViewModel = activity.getViewModel();
                        boolean loginChanged = composerImpl.h(loginViewModel);
                        Object loginClick = composerImpl.L();
                        if (loginChanged || loginClick == empty) {
                            loginClick = new ReceiverAction(0, loginViewModel, SnacksLoader.class, "onFeatureWallLoginClick",
                                    "onFeatureWallLoginClick()V", 0, (byte) 20);
                            composerImpl.j0(loginClick);
                        }
                        uy3 onLoginClick = (uy3) (j85) loginClick;
                        SnacksLoader dismissViewModel = activity.getViewModel();
                        boolean dismissChanged = composerImpl.h(dismissViewModel);
                        Object dismiss = composerImpl.L();
                        if (dismissChanged || dismiss == empty) {
                            dismiss = new ReceiverAction(0, dismissViewModel, SnacksLoader.class, "onBottomSheetDismissed",
                                    "onBottomSheetDismissed()V", 0, (byte) 21);
                            composerImpl.j0(dismiss);
                        }
                        ContinuationUtils.featureWallSheet(promo, showFeatureWall, onPrimaryClick, onLoginClick, null, (uy3) (j85) dismiss,
                                composerImpl, 0, 16);
                        // The starting tab comes from the intent extra arg.tab.position and is 0
                        // when the extra is absent.
                        int tabPosition = activity.getIntent().getIntExtra("arg.tab.position", 0);
                        uh6 paddedModifier = MainDispatcherProvider.A(modifier, padding);
                        boolean activityChanged = composerImpl.h(activity);
                        Object callback = composerImpl.L();
                        // The DismissAction callback is rebuilt when h reports the activity as
                        // changed. The screen receives the modifier that MainDispatcherProvider.A
                        // builds from rh6.a and the padding.
                        if (activityChanged || callback == empty) {
                            callback = new DismissAction(activity, (byte) 3);
                            composerImpl.j0(callback);
                        }
                        MainDispatcherProvider.snacksFiltersScreen(screenState, tabPosition, (xy3) callback, paddedModifier, composerImpl, 0);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 11:
                {
                    // Applies a font span to the spannable between start and end. It resolves the
                    // span's family, weight, style and synthesis to a Typeface and wraps that
                    // Typeface in a ys3.
                    Spannable spannable = (Spannable) first;
                    va spanHolder = (va) second;
                    ni9 fontSpan = (ni9) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    vs3 fontFamily = fontSpan.f;
                    zt3 requestedWeight = fontSpan.c;
                    // Missing parts get defaults: weight zt3.f, style 0 and synthesis 65535.
                    zt3 fontWeight = requestedWeight == null ? zt3.f : requestedWeight;
                    vt3 requestedStyle = fontSpan.d;
                    int fontStyle = requestedStyle != null ? requestedStyle.a : 0;
                    wt3 requestedSynthesis = fontSpan.e;
                    int fontSynthesis = requestedSynthesis != null ? requestedSynthesis.a : 65535;
                    ao resolverHolder = (ao) spanHolder.b;
                    ysa resolved = ((ws3) resolverHolder.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // An xsa result carries its Typeface in a. Any other result becomes a new ixd
                    // linked to the previous head of resolverHolder.j, and the Typeface is read
                    // from that node's d.
                    if (!(resolved instanceof xsa)) {
                        ixd previous = resolverHolder.j;
                        Object value = (resolverHolder.j = new ixd(resolved, previous)).d;
                        // getClass() throws NullPointerException on a null value, so a missing
                        // typeface fails here rather than later in setSpan.
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((xsa) resolved).a;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not take the font.
                    spannable.setSpan(new ys3(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            default:
                {
                    // Returns a pointer-input modifier built by st9.b from rh6.a, keyed on
                    // pointerKey, with a PointerFilter as its handler.
                    ModifierProvider handlerSource = (ModifierProvider) first;
                    PointerState pointerKey = (PointerState) second;
                    uh6 modifierIn = (uh6) arg0;
                    ks1 composer = (ks1) arg1;
                    ((Integer) arg2).getClass();
                    d14 composerImpl = (d14) composer;
                    composerImpl.Z(-102778667);
                    // A scope from dae.w and a state holder from g44.Q(null) are created once and
                    // then reused. latestSource is produced by g44.b0 from handlerSource on every
                    // run.
                    Object remembered = composerImpl.L();
                    if (remembered == empty) {
                        remembered = dae.w(composerImpl);
                        composerImpl.j0(remembered);
                    }
                    o32 scope = (o32) remembered;
                    Object rememberedState = composerImpl.L();
                    if (rememberedState == empty) {
                        rememberedState = g44.Q(null);
                        composerImpl.j0(rememberedState);
                    }
                    vn6 state = (vn6) rememberedState;
                    vn6 latestSource = g44.b0(handlerSource, composerImpl);
                    boolean keyChanged = composerImpl.f(pointerKey);
                    Object disposeBlock = composerImpl.L();
                    // The PointerStateEffect passed to dae.b is rebuilt only when f reports that
                    // pointerKey has changed.
                    if (keyChanged || disposeBlock == empty) {
                        disposeBlock = new PointerStateEffect(state, pointerKey, (byte) 3);
                        composerImpl.j0(disposeBlock);
                    }
                    dae.b(pointerKey, (xy3) disposeBlock, composerImpl);
                    boolean handlerChanged = composerImpl.h(scope) | composerImpl.f(pointerKey) | composerImpl.f(latestSource);
                    Object handler = composerImpl.L();
                    // The PointerFilter is rebuilt when the scope, pointerKey or latestSource
                    // reports a change, and otherwise reused.
                    if (handlerChanged || handler == empty) {
                        handler = new PointerFilter(scope, state, pointerKey, latestSource);
                        composerImpl.j0(handler);
                    }
                    uh6 result = st9.b(modifier, pointerKey, (PointerInputEventHandler) handler);
                    composerImpl.q(false);
                    return result;
                }
        }
    }
}
