/*
 * Runs once the config loader reports it is ready and decides whether to allocate a home-page
 * LruCache. It first removes itself from the loader's listener queue. It then works out an integer
 * status from a debug flag, the loader's retryCount and its JSON config. For the config, the first
 * matching conditionalOverride entry wins, and otherwise the top-level homePageStatus is used.
 * Only a positive status with the kill switch off sizes and creates the cache. If the monitor
 * helper returns a non-null value for 11, the whole decision is skipped and
 * ErrorReporter2.report() runs instead.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.cyratra.android.ITBLImpl;
import com.cyratra.android.Taboola;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageCacheInitializer implements ResultCallback3 {
  /**
   * The primary slot holds the HomePageConfigLoader read in onSuccess, and the secondary slot
   * holds the ConfigManager whose kill switch gates allocation.
   */
  public final TaggedHolder dependencies;
  public final HomePageConfigLoader configState;

  public HomePageCacheInitializer(TaggedHolder dependencies, HomePageConfigLoader configState) {
    this.dependencies = dependencies;
    this.configState = configState;
  }

  @Override
  public final void onSuccess() {
    Logger4.debug("", "Config manager is ready, we can retrieve config from cache.");
    ((ConcurrentLinkedQueue) configState.listeners).remove(this);
    TaggedHolder dependencies = this.dependencies;
    HomePageConfigLoader pageConfig = (HomePageConfigLoader) dependencies.primary;
    ITBLImpl tblImpl = Taboola.getTBLImpl();
    if (tblImpl.getMonitorHelper().a(11) == null) {
      HashSet debugFlags = tblImpl.getDebugController().a;
      // The status starts at 0, which never allocates. So with the debug flag absent and
      // retryCount already 0, the config is not read and nothing is cached.
      int injectCache = 0;
      // Debug flag 0 forces status 2, bypassing the config entirely.
      if (debugFlags.contains(0)) {
        injectCache = 2;
      } else if (pageConfig.retryCount != 0) {
        JSONObject config = (JSONObject) pageConfig.config;
        if (config == null) {
          // A loader without a config counts as status -1, which also blocks allocation.
          injectCache = -1;
        } else {
          Object homeStatus;
          resolveStatus: {
            if (config.opt("conditionalOverride") != null) {
              JSONArray optJSONArray = ((JSONObject) pageConfig.config).optJSONArray("conditionalOverride");
              // An override key that holds no array, or an empty one, falls back to the top-level
              // status.
              if (optJSONArray == null || optJSONArray.length() == 0) {
                Logger4.warn("", "Conditionals are empty, returning default status");
                homeStatus = ((JSONObject) pageConfig.config).opt("homePageStatus");
              } else {
                for (int i = 0; i < optJSONArray.length(); i++) {
                  try {
                    JSONObject jSONObject = optJSONArray.getJSONObject(i);
                    String pp = (String) pageConfig.packageName;
                    String optString = jSONObject.optString("");
                    String optString2 = jSONObject.optString("appid");
                    boolean isNull;
                    // When both the version field and appid are non-empty, both must match. When
                    // only one is non-empty, that one decides. An entry with neither never
                    // matches. For example, an entry whose appid equals the loader's packageName
                    // and whose other field is empty matches.
                    if (!TextUtils.isEmpty(optString2) && !TextUtils.isEmpty(optString)) {
                      isNull = optString.equals("4.0.40") && optString2.equals(pp);
                    } else if (!TextUtils.isEmpty(optString2)) {
                      isNull = optString2.equals(pp);
                    } else if (!TextUtils.isEmpty(optString)) {
                      isNull = optString.equals("4.0.40");
                    } else {
                      isNull = false;
                    }
                    if (isNull) {
                      Logger4.debug("", "Found matching condition, override default state");
                      homeStatus = jSONObject.opt("homePageStatus");
                      // The first matching entry supplies the status; leaving the labelled block
                      // skips the fallback below.
                      break resolveStatus;
                    }
                  } catch (Throwable e) {
                    Logger4.warn("", "Unable to get conditional checking next one");
                  }
                }
                Logger4.debug("", "unable to get conditional, returning default status");
                homeStatus = ((JSONObject) pageConfig.config).opt("homePageStatus");
              }
            } else {
              Logger4.debug("", "unable to get conditional, returning default status");
              homeStatus = ((JSONObject) pageConfig.config).opt("homePageStatus");
            }
          }
          // A numeric string is parsed, so "3" gives 3, and an Integer is used as is. An
          // unparsable string, any other type or a missing value all become -1.
          if (homeStatus != null) {
            if (homeStatus instanceof String) {
              try {
                injectCache = Integer.parseInt((String) homeStatus);
              } catch (Throwable e) {
                injectCache = -1;
              }
            } else if (homeStatus instanceof Integer) {
              injectCache = (Integer) homeStatus;
            } else {
              injectCache = -1;
            }
          } else {
            injectCache = -1;
          }
          // A resolved 0 is written back to retryCount, so later calls on this loader take the
          // early path and skip reading the config.
          if (injectCache == 0) {
            pageConfig.retryCount = injectCache;
          }
        }
      }
      // Both 0 and -1 fall through to the log line, so only a positive status with the kill switch
      // off allocates.
      if (!((ConfigManager) dependencies.secondary).isKillSwitchOn(null) && injectCache > 0) {
        CacheSizing.ratio = 0.05F;
        int maxSize = CacheSizing.maxSize();
        new LruCache<>(maxSize);
        return;
      }
      Logger4.debug("", "HomePage isn't allowed to work, no cache allocation is performed");
      return;
    }
    // Reached only when the monitor helper already returned a value for 11.
    ErrorReporter2.report();
  }

  /**
   * On failure the listener is only removed; no cache decision is made.
   */
  @Override
  public final void onError(String reason) {
    ((ConcurrentLinkedQueue) configState.listeners).remove(this);
  }
}
