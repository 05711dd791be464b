/*
 * Runnable that acts on a stored mode byte. Mode 0 calls a() on the target task. Any other mode
 * calls c() only when the h6 flag in the registry reads true and Internal.h.b is also set.
 */
package unnamed;

public final class CallbackRunner2 implements Runnable {

    public final byte mode;
    public final ScheduledTask callback;

    public CallbackRunner2(ScheduledTask target, byte b) {
        this.mode = b;
        this.callback = target;
    }

    public final void run() {
        ScheduledTask target = this.callback;
        switch (this.mode) {
            case 0 -> target.a();
            default -> {
                ConfigKey configKey = ConfigKeys.h6;
                if (((Boolean) FlagRegistry.e.c.a(configKey)).booleanValue() && Internal.h.b) {
                    target.c();
                }
            }
        }
    }
}
