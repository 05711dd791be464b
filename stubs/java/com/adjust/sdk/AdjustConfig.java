// Stand-in for the Adjust Android SDK's AdjustConfig (com.adjust.sdk), not served by Maven Central.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    private LogLevel logLevel = LogLevel.INFO;
    private boolean preinstallTracking;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void enablePreinstallTracking() {
        preinstallTracking = true;
    }

    public boolean isPreinstallTrackingEnabled() {
        return preinstallTracking;
    }
}
