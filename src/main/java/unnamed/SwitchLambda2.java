/*
 * Packs thirty unrelated one-argument callbacks into one class. Each constructor stores a kind
 * byte and up to three captured objects. invoke casts those captures and its own argument to the
 * types that kind's branch needs. The branches cover lifecycle observers with disposers, lazy list
 * content, fragment state changes, autoplay visibility, scroll and fling handling, text highlight
 * drawing, menu animations, WebView loading, preference bookkeeping and paywall reactions to sets
 * of purchased products. kind is final, so one instance runs the same branch on every call, and a
 * throwable from any branch, checked or not, leaves invoke unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.PaywallConfig;
import net.synevio.components.util.views.CustomTextView;

/**
 * Merged one-argument callback; {@link #kind} selects what {@link #invoke(Object)} does
 * with the three captured arguments.
 */
public final class SwitchLambda2 implements xy3 {
    /**
     * Set by the constructor and switched on in invoke. Values 0 to 28 each have a case; any other
     * value falls to the default range-restyling branch. The constructors at 37, 971, 978 and 985
     * fix it to 26, 7, 17 and 10.
     */
    public final byte kind;
    /**
     * The captured objects' types depend on kind, and each branch casts them itself. Pairing a
     * kind with captures of other types therefore fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes kind 26. The arguments are stored under the names of their parameters, so invoke later
     * builds an h79 from thirdArg, firstArg, the passed value and secondArg, in that order.
     */
    public SwitchLambda2(uy3 thirdArg, uy3 firstArg, xy3 secondArg) {
        kind = 26;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Handles kind 28, where value must be a Boolean. True hands a RemoteCallCoroutine for the
     * captured product ID to qra.F, together with oab.a of the loader. False writes the subscribe
     * error text, formatted with info.name, into loader.errorMessage. Returns zwa.a on both paths.
     */
    private final Object handleSubscribeResult(Object value) {
        SnacksLoader loader = (SnacksLoader) this.firstArg;
        String productId = (String) this.secondArg;
        SubscribeParams info = (SubscribeParams) this.thirdArg;
        if ((Boolean) value) {
            qra.F(oab.a(loader), null, null, new RemoteCallCoroutine(loader, productId, null, (byte) 1), 3);
        } else {
            vl9 errorState = loader.errorMessage;
            Object nextValue;
            // Repeats until j accepts the message against the value just read. The value read, the
            // message local and the app instance do not feed into the new text, so the result is
            // the same whatever was stored before.
            do {
                Object current;
                nextValue = current = errorState.getValue();
                String message = (String) current;
                AppApplication app = AppApplication.instance;
            } while (!errorState.j(nextValue, AppContextProvider.getInstance().getString(R.string.push_error_message_subscribe, info.name)));
        }
        return zwa.a;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch runs inside this try. Checked throwables, such as the failure rethrown by
        // the text-drawing branch, therefore leave through rethrowUnchecked unchanged.
        try {
            byte currentKind = kind;
            // Locals shared by several branches. orientation is the Vertical value compared in
            // kinds 12 and 13. scale is the scroll sign for kind 7. resultHolder is the null that
            // kinds 5, 16 and 23 return on their early paths. index acts as a yes/no flag in kind
            // 14, and flag is the false default for kinds 14, 16 and 25.
            p77 orientation = p77.Vertical;
            float scale = -1.0F;
            vk sourceHolder = null;
            Object resultHolder = null;
            int index = 1;
            zwa unit = zwa.a;
            boolean flag = false;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (currentKind) {
                // Kind 0: adds a LifecycleObserverLambda wrapping the callback to the owner's
                // lifecycle. It returns a DisposeLambda holding the dispose callback, the owner
                // and that same observer instance.
                case 0:
                    {
                        ko5 lifecycleOwner = (ko5) first;
                        xy3 callback = (xy3) second;
                        uy3 disposeCallback = (uy3) third;
                        vr2 ignored = (vr2) value;
                        LifecycleObserverLambda observer = new LifecycleObserverLambda(callback, (byte) 0);
                        lifecycleOwner.getLifecycle().a(observer);
                        return new DisposeLambda(disposeCallback, lifecycleOwner, observer, (byte) 0);
                    }
                // Kind 1: emits one header item through pl5.b, then one item per map key. Both
                // item lambdas receive the same keys list, and size is that list's length. An
                // empty map therefore yields the header with zero items.
                case 1:
                    {
                        Map map = (Map) first;
                        xy3 callback = (xy3) second;
                        yg9 states = (yg9) third;
                        pl5 scope = (pl5) value;
                        // getClass on an argument acts as a null check: a null scope throws
                        // NullPointerException here, before anything is emitted.
                        scope.getClass();
                        HeaderContentLambda header = new HeaderContentLambda(callback, (byte) 0);
                        pl5.b(scope, null, null, new sq1(915852865, header, true), 3, null);
                        List keys = lm1.U0((Iterable) map.keySet());
                        int size = keys.size();
                        ItemKeyLambda itemKey = new ItemKeyLambda(keys, (byte) 0);
                        ItemContentLambda itemContent = new ItemContentLambda(keys, map, states, (byte) 0);
                        sq1 content = new sq1(802480018, itemContent, true);
                        ((hl5) scope).j0(size, null, itemKey, content);
                        return unit;
                    }
                // Kind 2: looks up the fragment by the id of the holder's view. It moves the
                // fragment to the captured state only when the fragment exists,
                // fragmentManager.R() is false and the state is at least CREATED. A missing
                // fragment or a lower state leaves things as they are, and an empty disposer is
                // returned either way.
                case 2:
                    {
                        androidx.fragment.app.a0 fragmentManager = (androidx.fragment.app.a0) first;
                        xv3 holder = (xv3) second;
                        xn5 state = (xn5) third;
                        vr2 ignored = (vr2) value;
                        androidx.fragment.app.q fragment = fragmentManager.E(holder.a().getId());
                        if (fragment != null && !fragmentManager.R() && state.compareTo(xn5.CREATED) >= 0) {
                            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                            transaction.p = true;
                            transaction.p(fragment, state);
                            transaction.k();
                        }
                        return new EmptyDisposeLambda((byte) 0);
                    }
                // Kind 3: draws the captured view onto the draw scope's canvas unless the holder's
                // view is GONE (visibility 8). viewHolder.y is true only around the drawing. The
                // draw happens only when the layout node's owner is a vk, and a non-null
                // resultHolder marks that case.
                case 3:
                    {
                        oq viewHolder = (bab) first;
                        ng5 layoutNode = (ng5) second;
                        View view = (bab) third;
                        fc1 canvasHolder = ((gv2) value).G1().D();
                        if (viewHolder.b.getVisibility() != 8) {
                            viewHolder.y = true;
                            q87 owner = layoutNode.o;
                            if (owner instanceof vk) {
                                sourceHolder = (vk) owner;
                                resultHolder = sourceHolder;
                            }
                            if (resultHolder != null) {
                                Canvas canvas = ck.a(canvasHolder);
                                sourceHolder.getAndroidViewsHandler$ui().getClass();
                                view.draw(canvas);
                            }
                            viewHolder.y = false;
                        }
                        return unit;
                    }
                // Kind 4: value is the set of purchased product IDs. When that set contains the
                // captured ID and the product names a request to send after purchase, the name is
                // passed to the view model's adobeTarget.request. A missing ID or a null name does
                // nothing.
                case 4:
                    {
                        String productId = (String) first;
                        PaywallConfig.Product product = (PaywallConfig.Product) second;
                        PaywallViewModel2 viewModel = (PaywallViewModel2) third;
                        if (((Set) value).contains(productId)) {
                            String adobeTargetRequestNameAfterIAP = product.getAdobeTargetRequestNameAfterIAP();
                            if (adobeTargetRequestNameAfterIAP != null) {
                                viewModel.adobeTarget.request(adobeTargetRequestNameAfterIAP);
                            }
                        }
                        return unit;
                    }
                // Kind 5: keeps visibleItems in step with the on-screen bounds. Take a low 32-bit
                // size half of 200: the threshold is 80. A visible span (bounds.d minus bounds.b)
                // of 90 stores the item under key. A span of 70 takes the else path, which pauses
                // a playing video or notifies a callback item and then removes the key.
                case 5:
                    {
                        yg9 visibleItems = ((AutoplayState) first).visibleItems;
                        AutoplayKey key = (AutoplayKey) second;
                        AutoplayItem item = (AutoplayItem) third;
                        uf5 coordinates = (uf5) value;
                        coordinates.getClass();
                        m88 bounds = t42.t(coordinates, true);
                        // At least 40 % of the height has to be visible.
                        float threshold = (int) (coordinates.o() & 0xffffffffL) * 0.4F;
                        if (bounds.d - bounds.b >= threshold) {
                            VisibleAutoplayItem entry = new VisibleAutoplayItem(bounds.d(), item);
                            key.getClass();
                            visibleItems.put(key, entry);
                        } else {
                            // Only a video whose holder state is PlayingVideo is paused. Its state
                            // becomes PauseReason before the playback control, when there is one,
                            // gets pause.
                            if (item instanceof VideoAutoplayItem) {
                                VideoPlayerHolder holder = ((VideoAutoplayItem) item).player;
                                if (holder.getState() instanceof PlayingVideo) {
                                    c36 logger = mda.a;
                                    logger.w(VideoPlayerHolder.class.getSimpleName());
                                    logger.j("pauseAutoplay: Pausing auto played video");
                                    holder.setState(PauseReason.INSTANCE);
                                    PlaybackControl control = holder.getPlaybackControl();
                                    if (control != null) {
                                        ((PlaybackControlImpl) control).pause();
                                    }
                                }
                            } else {
                                // An item that is neither a video nor a callback item calls w76.b
                                // and returns null without touching visibleItems.
                                if (!(item instanceof CallbackAutoplayItem)) {
                                    w76.b();
                                    return resultHolder;
                                }
                                // A callback item gets onHidden only when bounds.f() holds; the
                                // key is removed in both cases.
                                if (bounds.f()) {
                                    ((CallbackAutoplayItem) item).listener.onHidden();
                                }
                            }
                            key.getClass();
                            visibleItems.remove(key);
                        }
                        resultHolder = unit;
                        return resultHolder;
                    }
                // Kind 6: builds an e4 from the label and an ActionLambda over scope and state,
                // and gives it to the receiver under kw8.c.
                case 6:
                    {
                        String label = (String) first;
                        o32 scope = (o32) second;
                        cga state = (cga) third;
                        xw8 receiver = (xw8) value;
                        ActionLambda action = new ActionLambda(scope, state, (byte) 12);
                        x95[] properties = vw8.a;
                        receiver.a(kw8.c, new e4(label, action));
                        return unit;
                    }
                // Kind 7: applies one animation frame's value to the scroll and checks that all of
                // it was used. scale is -1 unless scrollingLogic.q holds, so a value of 12 becomes
                // a delta of -12 by default. The delta goes through the state's i and f, is
                // applied through the scroll scope's target, then is converted back and re-signed.
                // If the absolute result, say 9, is below 12, the continuation receives the ymb.a
                // error whose message names both numbers.
                case 7:
                    {
                        bz1 scrollingLogic = (bz1) first;
                        l15 continuation = (l15) second;
                        ct8 scrollScope = (ct8) third;
                        float floatValue = (Float) value;
                        if (scrollingLogic.q) {
                            scale = 1.0F;
                        }
                        float delta = scale * floatValue;
                        et8 state = scrollingLogic.p;
                        long offset = state.f(state.i(delta));
                        et8 target = scrollScope.a;
                        float consumed = state.h(state.f(target.d(target.k, offset, 1))) * scale;
                        if (Math.abs(consumed) < Math.abs(floatValue)) {
                            continuation.c(ymb.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + floatValue + ")", null));
                        }
                        return unit;
                    }
                // Kind 8: draws a text field's highlight and then its text. At most one highlight
                // is painted, checked in this order. First, a non-collapsed deletion range in the
                // state's highlight color. Else a non-collapsed selection range in a color derived
                // from the text color. Else the field value's own range in the highlight color.
                // Range ends are mapped through offsetMapping.v, and equal mapped ends paint
                // nothing.
                case 8:
                    {
                        wm5 textState = (wm5) first;
                        kaa fieldValue = (kaa) second;
                        y17 offsetMapping = (y17) third;
                        gv2 drawScope = (gv2) value;
                        oba layoutHolder = textState.d();
                        if (layoutHolder != null) {
                            fc1 canvas = drawScope.G1().D();
                            long deletionRange = ((wba) textState.A.getValue()).a;
                            long selectionRange = ((wba) textState.B.getValue()).a;
                            nba layoutResult = layoutHolder.a;
                            il6 paragraph = layoutResult.b;
                            mba layoutInput = layoutResult.a;
                            vn highlightPaint = textState.y;
                            long highlightColor = textState.z;
                            if (!wba.c(deletionRange)) {
                                highlightPaint.f(highlightColor);
                                int start = offsetMapping.v(wba.f(deletionRange));
                                int end = offsetMapping.v(wba.e(deletionRange));
                                if (start != end) {
                                    canvas.c(layoutResult.i(start, end), highlightPaint);
                                }
                            } else if (!wba.c(selectionRange)) {
                                long textColor = layoutInput.b.b();
                                pm1 color = new pm1(textColor);
                                // A text color value of 16 counts as no color, so pm1.b is used as
                                // the base. The selection paint then gets pm1.c of that base
                                // scaled by 0.2.
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long resolvedColor;
                                if (color != null) {
                                    resolvedColor = color.a;
                                } else {
                                    resolvedColor = pm1.b;
                                }
                                highlightPaint.f(pm1.b(pm1.c(resolvedColor) * 0.2F, resolvedColor));
                                int start = offsetMapping.v(wba.f(selectionRange));
                                int end = offsetMapping.v(wba.e(selectionRange));
                                if (start != end) {
                                    canvas.c(layoutResult.i(start, end), highlightPaint);
                                }
                            } else if (!wba.c(fieldValue.b)) {
                                highlightPaint.f(highlightColor);
                                long selection = fieldValue.b;
                                int start = offsetMapping.v(wba.f(selection));
                                int end = offsetMapping.v(wba.e(selection));
                                if (start != end) {
                                    canvas.c(layoutResult.i(start, end), highlightPaint);
                                }
                            }
                            int clip;
                            // Clipping applies when layoutResult.d() holds and the input's f is
                            // not 3. The text drawing is then wrapped in a canvas i and r pair,
                            // with fc1.n given a rectangle that starts at the origin and is sized
                            // from layoutResult.c.
                            if (layoutResult.d() && layoutInput.f != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long size = layoutResult.c;
                                m88 clipRect = sle.h(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                canvas.i();
                                fc1.n(canvas, clipRect, 0, 2, null);
                            }
                            // A null decoration, shadow or draw style falls back to f8a.b, e39.d
                            // or tk3.a before drawing.
                            ni9 style = layoutInput.b.a;
                            f8a decoration = style.m;
                            maa brushStyle = style.a;
                            f8a resolvedDecoration = decoration == null ? f8a.b : decoration;
                            e39 shadow = style.n;
                            e39 resolvedShadow = shadow == null ? e39.d : shadow;
                            hv2 drawStyle = style.p;
                            hv2 resolvedDrawStyle = drawStyle == null ? tk3.a : drawStyle;
                            Throwable failure;
                            // Each drawing step records its throwable in failure and breaks out of
                            // this labeled block. The clip's canvas.r() then runs on the failure
                            // path as well as the normal return, before the failure is rethrown.
                            drawText: {
                                d41 brush;
                                try {
                                    brush = brushStyle.c();
                                } catch (Throwable e) {
                                    failure = e;
                                    break drawText;
                                }
                                laa unspecified = laa.a;
                                // A non-null brush draws through il6.j, with brushStyle.a() as the
                                // float argument or 1.0 when the style is laa.a. Without a brush,
                                // a plain color from b(), or pm1.b for laa.a, is drawn through
                                // il6.i.
                                if (brush != null) {
                                    try {
                                        il6.j(paragraph, canvas, brush, brushStyle != unspecified ? brushStyle.a() : 1.0F, resolvedShadow, resolvedDecoration, resolvedDrawStyle);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawText;
                                    }
                                } else {
                                    long colorValue;
                                    if (brushStyle != unspecified) {
                                        try {
                                            colorValue = brushStyle.b();
                                        } catch (Throwable e) {
                                            failure = e;
                                            break drawText;
                                        }
                                    } else {
                                        try {
                                            colorValue = pm1.b;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break drawText;
                                        }
                                    }
                                    try {
                                        il6.i(paragraph, canvas, colorValue, resolvedShadow, resolvedDecoration, resolvedDrawStyle);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawText;
                                    }
                                }
                                if (clip != 0) {
                                    canvas.r();
                                }
                                return unit;
                            }
                            if (clip != 0) {
                                canvas.r();
                            }
                            throw failure;
                        }
                        return unit;
                    }
                // Kind 9: works like kind 4, but the request name comes from the deep link's
                // mboxrequestname query parameter. Nothing happens when the product ID is absent
                // from the set or the parameter is missing.
                case 9:
                    {
                        String productId = (String) first;
                        Uri uri = (Uri) second;
                        DeepLinkHandler handler = (DeepLinkHandler) third;
                        if (((Set) value).contains(productId)) {
                            String queryParameter = uri.getQueryParameter("mboxrequestname");
                            if (queryParameter != null) {
                                handler.adobeTarget.request(queryParameter);
                            }
                        }
                        return unit;
                    }
                // Kind 10: feeds each animation frame into a scroll. Take previousValue.a as 4 and
                // an animated value of 10: the delta is 6. If scrollScope.a consumes 5, the
                // leftover 1 exceeds 0.5 and animationScope.a() is called. previousValue and
                // velocity are updated before that check, so they hold the last frame even when it
                // fires.
                case 10:
                    {
                        w98 previousValue = (w98) first;
                        at8 scrollScope = (at8) second;
                        w98 velocity = (w98) third;
                        zs animationScope = (zs) value;
                        float delta = ((Number) animationScope.e.getValue()).floatValue() - previousValue.a;
                        float consumed = scrollScope.a(delta);
                        previousValue.a = ((Number) animationScope.e.getValue()).floatValue();
                        velocity.a = ((Number) ((dpa) animationScope.a).b.invoke(animationScope.f)).floatValue();
                        if (Math.abs(delta - consumed) > 0.5F) {
                            animationScope.a();
                        }
                        return unit;
                    }
                // Kind 11: turns each menu entry into a builder item, in list order. w7a entries
                // get a TaskContinuation label and get an icon only when their c is not 0. c8a
                // entries are added only when a Context was captured. a8a entries add yve.b to the
                // builder's list directly, and entries of any other type are skipped.
                case 11:
                    {
                        n7a menu = (n7a) first;
                        Context context = (Context) second;
                        b8a menuState = (b8a) third;
                        v02 builder = (v02) value;
                        List items = menu.a;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            m7a item = (m7a) items.get(i);
                            if (item instanceof w7a) {
                                w7a menuItem;
                                TaskContinuation label = new TaskContinuation(menuItem = (w7a) item, (byte) 10);
                                sq1 icon;
                                if (menuItem.c == 0) {
                                    icon = null;
                                } else {
                                    ComposeWrapper iconContent = new ComposeWrapper(menuItem, (byte) 0);
                                    icon = new sq1(-1930700965, iconContent, true);
                                }
                                v02.b(builder, label, icon, new ActionLambda(menuItem, menuState, (byte) 21), 6);
                            } else if (item instanceof c8a) {
                                c8a classificationItem = (c8a) item;
                                if (context != null) {
                                    int actionIndex = classificationItem.c;
                                    TextClassification classification = classificationItem.b;
                                    Drawable drawable = classificationItem.d;
                                    // A negative action index builds the label and click from the
                                    // TextClassification itself. Any other index uses the
                                    // RemoteAction at that position of its actions list.
                                    if (actionIndex < 0) {
                                        ComposeLambdaDispatcher label = new ComposeLambdaDispatcher(classification, (byte) 20);
                                        sq1 icon;
                                        if (drawable != null) {
                                            DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 0);
                                            icon = new sq1(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        v02.b(builder, label, icon, new ClassificationClickLambda(context, classification, (byte) 18), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        ComposeLambdaDispatcher label = new ComposeLambdaDispatcher(action, (byte) 21);
                                        sq1 icon;
                                        if (drawable != null) {
                                            DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 1);
                                            icon = new sq1(1106162332, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        v02.b(builder, label, icon, new RemoteActionClickLambda(action, (byte) 0), 6);
                                    }
                                }
                            } else if (item instanceof a8a) {
                                builder.a.add(yve.b);
                            }
                        }
                        return unit;
                    }
                // Kind 12: places the child shifted along the node's axis. In a lookahead pass the
                // offset comes from node.o.h's value passed through d(); otherwise it is the
                // animatable's f(). A Horizontal node uses the offset as x and 0 as y, and a
                // Vertical node the reverse. placementScope.a is true only for the duration of
                // this one placement.
                case 12:
                    {
                        lw4 measureScope = (e66) first;
                        ru2 node = (ru2) second;
                        aj7 placeable = (aj7) third;
                        zi7 placementScope = (zi7) value;
                        boolean lookahead = measureScope.q1();
                        oj animatable = node.o;
                        float offset;
                        if (lookahead) {
                            offset = animatable.d().d(node.o.h.getValue());
                        } else {
                            offset = animatable.f();
                        }
                        p77 nodeOrientation = node.q;
                        float x = nodeOrientation == p77.Horizontal ? offset : 0.0F;
                        float y = nodeOrientation != orientation ? 0.0F : offset;
                        placementScope.a = true;
                        zi7.k(placementScope, placeable, q56.E0(x), q56.E0(y));
                        placementScope.a = false;
                        return unit;
                    }
                // Kind 13: reduces a packed velocity to one float for the node's axis. p17.i gets
                // -1 when node.X holds, otherwise 1, together with the velocity. A Vertical axis
                // takes the low 32 bits and any other axis the high 32 bits, reinterpreted as a
                // float. dispatcher.a then picks the target: 0 an oj animatable, 1 a qf2 function,
                // anything else a qb9.
                case 13:
                    {
                        mj dispatcher = (mj) first;
                        xu2 node = (xu2) second;
                        p77 axis = (p77) third;
                        long velocity = ((pt2) value).a;
                        long adjusted;
                        if (node.X) {
                            adjusted = p17.i(-1.0F, velocity);
                        } else {
                            adjusted = p17.i(1.0F, velocity);
                        }
                        uu2 defaults = vu2.a;
                        float intBitsToFloat = Float.intBitsToFloat((int) (axis == orientation ? adjusted & 0xffffffffL : adjusted >> 32));
                        switch (dispatcher.a) {
                            case 0:
                                {
                                    oj animatable = (oj) dispatcher.b;
                                    kj.a(animatable.m, animatable.e(intBitsToFloat));
                                    break;
                                }
                            case 1:
                                {
                                    ((qf2) dispatcher.b).a.invoke(intBitsToFloat);
                                    break;
                                }
                            default:
                                ((qb9) dispatcher.b).b(intBitsToFloat);
                                break;
                        }
                        return unit;
                    }
                // Kind 14: animates the article menu open or closed from the emitted MenuState.
                // Opening makes the overlay clickable, disables and hides the menu button, then
                // shows the header, the options and each visible entry with growing delays.
                // Closing hides the same views in reverse order, then shows the menu button again
                // with an AnimationEndLambda.
                case 14:
                    {
                        ByteSerializerSeed animator = (ByteSerializerSeed) first;
                        MenuBinding binding = (MenuBinding) second;
                        ArticleMenuViewModel viewModel = (ArticleMenuViewModel) third;
                        vl9 flaggedOption = viewModel.flaggedOptionVisible;
                        r68 menuState = viewModel.menuState;
                        vl9 article = viewModel.article;
                        MenuState state = (MenuState) value;
                        state.getClass();
                        if (state.expanded) {
                            animator.getClass();
                            binding.overlay.setClickable(true);
                            View button = binding.menuButton;
                            button.setEnabled(false);
                            binding.overlay.setOnClickListener(new ClickListenerLambda(viewModel, (byte) 5));
                            ByteSerializerSeed.hide(button);
                            LinearLayout header = binding.headerLayout;
                            header.getClass();
                            ByteSerializerSeed.show(header, 0L, null);
                            LinearLayout options = binding.optionsLayout;
                            options.getClass();
                            ByteSerializerSeed.show(options, 20L, null);
                            boolean firstOptionVisible = ((MenuState) menuState.a.getValue()).firstOptionVisible;
                            // Each further option appears 20 ms after the previous one.
                            long delay = 40L;
                            // Take a visible first option, an article, no flagged option and a
                            // visible extra option. The header then starts at 0, options at 20,
                            // first 40, article 60, extra 80 and last 100, so an article extra
                            // option would start at 120.
                            if (firstOptionVisible) {
                                CustomTextView firstOption = binding.firstOption;
                                firstOption.getClass();
                                ByteSerializerSeed.show(firstOption, 40L, null);
                                delay = 60L;
                            }
                            if (article.getValue() != null) {
                                CustomTextView articleOption = binding.articleOption;
                                articleOption.getClass();
                                ByteSerializerSeed.show(articleOption, delay, null);
                                delay += 20L;
                            }
                            if ((Boolean) flaggedOption.getValue()) {
                                CustomTextView flaggedView = binding.flaggedOption;
                                flaggedView.getClass();
                                ByteSerializerSeed.show(flaggedView, delay, null);
                                delay += 20L;
                            }
                            if (((MenuState) menuState.a.getValue()).extraOptionVisible) {
                                CustomTextView extraOption = binding.extraOption;
                                extraOption.getClass();
                                ByteSerializerSeed.show(extraOption, delay, null);
                                delay += 20L;
                            }
                            CustomTextView lastOption = binding.lastOption;
                            lastOption.getClass();
                            ByteSerializerSeed.show(lastOption, delay, null);
                            long nextDelay = delay + 20L;
                            if (viewModel.articleExtraEnabled) {
                                Article current = (Article) article.getValue();
                                // With no article, flag (false) is used. The extra article option
                                // is therefore shown only when the feature is enabled and the
                                // current article reports hasExtraOption.
                                if (current != null ? current.hasExtraOption() : flag) {
                                    CustomTextView articleExtraOption = binding.articleExtraOption;
                                    articleExtraOption.getClass();
                                    ByteSerializerSeed.show(articleExtraOption, nextDelay, null);
                                }
                            }
                        } else {
                            animator.getClass();
                            binding.overlay.setClickable(false);
                            // index starts at 1 and is cleared here unless the feature is enabled
                            // and the current article has an extra option. It matches the
                            // condition under which opening showed that view.
                            if (viewModel.articleExtraEnabled) {
                                Article current = (Article) article.getValue();
                                if (current != null ? !current.hasExtraOption() : true) {
                                    index = 0;
                                }
                            } else {
                                index = 0;
                            }
                            if (index != 0) {
                                CustomTextView articleExtraOption = binding.articleExtraOption;
                                articleExtraOption.getClass();
                                ByteSerializerSeed.hide(articleExtraOption);
                            }
                            if (((MenuState) menuState.a.getValue()).extraOptionVisible) {
                                CustomTextView extraOption = binding.extraOption;
                                extraOption.getClass();
                                ByteSerializerSeed.hide(extraOption);
                            }
                            CustomTextView lastOption = binding.lastOption;
                            lastOption.getClass();
                            ByteSerializerSeed.hide(lastOption);
                            if ((Boolean) flaggedOption.getValue()) {
                                CustomTextView flaggedView = binding.flaggedOption;
                                flaggedView.getClass();
                                ByteSerializerSeed.hide(flaggedView);
                            }
                            if (article.getValue() != null) {
                                CustomTextView articleOption = binding.articleOption;
                                articleOption.getClass();
                                ByteSerializerSeed.hide(articleOption);
                            }
                            if (((MenuState) menuState.a.getValue()).firstOptionVisible) {
                                CustomTextView firstOption = binding.firstOption;
                                firstOption.getClass();
                                ByteSerializerSeed.hide(firstOption);
                            }
                            LinearLayout options = binding.optionsLayout;
                            options.getClass();
                            ByteSerializerSeed.hide(options);
                            LinearLayout header = binding.headerLayout;
                            header.getClass();
                            ByteSerializerSeed.hide(header);
                            MaterialButton button = binding.menuButton;
                            button.getClass();
                            ByteSerializerSeed.show(button, 0L, new AnimationEndLambda(binding, (byte) 27));
                        }
                        return unit;
                    }
                // Kind 15: runs only when tw4.S of the captured URL and loadedUrl's value is
                // false. The URL goes through WebViewUrls.create before loading and is logged
                // under the NewsUrl tag. loadedUrl is set to the raw URL even when the state holds
                // no WebView.
                case 15:
                    {
                        String url = (String) first;
                        vn6 loadedUrl = (vn6) second;
                        rl9 webViewState = (vn6) third;
                        ((WebView) value).getClass();
                        if (!tw4.S(url, (String) loadedUrl.getValue())) {
                            Uri uri = Uri.parse(url);
                            uri.getClass();
                            String webUrl = WebViewUrls.create(uri).toString();
                            webUrl.getClass();
                            String message = StringFormatter.concat("update: Load ", webUrl, " into WebView");
                            c36 logger = mda.a;
                            logger.w("NewsUrl");
                            logger.q(message);
                            WebView webView = (WebView) webViewState.getValue();
                            if (webView != null) {
                                webView.loadUrl(webUrl);
                            }
                            loadedUrl.setValue(url);
                        }
                        return unit;
                    }
                // Kind 16: filters focus search candidates. The start node returns false. A node
                // that tw4.S matches with the focus owner's c calls gr0.m and returns null. Any
                // other node returns what onFound gives, cast to Boolean.
                case 16:
                    {
                        gs3 startNode = (gs3) first;
                        pr3 focusOwner = (pr3) third;
                        xy3 onFound = (xy3) second;
                        gs3 node = (gs3) value;
                        if (!tw4.S(node, startNode)) {
                            if (tw4.S(node, focusOwner.c)) {
                                gr0.m("Focus search landed at the root.");
                                return resultHolder;
                            }
                            flag = (Boolean) onFound.invoke(node);
                        }
                        resultHolder = flag;
                        return resultHolder;
                    }
                // Kind 17: records item under setKey while keeping the stored count bounded, and
                // returns null. When the stored lastValueKey value equals item,
                // PreferenceKeys.findKey is consulted. Only if it finds a key whose name differs
                // from keyName is removeKey called and item added to setKey, and the count is not
                // touched. Otherwise item is added, the count rises by one and item becomes the
                // last value.
                case 17:
                    {
                        String item = (String) first;
                        String keyName = (String) second;
                        ir7 setKey = (ir7) third;
                        in6 preferences = (in6) value;
                        Long zero = 0L;
                        ir7 countKey = PreferenceKeys.countKey;
                        ir7 lastValueKey = PreferenceKeys.lastValueKey;
                        String smallestKeyName = "";
                        if (((String) tw4.e0(preferences, lastValueKey, "")).equals(item)) {
                            ir7 existingKey = PreferenceKeys.findKey(preferences, item);
                            if (existingKey != null && !existingKey.a.equals(keyName)) {
                                PreferenceKeys.removeKey(preferences, item);
                                HashSet updated = new HashSet<>((Collection) tw4.e0(preferences, setKey, new HashSet<>()));
                                updated.add(item);
                                preferences.f(setKey, updated);
                            }
                        } else {
                            long count = (Long) tw4.e0(preferences, countKey, zero);
                            // Before the 30th entry is stored, the smallest stored value is dropped.
                            if (count + 1L == 30L) {
                                // With a stored count of 29 this branch runs. The smallest string
                                // across every Set-valued entry is taken out of its set, and that
                                // set is written back under its key name. The count is written as
                                // 28, and the steps below then store 29 after adding item.
                                long currentCount = (Long) tw4.e0(preferences, countKey, zero);
                                Set smallestSet = new HashSet<>();
                                String smallest = null;
                                for (Map.Entry mapEntry : (Set<Map.Entry>) preferences.a().entrySet()) {
                                    if (mapEntry.getValue() instanceof Set) {
                                        Set values = (Set) mapEntry.getValue();
                                        for (String candidate : (Set<String>) values) {
                                            // Only a strictly smaller string replaces the current
                                            // pick, so ties keep the first candidate met. The set
                                            // it came from and its key name are recorded with it.
                                            if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            smallestKeyName = ((ir7) mapEntry.getKey()).a;
                                            smallest = candidate;
                                            smallestSet = values;
                                        }
                                    }
                                }
                                HashSet remaining = new HashSet<>(smallestSet);
                                remaining.remove(smallest);
                                smallestKeyName.getClass();
                                preferences.f(new ir7(smallestKeyName), remaining);
                                count = currentCount - 1L;
                                preferences.f(countKey, count);
                            }
                            // The set read is copied before item is added, so the stored object is
                            // not changed here. An empty HashSet is passed as the e0 fallback.
                            HashSet updated = new HashSet<>((Collection) tw4.e0(preferences, setKey, new HashSet<>()));
                            updated.add(item);
                            preferences.f(setKey, updated);
                            preferences.f(countKey, count + 1L);
                            preferences.f(lastValueKey, item);
                        }
                        return null;
                    }
                // Kind 18: runs block with node's draw scope pointed at the content scope's
                // density, layout direction, canvas, size and layer, and with node.b set to
                // nextState. The five previous values are saved first and put back after block,
                // whether it returns or throws. node.b returns to its previous value on every exit
                // path. canvas.i() before block is paired with canvas.r() on both paths.
                case 18:
                    {
                        pg5 node = (pg5) first;
                        hc1 drawScope = node.a;
                        fv2 nextState = (fv2) third;
                        xy3 block = (xy3) second;
                        gv2 contentScope = (gv2) value;
                        fv2 previous = node.b;
                        node.b = nextState;
                        fc1 canvas;
                        yl2 savedDensity;
                        vf5 savedDirection;
                        fc1 savedCanvas;
                        long savedSize;
                        k64 savedLayer;
                        Throwable failure;
                        try {
                            yl2 density = contentScope.G1().E();
                            vf5 direction = contentScope.G1().F();
                            canvas = contentScope.G1().D();
                            long size = contentScope.G1().G();
                            k64 layer = (k64) contentScope.G1().b;
                            savedDensity = drawScope.b.E();
                            savedDirection = drawScope.b.F();
                            savedCanvas = drawScope.b.D();
                            savedSize = drawScope.b.G();
                            pxc context = drawScope.b;
                            savedLayer = (k64) context.b;
                            context.M(density);
                            context.N(direction);
                            context.L(canvas);
                            context.O(size);
                            context.b = layer;
                            canvas.i();
                        } catch (Throwable e) {
                            failure = e;
                            node.b = previous;
                            throw failure;
                        }
                        try {
                            block.invoke(node);
                        } catch (Throwable e) {
                            try {
                                canvas.r();
                                pxc context = drawScope.b;
                                context.M(savedDensity);
                                context.N(savedDirection);
                                context.L(savedCanvas);
                                context.O(savedSize);
                                context.b = savedLayer;
                                throw e;
                            } catch (Throwable restoreFailure) {
                                failure = restoreFailure;
                                node.b = previous;
                                throw failure;
                            }
                        }
                        try {
                            canvas.r();
                            pxc context = drawScope.b;
                            context.M(savedDensity);
                            context.N(savedDirection);
                            context.L(savedCanvas);
                            context.O(savedSize);
                            context.b = savedLayer;
                        } catch (Throwable e) {
                            failure = e;
                            node.b = previous;
                            throw failure;
                        }
                        node.b = previous;
                        return unit;
                    }
                // Kind 19: works like kind 0, but the observer also receives the event and a fresh
                // z98. The returned DisposeLambda gets that same z98, so observer and disposer
                // share it.
                case 19:
                    {
                        ko5 lifecycleOwner = (ko5) first;
                        so5 event = (so5) third;
                        xy3 callback = (xy3) second;
                        vr2 ignored = (vr2) value;
                        z98 latest = new z98();
                        EventObserverLambda observer = new EventObserverLambda(event, latest, callback, (byte) 0);
                        lifecycleOwner.getLifecycle().a(observer);
                        return new DisposeLambda(lifecycleOwner, observer, latest);
                    }
                // Kind 20: hands a FloatAnimationTask for the passed value to qra.F within scope.
                // It then attaches a CompletionLambda holding state and onFinished to the result
                // through y.
                case 20:
                    {
                        o32 scope = (o32) first;
                        h79 state = (h79) second;
                        uy3 onFinished = (uy3) third;
                        float floatValue = (Float) value;
                        qra.F(scope, null, null, new FloatAnimationTask(state, floatValue, null, (byte) 2), 3).y(new CompletionLambda(state, onFinished, (byte) 1));
                        return unit;
                    }
                // Kind 21: for a changed value, appends every gx8 scope registered for it to a
                // list created lazily in result.a. result.a stays null until the first match. A
                // single registration is stored as the scope itself; several are stored as an on6
                // set that is scanned slot by slot.
                case 21:
                    {
                        Set changed = (Set) first;
                        ul6 observers = (ul6) second;
                        z98 result = (z98) third;
                        if (changed.contains(value)) {
                            Object found = observers.c.g(value);
                            if (found != null) {
                                if (found instanceof on6) {
                                    on6 scatterSet = (on6) found;
                                    Object[] elements = scatterSet.b;
                                    long[] metadata = scatterSet.a;
                                    // Metadata covers elements in groups of up to eight slots, and
                                    // lastGroup is the index of the final group scanned. A
                                    // metadata array shorter than two entries scans nothing.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long slots = metadata[group];
                                            // A group is scanned only when this bit test differs
                                            // from the constant. Within a scanned group, a slot
                                            // holds an element when its low byte is below 128, and
                                            // the bits shift by eight to reach the next slot.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup.
                                                // At lastGroup, group minus lastGroup is 0, ~0 is -1
                                                // and the unsigned shift gives 1, so 7 slots are
                                                // read. A group of fewer than 8 slots ends the scan
                                                // at once.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((0xffL & slots) < 128L) {
                                                        // The element index is group times 8 plus slot, so
                                                        // slot 3 of group 2 reads element 19.
                                                        gx8 scope = (gx8) elements[(group << 3) + slot];
                                                        Object list = result.a;
                                                        if (list == null) {
                                                            list = new ArrayList<>();
                                                            result.a = list;
                                                        }
                                                        ((List) list).add(scope);
                                                    }
                                                    slots >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    return unit;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                return unit;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    gx8 scope = (gx8) found;
                                    Object list = result.a;
                                    if (list == null) {
                                        list = new ArrayList<>();
                                        result.a = list;
                                    }
                                    ((List) list).add(scope);
                                }
                            }
                        }
                        return unit;
                    }
                // Kind 22: works like kind 4, and also sets the view model's purchaseCompleted to
                // TRUE through a loop that retries j until it accepts. The value read is only cast
                // to Boolean.
                case 22:
                    {
                        String productId = (String) first;
                        PaywallConfig.Product product = (PaywallConfig.Product) second;
                        PaywallViewModel viewModel = (PaywallViewModel) third;
                        if (((Set) value).contains(productId)) {
                            String adobeTargetRequestNameAfterIAP = product.getAdobeTargetRequestNameAfterIAP();
                            if (adobeTargetRequestNameAfterIAP != null) {
                                viewModel.adobeTarget.request(adobeTargetRequestNameAfterIAP);
                            }
                            vl9 purchaseCompleted = viewModel.purchaseCompleted;
                            Object expected;
                            do {
                                Object current;
                                expected = current = purchaseCompleted.getValue();
                                ((Boolean) current).getClass();
                            } while (!purchaseCompleted.j(expected, Boolean.TRUE));
                        }
                        return unit;
                    }
                // Kind 23: registers entry under the key second. When registered.b(second) is
                // false, the key is removed from holder.a, entry is stored through m, and a
                // DisposeLambda for holder, key and entry is returned. Otherwise k27.x gets a
                // message saying the key was used multiple times, and null is returned if that
                // call comes back.
                case 23:
                    {
                        jp8 holder = (jp8) first;
                        op8 entry = (op8) third;
                        vr2 ignored = (vr2) value;
                        nn6 registered = holder.b;
                        if (!registered.b(second)) {
                            holder.a.remove(second);
                            registered.m(second, entry);
                            resultHolder = new DisposeLambda(holder, second, entry, (byte) 3);
                        } else {
                            k27.x("Key ", second, " was used multiple times ");
                        }
                        return resultHolder;
                    }
                // Kind 24: stores every new field value in state. onTextChange is called with the
                // new text only when tw4.S of that text and the captured text is false.
                case 24:
                    {
                        String text = (String) first;
                        xy3 onTextChange = (xy3) second;
                        vn6 state = (vn6) third;
                        kaa newValue = (kaa) value;
                        newValue.getClass();
                        state.setValue(newValue);
                        pt annotated = newValue.a;
                        if (!tw4.S(annotated.b, text)) {
                            onTextChange.invoke(annotated.b);
                        }
                        return unit;
                    }
                // Kind 25: handles a pointer change during text selection. Only when manager.i()
                // holds, the text is non-empty and the text state has a layout from d() is g
                // called, with the current value, the change position, false and the adjustment.
                // After that call, change.a() runs and handled.a becomes true; in every other case
                // the change is left alone.
                case 25:
                    {
                        fa9 gestureHandler = (fa9) first;
                        wv8 adjustment = (wv8) second;
                        v98 handled = (v98) third;
                        io7 change = (io7) value;
                        long position = change.c;
                        baa manager = (baa) gestureHandler.d;
                        if (manager.i() && manager.l().a.b.length() != 0) {
                            wm5 textState = manager.d;
                            if (textState != null && textState.d() != null) {
                                gestureHandler.g(manager.l(), position, false, adjustment);
                                flag = true;
                            }
                        }
                        if (flag) {
                            change.a();
                            handled.a = true;
                        }
                        return unit;
                    }
                // Kind 26: builds an h79 from the callbacks captured by the constructor at 37 and
                // the i79 parameters passed in.
                case 26:
                    {
                        uy3 thirdCallback = (uy3) third;
                        uy3 firstCallback = (uy3) first;
                        xy3 valueCallback = (xy3) second;
                        i79 params = (i79) value;
                        return new h79(thirdCallback, firstCallback, params, valueCallback);
                    }
                // Kind 27: passes cause to handler, then calls channel.d(false, cause). Each
                // element that zf1.a extracts from channel.n() goes to onUndelivered together with
                // cause, and the loop returns once zf1.a yields null.
                case 27:
                    {
                        tl1 handler = (tl1) first;
                        rx7 producer = (rx7) second;
                        jr1 onUndelivered = (jr1) third;
                        Throwable cause = (Throwable) value;
                        handler.invoke(cause);
                        q41 channel = (q41) producer.d;
                        channel.d(false, cause);
                        while (true) {
                            Object element = zf1.a(channel.n());
                            if (element == null) {
                                return unit;
                            }
                            onUndelivered.invoke(element, cause);
                        }
                    }
                // Kind 28 is handled by handleSubscribeResult.
                case 28:
                    return handleSubscribeResult(value);
                // Any other kind restyles an annotated range, and replaced.a carries over from the
                // previous call. Say the last call's range equalled previousRange 3..7: an ni9
                // range 3..7 now gets the captured style, or a default ni9 when none was captured.
                // A 3..8 range, or a non-ni9 item, is returned unchanged.
                default:
                    {
                        v98 replaced = (v98) first;
                        ot previousRange = (ot) second;
                        ni9 style = (ni9) third;
                        ot range = (ot) value;
                        ot result;
                        if (replaced.a) {
                            Object item = range.a;
                            int end = range.c;
                            int start = range.b;
                            if (item instanceof ni9 && start == previousRange.b && end == previousRange.c) {
                                result = new ot(start, end,
                                        style == null
                                        ? new ni9(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, null, 65535) : style);
                            } else {
                                result = range;
                            }
                        } else {
                            result = range;
                        }
                        // Set after the result is chosen, so the comparison affects only the next
                        // call.
                        replaced.a = previousRange.equals(range);
                        return result;
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrowUnchecked never returns normally. The throw keyword here only satisfies
            // Java's rule that this path must complete abruptly.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Fixes kind 7: the scrolling logic, the continuation and the scroll scope become the first,
     * second and third captures.
     */
    public SwitchLambda2(bz1 first, rya unused, l15 second, ct8 third) {
        kind = 7;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes kind 17: the item, the key name and the set key become the three captures.
     */
    public SwitchLambda2(PreferenceKeys preferenceKeys, String first, String second, ir7 third) {
        kind = 17;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes kind 10: the previous-value holder, the scroll scope and the velocity holder become
     * the captures read on each frame.
     */
    public SwitchLambda2(w98 first, at8 second, w98 third, fg2 unused) {
        kind = 10;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Stores the xy3 argument in secondArg and the second parameter in thirdArg, so callers pass
     * captures in this crossed order. Java chooses this overload over the one below whenever the
     * third argument's static type is xy3.
     */
    public SwitchLambda2(Object first, Object second, xy3 third, byte kindValue) {
        kind = kindValue;
        firstArg = first;
        thirdArg = second;
        secondArg = third;
    }

    /**
     * Keeps the captures in parameter order; the kind byte alone picks the branch.
     */
    public SwitchLambda2(Object first, Object second, Object third, byte kindValue) {
        kind = kindValue;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // erased. A checked throwable is therefore thrown as the same object, without a throws
        // clause.
        throw (T) thrown;
    }
}
