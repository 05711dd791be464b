/*
 * Tracks the app's major version in the consent config and resets stored state when that number
 * grows. checkMajorVersionUpdate takes the part of the version name before the first dot as the
 * major number. When the stored value is 0 it only saves that number; a larger number clears
 * stored state, marks an update pending and saves it. checkBuildThreshold applies pending state
 * when enabled and clears the pending flag for thresholds 20, 30 or 60.
 */
package unnamed

import net.synevio.faz.NetApplication

class VersionUpdateChecker(@JvmField val context: ConsentConfigHolder) {
    @JvmField
    var pending: Boolean = false;
    @JvmField
    var enabled: Boolean = false;

    suspend fun checkMajorVersionUpdate()
    {
        val config = context.config;
        val versionName = (AppInstance.get() as NetApplication).consentConfig.current;
        var buildno : Int? = null;
        try {
            // For "5.2.1" this gives 5; a non-numeric first part is recorded and leaves buildno
            // null.
            val majorPart = ListUtils.firstOrNull(StringUtils.split(versionName, arrayOf("."))) as String?;
            buildno = majorPart?.toInt();
        } catch (e: NumberFormatException) {
            AppLogger3.instance.recordException(e);
            buildno = null;
        }
        if(buildno == null)
        {
            LoggerHolder.logger.setThreadTag(VersionUpdateChecker::class.java.simpleName);
            LoggerHolder.logger.logError(null, "format for Version name has changed please adopt this method");
        }
        val currentMajor = (PaywallUtils.firstValue(config.majorVersion) as Number).toInt()
        val nextMajor = buildno


        // A stored 0 means nothing has been saved yet, so the current major is stored without
        // clearing any state.
        if(currentMajor == 0)  //init default
        {
            if(nextMajor != null)
                config.saveMajorVersion(nextMajor);
            return;
        }

        LoggerHolder.logger.setThreadTag(VersionUpdateChecker::class.java.simpleName);
        LoggerHolder.logger.logWarning("check if major version was increased");

        if(nextMajor == null)
            return;

        val nextMajor_ = nextMajor;

        var currentMajor_ = (PaywallUtils.firstValue(config.majorVersion) as Number).toInt();
        // An equal or lower number, as after a downgrade, leaves the config untouched.
        if (nextMajor_ > currentMajor_) {
            config.clearStoredState();
            config.setUpdatePending(true);
            config.saveMajorVersion(nextMajor_);
        }
    }

    suspend fun checkBuildThreshold()
    {
        val config = context.config;
        val isEnablePending = PaywallUtils.firstValue(config.enablePending) as Boolean;
        if(isEnablePending)
            config.applyPendingState();

        val buildnumberThreshold = (PaywallUtils.firstValue(config.buildThreshold) as Number).toInt();
        when(buildnumberThreshold)
        {
            20,30,60 -> {
                config.setUpdatePending(false);
            }
        }
    }

}
