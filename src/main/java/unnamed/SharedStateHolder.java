/*
 * Multi-purpose holder whose byte kind chooses what the Object target holds and, in some methods,
 * which branch runs. Most methods cast target to the one type they need, so an instance is
 * meaningful only for the methods that match the object it was built with. The constructors
 * prepare target for particular kinds: a ConcurrentHashMap by default, an unmodifiable copy of a
 * map, a scalar pair derived from density, a checked key manager, or an AtomicBoolean. The methods
 * cover reading bytes from an InputStream, writing to a Parcel, dispatching events through an
 * event hub, reacting to menu, inset and swipe callbacks, driving a Magnifier, and creating key
 * data.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Magnifier;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.LoggingMode;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import net.synevio.components.screens.articledetail.SingleArticleActivity;

public class SharedStateHolder implements hc6, ph6, z90, cd6, y27, tg2, xx8, kk8, hi0, ox4, k5 {

    /**
     * Chooses the setup in the byte constructor and the branch in A and C1; the other methods
     * ignore it and depend only on target's runtime type.
     */
    public final byte kind;
    /**
     * A target of the wrong type makes the casting methods throw ClassCastException.
     */
    public Object target;

    public SharedStateHolder(byte kind) {
        this.kind = kind;
        // Kind 17 installs a z26 store and marks it as entered; every other kind starts with an
        // empty ConcurrentHashMap of initial capacity 16.
        switch (kind) {
            case 17:
                z26 ManagedValuesHolder = new z26();
                target = ManagedValuesHolder;
                // The store is entered only while b is false. Setting c marks it as entered, so if
                // c is already set, vq7.a reports a second entry before a() runs.
                if (!ManagedValuesHolder.b) {
                    if (ManagedValuesHolder.c) {
                        vq7.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    ManagedValuesHolder.a();
                    ManagedValuesHolder.c = true;
                }
                break;
            default:
                target = new ConcurrentHashMap(16);
                break;
        }
    }

    public SharedStateHolder(p44 sourceMapType) {
        kind = 15;
        // Copies the b map of p44 into a new HashMap before wrapping it, so later changes to the
        // source map do not show through.
        target = Collections.unmodifiableMap(new HashMap(sourceMapType.b));
    }

    public SharedStateHolder(yl2 density) {
        this.kind = 28;
        float initialAbsVelocityThreshold = pj9.a;
        y50 scalarHolder = new y50(0);
        scalarHolder.a = initialAbsVelocityThreshold;
        float densityValue = density.c();
        float constant = zn3.a;
        // b = density × 386.0878 × 160 × 0.84; at density 2.0 this is about 103,780.4.
        scalarHolder.b = densityValue * 386.0878f * 160.0f * 0.84f;
        this.target = scalarHolder;
    }

    public SharedStateHolder(ub5 internalKeyMananger, Class cls) {
        kind = 16;
        // Accepts only Void or classes that are keys of the manager's d map. Otherwise gr0.i is
        // called, and the throw null after it ensures the constructor does not complete even if
        // that call returns.
        if (!((Map) internalKeyMananger.d).keySet().contains(cls) && !Void.class.equals(cls)) {
            gr0.i(i4b.l("Given internalKeyMananger ", internalKeyMananger.toString(), " does not support primitive class ", cls.getName()));
            throw null;
        }
        this.target = internalKeyMananger;
    }

    public SharedStateHolder(boolean initialValue) {
        kind = 4;
        this.target = new AtomicBoolean(initialValue);
    }

    public SharedStateHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; the flag only selects this overload.
     */
    public SharedStateHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Returns a kind-0 holder whose target starts as null, after registering a
     * NetworkStateCallback (tag 3) that holds this holder. Registration is skipped when the
     * service is absent. A RuntimeException from registration is swallowed, and target is reset to
     * null under the class lock.
     */
    public static SharedStateHolder registerNetworkCallback(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        final SharedStateHolder ConnectivityStateCallback = new SharedStateHolder((byte) 0, false);
        if (!(connectivityManager == null)) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new NetworkStateCallback(ConnectivityStateCallback, (byte) 3));
            } catch (RuntimeException e) {
                synchronized (SharedStateHolder.class) {
                    ConnectivityStateCallback.target = null;
                }
            }
        }
        return ConnectivityStateCallback;
    }

    @Override
    public void A() {
        // Kind 19 reloads the view model of a MyTopicsFragment; every other kind treats target as
        // a SingleArticleActivity.
        switch (kind) {
            case 19:
                ((MyTopicsFragment) target).getViewModel().reload();
                break;
            default:
                SingleArticleActivity singleArticleActivity = (SingleArticleActivity) this.target;
                int i10 = SingleArticleActivity.DEFAULT_VALUE;
                singleArticleActivity.getViewModel().reload();
                break;
        }
    }

    @Override
    public oh6 C1(s3f componentScope) {
        // Kind 3 builds the loader from an AssetManager and passes this holder along. Other kinds
        // build it from Resources and the Uri-to-AssetFileDescriptor entry returned by
        // componentScope.t.
        switch (kind) {
            case 3:
                return new AssetLoader((AssetManager) target, this, (byte) 0);
            default:
                return new AssetLoader((Resources) target, componentScope.t(Uri.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public qgb K(View view, qgb insets) {
        ngb UsingCompat = insets.a;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the stored ones. The field o records
        // whether d() is positive, and the layout draws itself only if o is set or it has a
        // background.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            coordinatorLayout.o = insets.d() > 0;
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
            if (!UsingCompat.s()) {
                for (int i10 = 0; i10 < coordinatorLayout.getChildCount(); i10++) {
                    View childAt = coordinatorLayout.getChildAt(i10);
                    WeakHashMap weakHashMap = r9b.a;
                    if (childAt.getFitsSystemWindows() && ((z12) childAt.getLayoutParams()).a != null && UsingCompat.s()) {
                        break;
                    }
                }
            }
            // Every change of insets is followed by a new layout pass.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Fills array from index 0 with up to length bytes, looping because one read may return fewer.
     * The count falls short of length only at end of stream: length 10 with 6 bytes left returns
     * 6. A stream already at its end throws sg2, while length 0 returns 0 without reading.
     */
    @Override
    public int M(int length, byte[] array) throws sg2 {
        try {
            int offset = 0;
            int read = 0;
            for (; offset < length; offset += read) {
                read = ((InputStream) target).read(array, offset, length - offset);
                if (read == -1) {
                    break;
                }
            }
            if (offset == 0 && read == -1) {
                throw new sg2();
            }
            return offset;
        } catch (Throwable th) {
            // Every throwable, sg2 included, propagates as it is without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Forwards to the presenter v of the ActionMenuView, if it has one.
     */
    @Override
    public void N(jc6 menuBuilder) {
        hc6 menuPresenter = ((ActionMenuView) target).v;
        if (menuPresenter != null) {
            menuPresenter.N(menuBuilder);
        }
    }

    public void writeByte2(byte b10) {
        ((Parcel) target).writeByte(b10);
    }

    /**
     * Runs an Event through the hub and always returns true; result.a holds the event as it is
     * transformed step by step.
     */
    @Override
    public boolean b(Object eventType) throws InterruptedException, ExecutionException {
        Event event = (Event) eventType;
        z98 result = new z98();
        result.a = event;
        q73 eventHub = (q73) target;
        // Preprocessors form a chain: each receives the event that the previous one returned.
        Iterator it = ((ConcurrentLinkedQueue) eventHub.e).iterator();
        while (it.hasNext()) {
            mu1 eventPreprocessor = (mu1) it.next();
            Event event2 = (Event) result.a;
            Objects.requireNonNull(eventPreprocessor);
            Objects.requireNonNull(event2);
            result.a = eventPreprocessor.a.a(event2);
        }
        // When the processed event has g set, each handle whose m matches it under tw4.S has its
        // pending future cancelled without interruption and is removed from d. The removed handles
        // then go to a DispatchTask through eventHub.e.
        if (((Event) result.a).g != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it2 = eventHub.d.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                tg8 extensionHandle = (tg8) next;
                Event event3 = (Event) result.a;
                Objects.requireNonNull(extensionHandle);
                Objects.requireNonNull(event3);
                boolean z10 = false;
                if (tw4.S(event3.g, extensionHandle.m)) {
                    Future future = extensionHandle.n;
                    if (future != null) {
                        future.cancel(false);
                    }
                    z10 = true;
                }
                if (z10) {
                    arrayList.add(next);
                    it2.remove();
                }
            }
            eventHub.e(new DispatchTask(arrayList, result, (byte) 23));
        }
        // Every entry in c receives the processed event through its i.b.
        for (xb3 pair : (Collection<xb3>) eventHub.c.values()) {
            pair.i.b(result.a);
        }
        // Logs only at DEBUG or a later LoggingMode constant. The number comes from g applied to
        // the original event, while the text shows the processed one.
        if (jw5.a.compareTo(LoggingMode.DEBUG) >= 0) {
            jw5.a("MobileCore", "EventHub", "Dispatched Event #" + eventHub.g(event) + " to extensions after processing rules - (" + result.a + ")");
        }
        Event responseEvent = (Event) result.a;
        // If the processed event has i set and the hub has j, a DispatchTask2 carrying a p73
        // callback over result is submitted to the executor of j.
        if (responseEvent.i != null) {
            gs4 executorHolder = eventHub.j;
            if (executorHolder != null) {
                p73 callback2 = new p73(result);
                ((ExecutorService) ((ou9) executorHolder.c).getValue()).submit(new DispatchTask2(responseEvent, executorHolder, callback2, (byte) 0));
            }
        }
        return true;
    }

    /**
     * Cancels pending handler work tokened with this menu only, such as the delayed task that k
     * posts.
     */
    @Override
    public void c(jc6 menuBuilder, MenuItem menuItem) {
        ((od1) target).f.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Acts only when the behavior's v accepts the view: it moves the view by a full width, makes
     * it transparent, then asks listener b to hide it.
     */
    @Override
    public boolean d(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;

        if (swipeDismissBehavior.v(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            byte b10 = swipeDismissBehavior.e;
            // Shifts by minus the width when e is 0 in RTL or e is 1 in LTR, and by plus the width
            // otherwise; width 300 with e = 0 in LTR gives +300.
            int i10 = (b10 == 0 && isRtl) || (b10 == 1 && !isRtl) ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = r9b.a;
            view.offsetLeftAndRight(i10);
            view.setAlpha(0.0f);
            SharedStateHolder listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean e(jc6 subMenuBuilder, MenuItem menuItem) {
        u6 menuItemClickListener = ((ActionMenuView) target).A;
        if (menuItemClickListener != null) {
            Toolbar toolbar = (Toolbar) ((xu6) menuItemClickListener).b;
            boolean z10 = true;
            if (!toolbar.G.a(menuItem)) {
                mfa toolbarPopupCallback = toolbar.I;
                if (toolbarPopupCallback == null || !((qfa) ((k4a) toolbarPopupCallback).b).b.onMenuItemSelected(0, menuItem)) {
                    z10 = false;
                }
            }
            if (z10) {
                return true;
            }
        }
        return false;
    }

    public void writeFloat2(float f) {
        ((Parcel) target).writeFloat(f);
    }

    /**
     * Ignores kind and target and builds the opener from the arguments alone.
     */
    @Override
    public t82 g(AssetManager assetManager, String str) {
        return new AssetStreamOpener(assetManager, str, (byte) 0);
    }

    /**
     * Writes a code byte: 1 for type 2^32, 2 for type 2×2^32, and 0 for type 0 or any other type.
     * For every non-zero type, the float from ica.c follows the byte.
     */
    public void writeUnitValue(long unit) {
        long type = ica.b(unit);
        boolean isZero = jca.a(type, 0L);
        int typeCode = 0;
        if (!isZero) {
            if (jca.a(type, 4294967296L)) {
                typeCode = 1;
            } else if (jca.a(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte2((byte) typeCode);
        // A value whose type is zero writes only the code byte.
        if (!jca.a(ica.b(unit), 0L)) {
            writeFloat2(ica.c(unit));
        }
    }

    /** Packs the magnifier's width into the high and its height into the low 32 bits. */
    public long getMagnifierSize() {
        Magnifier magnifier = (Magnifier) this.target;
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    /**
     * Parses serializedKeyFormat with the manager's factory, passes the result to F2, and creates
     * a key with t2. It returns an xa5 holding the manager's type URL, the key's f() value and the
     * material type. An fx4 failure is rethrown as a GeneralSecurityException.
     */
    public xa5 createKeyData(v81 serializedKeyFormat) throws GeneralSecurityException {
        ub5 keyManager = (ub5) this.target;
        try {
            sve factory = keyManager.d();
            j2 keyFormat = factory.E2(serializedKeyFormat);
            factory.F2(keyFormat);
            j2 key = factory.t2(keyFormat);
            n14 builder = xa5.B();
            String typeUrl = keyManager.c();
            builder.e();
            ((xa5) builder.b).D(typeUrl);
            s81 value = key.f();
            builder.e();
            ((xa5) builder.b).E(value);
            wa5 materialType = keyManager.e();
            builder.e();
            ((xa5) builder.b).C(materialType);
            return (xa5) builder.b();
        } catch (fx4 fx) {
            throw new GeneralSecurityException("Unexpected proto", fx);
        }
    }

    /**
     * Clears every pending message on the popup's handler, then looks up this menu among the
     * entries in h. A menu that is not found schedules nothing.
     */
    @Override
    public void k(jc6 menuBuilder, dd6 menuItem) {
        od1 popup = (od1) this.target;
        Handler handler = popup.f;
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.h;
        int size = infos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuBuilder == ((nd1) infos.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // The entry after the match goes to the task, or null when the match is the last entry.
        index++;
        nd1 next = index < infos.size() ? (nd1) infos.get(index) : null;
        // Runs 200 ms from now and is posted with menuBuilder as its token, which lets c cancel
        // only this menu's task.
        handler.postAtTime(new DelayedMenuTask(this, next, menuItem, menuBuilder, (byte) 0), menuBuilder, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Sets the view to GONE (8) only when it has a parent, but calls a(0) on the it0 target in
     * every case.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((it0) target).a(0);
    }

    /**
     * Reads two bytes as an unsigned big-endian 16-bit value: 0x12 then 0x34 give 0x1234. The
     * first byte is read first because high is computed before the second call.
     */
    @Override
    public int m() throws sg2 {
        int high = y() << 8;
        return y() | high;
    }

    /**
     * Passes the current text of TextView x to the listener r of y, and does nothing when y or r
     * is null.
     */
    @Override
    public void n() {
        vc7 holder = (vc7) this.target;
        String text = ((TextView) holder.x).getText().toString();
        ti0 state = holder.y;
        if (state != null) {
            vl9 listener = state.r;
            if (listener != null) {
                listener.k(text);
            }
        }
    }

    /**
     * Reports the detach and clears the child's animation before removal. An index with no child
     * skips that step but still reaches removeViewAt.
     */
    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Takes x from the high 32 bits and y from the low 32 bits of sourceCenter, reading each as
     * raw float bits.
     */
    public void showMagnifier(long sourceCenter, long magnifierCenter, float zoom) {
        ((Magnifier) target).show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
    }

    /**
     * Skips up to total bytes and skips none for a negative total. When InputStream.skip makes no
     * progress, one byte is read to tell end of stream from a stall. With total 10 and 4 bytes
     * left, the result is 4.
     */
    @Override
    public long skip(long total) {
        try {
            InputStream inputStream = (InputStream) this.target;
            if (total < 0L) {
                return 0L;
            }
            long remaining;
            long skipped;
            for (remaining = total; remaining > 0L; remaining -= skipped) {
                skipped = inputStream.skip(remaining);
                if (skipped <= 0L) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
            }
            return total - remaining;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns one unsigned byte from 0 to 255, and throws sg2 at end of stream instead of
     * returning -1.
     */
    @Override
    public short y() throws sg2 {
        try {
            int read = ((InputStream) target).read();
            if (read == -1) {
                throw new sg2();
            }
            return (short) read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(th), so nothing needs
        // to follow the call.
        throw (T) thrown;
    }
}
