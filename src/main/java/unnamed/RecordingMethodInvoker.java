/*
 * Invokes a reflected method and records its result into the SignatureResult inside a
 * MessageBuilder, with behaviour chosen by the kind byte. Kind 0 calls the method at most once
 * successfully per process, caches the Long in a static field and stores it as the builder's
 * value. Every other kind first writes placeholder values, then replaces them with a three-element
 * array returned by the method. Any Throwable, including checked reflection exceptions, is
 * rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RecordingMethodInvoker extends ReflectiveSignal {
    /**
     * Shared by every instance regardless of its name and method arguments, so the first
     * successful kind-0 invocation fixes the value for all of them.
     */
    public static volatile Long cachedValue;
    public static final Object lock = new Object();
    /**
     * 0 selects the cached-Long path; any other value selects the label, timestamp and detail
     * path.
     */
    public final byte kind;

    public RecordingMethodInvoker(String str, String str2, MessageBuilder messageBuilder, SignalSource signalSource, LogScope worldVersion, byte kind) {
        super(str, str2, messageBuilder, signalSource, worldVersion);
        this.kind = kind;
    }

    @Override
    public final void invokeAndRecord(Method method, MessageBuilder messageBuilder) {
        try {
            switch (this.kind) {
                case 0:
                    // Double-checked locking: the volatile read skips the lock after the first
                    // success, and the second check stops two threads from both invoking the
                    // method.
                    if (cachedValue == null) {
                        synchronized (lock) {
                            if (cachedValue == null) {
                                // The empty string is passed as the receiver; for a static method,
                                // invoke ignores it.
                                Long l = (Long) method.invoke("", new Object[0]);
                                // A null result throws and leaves the cache null, so a later call
                                // invokes the method again.
                                if (l == null) {
                                    throw new NullPointerException();
                                }
                                cachedValue = l;
                            }
                        }
                    }
                    // Locking the builder serializes writes with other threads that use the same
                    // builder. copyOnWrite() comes before every write to instance in this method.
                    synchronized (messageBuilder) {
                        if (cachedValue != null) {
                            long longValue = cachedValue.longValue();
                            messageBuilder.copyOnWrite();
                            ((SignatureResult) messageBuilder.instance).setStoredValue(longValue);
                        }
                    }
                    return;
                default:
                    // The placeholders "E", 0 and "D" stay in the builder if the invocation or the
                    // array reads below throw.
                    synchronized (messageBuilder) {
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setLabel("E");
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setTimestamp(0L);
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setDetail("D");
                    }
                    // The result must be an array whose elements are a String, a Long and a
                    // String, in that order. A shorter array or other types throw, and that
                    // exception is rethrown after the placeholders have been written.
                    Object[] objArr = (Object[]) method.invoke("", new Object[0]);
                    // Forces a NullPointerException here when the method returns null.
                    objArr.getClass();
                    synchronized (messageBuilder) {
                        String str = (String) objArr[0];
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setLabel(str);
                        long longValue2 = ((Long) objArr[1]).longValue();
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setTimestamp(longValue2);
                        String str2 = (String) objArr[2];
                        messageBuilder.copyOnWrite();
                        ((SignatureResult) messageBuilder.instance).setDetail(str2);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
