/*
 * Describes a remote-mode debugger configuration named "Webview Remote Debugger" that is off by
 * default and carries one enabled flag. Equality, hashing and the string form depend on that flag
 * alone, so two instances with the same flag are interchangeable as set members or map keys.
 */
package unnamed;

public final class WebviewRemoteDebugger implements DebuggerConfig {
    public final boolean enabled;

    @Override
    public final String getName() {
        return "Webview Remote Debugger";
    }

    @Override
    public final boolean isEnabledByDefault() {
        // Fixed at false whatever the enabled field holds; the two values are independent.
        return false;
    }

    @Override
    public final DebuggerMode getMode() {
        return DebuggerMode.REMOTE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof WebviewRemoteDebugger)) {
            return false;
        }
        WebviewRemoteDebugger other = (WebviewRemoteDebugger) obj;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal flags give the same hash, 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "WebviewRemoteDebugger(enabled=" + this.enabled + ")";
    }

    public WebviewRemoteDebugger(boolean debugger) {
        this.enabled = debugger;
    }
}
