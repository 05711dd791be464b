/*
 * Keeps a map from feature name to an integer kill-switch status, built from the configuration
 * JSON read through Storage. The constructor registers as a ConfigManager listener and applies
 * whatever configuration is already stored. onSuccess unregisters and re-applies; onError
 * unregisters and empties the map. applyConfiguration parses the one feature section it handles,
 * then picks a status by exact SDK version match, falling back to a catch-all value.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KillSwitchManager implements ResultCallback3 {
   public final ConfigManager configManager;
   /**
    * Compared by exact string equality with each specific entry's version.
    */
   public final String sdkVersion = "4.0.40";
   public final MultiTypeHandler2 featureParser;
   public final StatusResolver statusResolver;
   /**
    * A feature has no entry when no status resolved; the only key applyConfiguration writes is
    * initSync.
    */
   public final ConcurrentHashMap featureStatuses = new ConcurrentHashMap();

   public KillSwitchManager(ConfigManager configManager) {
      this.configManager = configManager;
      this.featureParser = new MultiTypeHandler2((byte)29);
      this.statusResolver = new StatusResolver((byte)29);
      // Registering before the first apply means a later configuration result reaches onSuccess or
      // onError on this instance.
      configManager.addListener(this);
      this.applyConfiguration();
   }

   public final void applyConfiguration() {
      Context context = this.configManager.context;
      KillSwitchFeature feature = null;
      JSONObject config = ConfigManager.parseJson(Storage.getString(context, "com.cyratra.android.CONFIGURATION_SHARED_PREFS_KEY", (String)null));
      // A null parse result returns before the clear below, so any statuses already in the map
      // stay.
      if (config == null) {
         Logger4.debug("py9", "KillSwitch | config is null, keeping empty feature map");
         return;
      }
      String version = this.sdkVersion;
      Logger4.debug("py9", "KillSwitch | applying configuration for sdkVersion=" + version);
      ConcurrentHashMap statuses = this.featureStatuses;
      // Cleared only once a configuration exists, so a status from an older configuration cannot
      // survive.
      statuses.clear();
      String name = new String[]{"initSync"}[0];
      this.featureParser.getClass();
      Object section = config.opt(name);
      // Every break out of this block leaves feature null, so the lookup below is skipped and
      // nothing is stored for this feature.
      parse: {
         if (!(section instanceof JSONObject)) {
            Logger4.debug("yz1", "KillSwitch | feature=" + name + " | missing or invalid feature section");
         } else {
            Object ks = ((JSONObject)section).opt("ks");
            if (ks instanceof JSONArray) {
               JSONArray entries = (JSONArray)ks;
               ArrayList versionStatuses = new ArrayList();
               Integer allStatus = null;
               int index = 0;
               while (index < entries.length()) {
                  Object entry = entries.opt(index);
                  // One non-object entry abandons the whole ks array, including entries already
                  // read.
                  if (!(entry instanceof JSONObject)) {
                     Logger4.debug("yz1", "KillSwitch | feature=" + name + " | invalid `ks` entry at index=" + index);
                     break parse;
                  }

                  JSONObject entryObject = (JSONObject)entry;
                  // If several entries carry all, the last Integer wins; a non-Integer value such
                  // as 1.5 or a string is logged and ignored.
                  if (entryObject.has("all")) {
                     Object all = entryObject.opt("all");
                     if (all instanceof Integer) {
                        allStatus = (Integer)all;
                     } else {
                        Logger4.debug("yz1", "KillSwitch | feature=" + name + " | invalid `all` status type");
                     }
                  }

                  if (entryObject.has("specific")) {
                     Object specific = entryObject.opt("specific");
                     ArrayList specificStatuses = new ArrayList();
                     if (specific instanceof JSONArray) {
                        JSONArray specificArray = (JSONArray)specific;
                        for (int i = 0; i < specificArray.length(); ++i) {
                           // A specific item that is not an object, or lacks version or status,
                           // throws here; it is logged and skipped while the other items are kept.
                           try {
                              JSONObject item = specificArray.getJSONObject(i);
                              String itemVersion = item.getString("version");
                              int status = item.getInt("status");
                              specificStatuses.add(new VersionStatus(itemVersion, status));
                           } catch (Exception e) {
                              Logger4.error("yz1", "KillSwitch | feature=" + name + " | failed parsing `specific` entry at index=" + i + " | " + e.getMessage());
                           }
                        }
                     }

                     // Specific entries keep their order across ks entries, which matters because
                     // the first version match wins.
                     versionStatuses.addAll(specificStatuses);
                  }

                  ++index;
               }

               // Built even when the list is empty and allStatus is null; resolution then yields
               // null.
               feature = new KillSwitchFeature(allStatus, versionStatuses);
            } else {
               Logger4.debug("yz1", "KillSwitch | feature=" + name + " | invalid `ks` section");
            }
         }
      }

      Integer status = null;
      if (feature != null) {
         this.statusResolver.getClass();
         boolean matched = false;
         // The first specific entry whose version equals sdkVersion wins. Example: specific
         // [{version equal to sdkVersion, status 2}] with all 0 resolves to 2; with no version
         // match it resolves to 0.
         Iterator iterator = feature.versionStatuses.iterator();
         while (iterator.hasNext()) {
            VersionStatus entry = (VersionStatus)iterator.next();
            if (version.equals(entry.version)) {
               Logger4.debug("zz1", "KillSwitch | feature=" + name + " | matched `specific` version=" + version + " status=" + entry.status);
               status = entry.status;
               matched = true;
               break;
            }
         }

         if (!matched) {
            status = feature.allStatus;
            if (status != null) {
               Logger4.debug("zz1", "KillSwitch | feature=" + name + " | matched `all` status=" + status);
            } else {
               Logger4.debug("zz1", "KillSwitch | feature=" + name + " | no active status for version=" + version);
            }
         }
      } else {
         Logger4.debug("py9", "Feature configuration is null for feature " + name);
      }

      // A null status leaves the key absent, since ConcurrentHashMap does not accept null values.
      if (status == null) {
         Logger4.debug("py9", "Feature kill switch status is null for feature " + name);
      } else {
         statuses.put(name, status);
      }

      Logger4.debug("py9", "KillSwitch | configuration applied | tracked features=" + statuses);
   }

   @Override
   public final void onSuccess() {
      // Unregistering first means later configuration results no longer reach this instance.
      this.configManager.removeListener(this);
      this.applyConfiguration();
   }

   @Override
   public final void onError(String message) {
      if (message == null) {
         // Substitutes fixed text so the log line never shows null.
         message = "Failed to receive SDK configuration";
      }

      Logger4.debug("py9", "There was an error getting the configuration: " + message);
      // An error empties every status, unlike a missing stored configuration, which keeps them.
      this.featureStatuses.clear();
      this.configManager.removeListener(this);
   }
}
