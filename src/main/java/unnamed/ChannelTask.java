/*
 * Two-argument callback that forwards its stored screen values to one of two content functions.
 * The mode byte picks the target: 0 calls Objects2.showContent and any other value calls mib.k.
 * Both get the same stored fields plus the first invoke argument cast to AlarmState, and the call
 * returns zwa.a either way.
 */
package unnamed;

public final class ChannelTask implements iz3 {
    public final byte mode;
    public final boolean enabled;
    public final Supplier2 scope;
    public final ScreenViewModel viewModel;
    public final int requestCode;
    public final u18 navigator;
    public final Alignment3 analytics;
    public final TriFunction callback;
    public final Modifier2 state;

    public ChannelTask(boolean enabled, Supplier2 scope, ScreenViewModel viewModel, u18 navigator, Alignment3 analytics, TriFunction callback, Modifier2 state, int requestCode, byte b) {
        this.mode = b;
        this.enabled = enabled;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.analytics = analytics;
        this.callback = callback;
        this.state = state;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        zwa unit = zwa.a;
        int flags = this.requestCode;
        switch (b) {
            case 0: {
                AlarmState alarmState = (AlarmState) obj;
                // Bit 1 is forced on before PointerUtils.updateFlags runs, so a requestCode of 4
                // is passed in as 5.
                int updatedFlags = PointerUtils.updateFlags(flags | 1);
                Supplier2 scope = this.scope;
                ScreenViewModel viewModel = this.viewModel;
                u18 navigator = this.navigator;
                Alignment3 analytics = this.analytics;
                TriFunction callback = this.callback;
                Modifier2 state = this.state;
                Objects2.showContent(this.enabled, scope, viewModel, navigator, analytics, callback, state, alarmState, updatedFlags);
                return unit;
            }
            // Same arguments as mode 0, only sent to mib.k.
            default: {
                AlarmState alarmState = (AlarmState) obj;
                int updatedFlags = PointerUtils.updateFlags(flags | 1);
                Supplier2 scope = this.scope;
                ScreenViewModel viewModel = this.viewModel;
                u18 navigator = this.navigator;
                Alignment3 analytics = this.analytics;
                TriFunction callback = this.callback;
                Modifier2 state = this.state;
                mib.k(this.enabled, scope, viewModel, navigator, analytics, callback, state, alarmState, updatedFlags);
                return unit;
            }
        }
    }
}
