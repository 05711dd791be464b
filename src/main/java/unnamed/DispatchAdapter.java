/*
 * One adapter class stands in for many callback interfaces. The kind byte set at construction
 * picks what create, then and apply return, and the other callbacks ignore it. create returns
 * executors held by ExecutorsRegistrar, a UI-thread executor, or an installations or sessions
 * component, and apply either encodes a session event to bytes or wraps a payload. The static
 * helpers read the sides of an Insets and media-metrics values, or append a value to a prefix and
 * throw the result as a specific exception.
 */
package unnamed;

import android.graphics.Insets;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.FileNotFoundException;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchAdapter implements ValueFunction, Easing, ItemConsumer, ComponentFactory, FailureListener, Action, TaskContinuation, Hook {
    /**
     * Selects the behaviour of create, then and apply; it is fixed per instance and is set to 9 by
     * the SessionSource constructor.
     */
    public final byte kind;

    @Override
    public final void run() {
    }

    @Override
    public final void invoke(final Object o) {
        final Subscriber subscriber = (Subscriber) o;
    }

    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public final Object create(final ComponentContainer2 componentContainer2) {
        // Kinds 10, 11 and 12 read three different lazy executors, 26 asks the installations
        // registrar, 13 returns the shared UI-thread executor, and every other kind falls through
        // to the sessions registrar.
        switch (this.kind) {
            default:
                return FirebaseSessionsRegistrar.b(componentContainer2);
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 26:
                return FirebaseInstallationsRegistrar.a(componentContainer2);
            case 13:
                final LazyValue lazy = ExecutorsRegistrar.a;
                return UiThreadExecutor.INSTANCE;
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", ex);
    }

    @Override
    public final Object then(final Task task) {
        // Kind 18 yields 403 and every other kind yields -1, returned boxed as an Integer whatever
        // the task holds.
        int n = -1;
        switch (this.kind) {
            case 18:
                n = 403;
                break;
            default:
                break;
        }
        return n;
    }

    public DispatchAdapter(final SessionSource source) {
        // The source argument is not stored; it only selects kind 9, the session-event encoding in
        // apply.
        this.kind = 9;
    }

    public DispatchAdapter(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Kind 9 serialises the event to a string, logs the event type and returns the
            // string's bytes in Charsets.DEFAULT; the getClass calls throw a NullPointerException
            // if the encoder or getBytes yields null.
            case 9:
                final SessionEvent sessionEvent = (SessionEvent) o;
                final String s = ClientInfoFactory.config.encode(sessionEvent);
                final String s2 = "Session Event Type: SESSION_START";
                s.getClass();
                Log.d("FirebaseSessions", s2);
                final byte[] bytes = s.getBytes(Charsets.DEFAULT);
                bytes.getClass();
                return bytes;
            default:
                return new PayloadWrapper((Payload) o);
        }
    }

    public static int insetTop(final Insets insets) {
        return insets.top;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static MediaMetricsManager asMediaMetricsManager(final Object o) {
        return (MediaMetricsManager) o;
    }

    public static int insetRight(final Insets insets) {
        return insets.right;
    }

    public static int insetBottom(final Insets insets) {
        return insets.bottom;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    public static void throwSecurity(final Object o, final String s, final Throwable cause) {
        // Each throw helper appends the value to the prefix to form the message, so s = "Missing "
        // and o = "key" gives "Missing key".
        final String message = new StringBuilder(s).append(o).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwIllegalState(Object o, final String s) {
        o = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(((CharSequence) o).toString());
    }

    public static void throwIllegalArgument(int length, final int n, final String s) {
        // The length is appended as a number and n as a single char, so s = "size ", length 5 and
        // n = 'x' give "size 5x".
        final String s2 = new StringBuilder(s).append(length).append((char) n).toString();
        throw new IllegalArgumentException(((CharSequence) s2).toString());
    }

    /**
     * Throws a checked FileNotFoundException without declaring it; the catch hands the same
     * throwable back to sneakyThrow, so the caller receives the FileNotFoundException itself.
     */
    public static void throwFileNotFound(Object o, final String s) {
        try {
            o = new StringBuilder(s).append(o).toString();
            final Throwable t = new FileNotFoundException((String) o);
            throw sneakyThrow(t);
        } catch (Throwable t2) {
            throw sneakyThrow(t2);
        }
    }
}
