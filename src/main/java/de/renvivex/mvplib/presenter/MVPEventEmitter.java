/*
 * Delivers event calls to live presenters through a dynamic proxy. Presenters join a shared list
 * of weak references in attach and leave it in onDestroy. The proxy finds its events interface
 * from the subclass's type argument and repeats each call on every listed object that implements
 * that interface.
 */
package de.renvivex.mvplib.presenter;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends events to the live presenters. Subclass it with the events interface as type argument
 * (e.g. {@code object : MVPEventEmitter<MyEvents>() {}}): a call on {@link #getEvents()} is passed
 * to every registered presenter that implements that interface.
 */
public abstract class MVPEventEmitter<T extends MVPEvents> {
    /**
     * Shared by all emitters and list items. The weak references let a collected presenter drop
     * out. The copy-on-write list lets a proxy call iterate while presenters register or
     * unregister.
     */
    private static final List<WeakReference<Object>> sListeners = new CopyOnWriteArrayList<>();

    private T events;

    static void register(Object listener) {
        sListeners.add(new WeakReference<>(listener));
    }

    static void unregister(Object listener) {
        // The loop runs over a snapshot, so removing inside it is allowed; it also clears entries
        // whose presenter has been collected.
        for (WeakReference<Object> ref : sListeners) {
            Object held = ref.get();
            if (held == null || held == listener) {
                sListeners.remove(ref);
            }
        }
    }

    public T getEvents() {
        if (events == null) {
            events = createEvents(getClass(), MVPEventEmitter.class);
        }
        return events;
    }

    /**
     * Builds a proxy of the events interface that {@code owner} gives as type argument to
     * {@code base} somewhere up its class hierarchy.
     */
    @SuppressWarnings("unchecked")
    static <E> E createEvents(Class<?> owner, Class<?> base) {
        final Class<?> eventsType = findEventsType(owner, base);
        return (E) Proxy.newProxyInstance(eventsType.getClassLoader(), new Class<?>[]{eventsType}, (proxy, method, args) -> {
            // Object methods on the proxy never reach the presenters: equals compares identity,
            // hashCode is the identity hash, and any other method, such as toString, gets a fixed
            // name.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return eventsType.getName() + " events";
                }
            }
            for (WeakReference<Object> ref : sListeners) {
                Object listener = ref.get();
                // A cleared reference yields null, which isInstance rejects. The presenters'
                // return values are dropped.
                if (eventsType.isInstance(listener)) {
                    try {
                        method.invoke(listener, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the presenter's own exception instead of the reflection
                        // wrapper; later presenters then get no call.
                        throw e.getCause();
                    }
                }
            }
            return null;
        });
    }

    private static Class<?> findEventsType(Class<?> owner, Class<?> base) {
        // Example: an anonymous subclass of MVPEventEmitter<MyEvents> has
        // MVPEventEmitter<MyEvents> as its generic superclass, so MyEvents is returned. A
        // type-variable argument is not a Class, so the walk continues upward.
        for (Class<?> c = owner; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == base) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " names no events interface for " + base.getSimpleName());
    }
}
