/*
 * Implements several signal sources in one class, chosen by the kind byte. produce builds the
 * asynchronous value for that kind, and getSignalType reports its numeric type. arg and target are
 * cast differently in each case, so constructor arguments must match the kind or produce fails
 * with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class SignalTask implements SignalSource {
    public final byte kind;
    public final Object arg;
    public final Object target;

    /**
     * The first argument becomes arg and the second becomes target; produce reads target as obj
     * and arg as obj2.
     */
    public SignalTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.arg = obj;
        this.target = obj2;
    }

    @Override
    public final AsyncValue produce() {
        byte b = this.kind;
        final Object obj = this.target;
        final Object obj2 = this.arg;
        switch (b) {
            // When this flag is set, the fetch is skipped and the value completes at once with
            // empty SignalData. Otherwise, target is fetched and mapped on the executor in arg.
            case 0:
                ConfigKey configKey = ConfigKeys.signal10Disabled;
                if (((Boolean) FlagRegistry.instance.flags.get(configKey)).booleanValue()) {
                    return FutureUtils.immediate(new SignalData(null, (byte) 1));
                }
                AsyncInfoSource infoSource = (AsyncInfoSource) obj;
                SignalExecutor executor = (SignalExecutor) obj2;
                return FutureUtils.transform(infoSource.fetch(), SignalFunctions.toInfoSignal, executor);
            case 1:
                return ((SignalExecutor) obj2).submit(new TaggedCallable(this, (byte) 17));
            // With the flag off, the flag value is null. With it on, the value is true only when
            // the Intent in target resolves to an activity through the Context in arg; if
            // resolution throws, the exception is reported and the value is false.
            case 2:
                DebugLog.log("HsdpMigrationSignal.produce");
                ConfigKey configKey2 = ConfigKeys.hsdpMigrationEnabled;
                if (((Boolean) FlagRegistry.instance.flags.get(configKey2)).booleanValue()) {
                    boolean supported = false;
                    try {
                        PackageManager packageManager = ((Context) obj2).getPackageManager();
                        if (((Intent) obj).resolveActivity(packageManager) != null) {
                            DebugLog.log("HSDP intent is supported");
                            supported = true;
                        }
                    } catch (Exception e) {
                        ServiceRegistry.instance.errorReporter.report("HsdpMigrationSignal.isHsdpMigrationSupported", e);
                    }
                    return FutureUtils.immediate(new SignalFlag(Boolean.valueOf(supported), (byte) 1));
                }
                return FutureUtils.immediate(new SignalFlag(null, (byte) 1));
            case 3:
                return ((SignalExecutor) obj2).submit(new TaggedCallable(this, (byte) 25));
            case 4:
                return ((SignalExecutor) obj2).submit(new TaggedCallable(this, (byte) 27));
            // Wraps the target string in a completed future and maps it on the executor. Any
            // Throwable from that chain is turned into the FallbackFunction's result.
            case 5:
                return FutureUtils.withFallback(FutureUtils.transform(FutureUtils.immediate((String) obj), SignalFunctions.toStringSignal, (SignalExecutor) obj2), Throwable.class, new FallbackFunction(this, (byte) 10), (SignalExecutor) obj2);
            default:
                return ((SignalExecutor) obj2).submit(new SignalCallable(this, (byte) 6));
        }
    }

    /**
     * Any kind outside 0 to 5 reports 48, matching the default branch of produce.
     */
    @Override
    public final int getSignalType() {
        switch (this.kind) {
            case 0:
                return 10;
            case 1:
                return 54;
            case 2:
                return 60;
            case 3:
                return 23;
            case 4:
                return 62;
            case 5:
                return 41;
            default:
                return 48;
        }
    }

    /**
     * Builds kind 1, whose produce submits a TaggedCallable to the executor held in arg.
     */
    public SignalTask(InfoProvider infoProvider, SignalExecutor executor) {
        this.kind = (byte) 1;
        this.target = infoProvider;
        this.arg = executor;
    }
}
