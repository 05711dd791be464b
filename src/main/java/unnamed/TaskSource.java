/*
 * Produces a deferred result for one of several task kinds chosen by variant, with the work
 * submitted to the stored TaskExecutor. The constructors store the variant plus three untyped
 * payload slots. fetch casts the slots to the types its variant expects and submits a TaskBody or
 * TaskCall tagged with a per-variant code, while getType reports a separate fixed number for each
 * variant. Variant 1 can also answer at once, from a cached session result or with an empty
 * bundle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Set;

public final class TaskSource implements TaskProvider {
    /**
     * Selects the branch in fetch and getType; values outside 0–6 fall to the default branches.
     */
    public final byte variant;
    /**
     * The three payload slots have no fixed type. Each constructor fills them in its own order,
     * and the casts in fetch rely on that order.
     */
    public final Object first;
    public final TaskExecutor executor;
    public final Object second;
    public final Object third;

    /**
     * Variant 3: the context goes to first, the set to second and the ViewGroup to third.
     */
    public TaskSource(TaskExecutor executor, ViewGroup viewGroup, Context context, Set set) {
        this.variant = 3;
        this.executor = executor;
        this.second = set;
        this.third = viewGroup;
        this.first = context;
    }

    /**
     * Variant 4: the PackageInfo goes to first, the request config to second and the task params
     * to third.
     */
    public TaskSource(TaskExecutor executor, AdRequestConfig adRequestConfig, PackageInfo packageInfo, TaskParams taskParams) {
        this.variant = 4;
        this.executor = executor;
        this.second = adRequestConfig;
        this.first = packageInfo;
        this.third = taskParams;
    }

    /**
     * Generic constructor that takes any variant, with the slots filled in argument order.
     * Variants 0 and 1 cast the slots in fetch, so wrong types fail there with ClassCastException.
     */
    public TaskSource(TaskExecutor executor, Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.executor = executor;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final DeferredValue fetch() {
        switch (this.variant) {
            case 0:
                // Variant 0 runs ConfigKeys.initialize with the Context in first before submitting
                // its task.
                ConfigKeys.initialize((Context) this.first);
                TaskExecutor taskExecutor = this.executor;
                return taskExecutor.submit(new TaskBody(this, (byte) 12));
            case 1:
                SessionState sessionState = (SessionState) this.third;
                ConfigKey configKey = ConfigKeys.cacheFlag;
                FlagRegistry flagRegistry = FlagRegistry.instance;
                ConfigSource configSource = flagRegistry.configSource;
                ConfigSource configSource2 = flagRegistry.configSource;
                // With the cache flag on, a stored session result is returned at once without
                // submitting work.
                if (((Boolean) configSource.get(configKey)).booleanValue()) {
                    ResultBundle resultBundle = sessionState.result;
                    if (resultBundle != null) {
                        return FutureUtils.immediate(resultBundle);
                    }
                }
                // An empty ResultBundle is returned when the request-value flag passes
                // HashValidator. It is also returned when caching is off and either the session
                // was already requested or the RequestInfo in second is not enabled.
                if (HashValidator.isValid((String) configSource2.get(ConfigKeys.requestValueFlag)) || (!((Boolean) configSource2.get(configKey)).booleanValue() && (sessionState.requested.get() || !((RequestInfo) this.second).enabled))) {
                    return FutureUtils.immediate(new ResultBundle(new Bundle(), (byte) 0));
                }
                // The session is marked requested before submitting, so a later fetch with caching
                // off returns the empty bundle instead of submitting again.
                sessionState.requested.set(true);
                TaskExecutor taskExecutor2 = this.executor;
                return taskExecutor2.submit(new TaskBody(this, (byte) 14));
            case 2:
                TaskExecutor taskExecutor3 = this.executor;
                return taskExecutor3.submit(new TaskBody(this, (byte) 20));
            case 3:
                TaskExecutor taskExecutor4 = this.executor;
                return taskExecutor4.submit(new TaskBody(this, (byte) 24));
            case 4:
                TaskExecutor taskExecutor5 = this.executor;
                return taskExecutor5.submit(new TaskBody(this, (byte) 26));
            case 5:
                TaskExecutor taskExecutor6 = this.executor;
                return taskExecutor6.submit(new TaskBody(this, (byte) 28));
            case 6:
                TaskExecutor taskExecutor7 = this.executor;
                return taskExecutor7.submit(new TaskCall(this, (byte) 0));
            default:
                TaskExecutor taskExecutor8 = this.executor;
                return taskExecutor8.submit(new TaskCall(this, (byte) 3));
        }
    }

    /**
     * Returns a fixed code per variant, independent of the payload.
     */
    @Override
    public final int getType() {
        switch (this.variant) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 17;
            case 3:
                return 22;
            case 4:
                return 26;
            case 5:
                return 53;
            case 6:
                return 35;
            default:
                return 38;
        }
    }

    /**
     * Variant 5: the context goes to first, the ad request to second and the signal script to
     * third; here the executor is the second argument.
     */
    public TaskSource(Context context, TaskExecutor submitter, AdRequestConfig adRequest, SignalScript signal) {
        this.variant = 5;
        this.first = context;
        this.executor = submitter;
        this.second = adRequest;
        this.third = signal;
    }
}
