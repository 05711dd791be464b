/*
 * Base for serializable SDK feature settings keyed by an int type, with a JSON parser.
 * parseSdkFeatures reads each registered class's public static KEY, builds an instance when the
 * JSON holds an object under that key written as a string, and lets the instance read it. It then
 * hashes the password of the authentication feature at key 0, lowercases the hash and compares it
 * with a fixed value. Unless they match, every parsed feature is discarded and only a suspend
 * monitor at key 2 is returned.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.cyratra.android.global_components.monitor.TBLAuthentication;
import com.cyratra.android.global_components.monitor.TBLSuspendMonitor;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class SdkFeature implements Serializable {
   public static final String FEATURE_PASSWORD = "";
   private static final String TAG = "TBSdkFeature";
   private final int sdkFeatureType;

   public SdkFeature(int sdkFeatureType) {
      this.sdkFeatureType = sdkFeatureType;
   }

   /**
    * Example: for JSON with objects under "0" and "5" and registered classes whose KEY is 0 and 5,
    * both are built and stored at 0 and 5; a registered class with no matching entry is skipped.
    */
   public static SparseArray<SdkFeature> parseSdkFeatures(String jsonSdkFeatures) {
      ArrayList featureClasses = SdkFeatureRegistry.FEATURE_CLASSES;
      SparseArray<SdkFeature> sdkFeatures = new SparseArray<>();
      boolean passwordMatches = false;

      try {
         JSONObject jsonObject = new JSONObject(jsonSdkFeatures);
         Iterator iterator = SdkFeatureRegistry.FEATURE_CLASSES.iterator();

         while(iterator.hasNext()) {
            Class aClass = (Class)iterator.next();

            // A failure for one class, such as no public static KEY, no usable no-arg constructor
            // or a bad value, is logged and skips only that class.
            try {
               Field fKey = aClass.getField("KEY");
               int sdkKey = fKey.getInt((Object)null);
               JSONObject featureObject = jsonObject.optJSONObject(String.valueOf(sdkKey));
               if (featureObject != null) {
                  SdkFeature sdkFeature = (SdkFeature)aClass.newInstance();
                  sdkFeature.initFromJSON(featureObject);
                  sdkFeatures.put(sdkKey, sdkFeature);
               }
            } catch (Exception e) {
               Dispatchers2.log(e, "TBSdkFeature", e.toString());
            }
         }

         // When no feature is stored at key 0, FEATURE_PASSWORD is hashed instead.
         TBLAuthentication authentication = (TBLAuthentication)sdkFeatures.get(0);
         String authenticationPassword = authentication != null ? authentication.getPassword() : FEATURE_PASSWORD;
         authenticationPassword = MutableSharedFlowFactory.hash(authenticationPassword).toLowerCase();
         passwordMatches = TextUtils.equals("", authenticationPassword);
      } catch (Exception e) {
         Dispatchers2.log(e, "TBSdkFeature", e.toString());
      }

      // Without a matching password all features are dropped and the SDK is suspended.
      if (!passwordMatches) {
         sdkFeatures.clear();
         TBLSuspendMonitor suspendedState = new TBLSuspendMonitor();
         suspendedState.setShouldSuspend(true);
         // The monitor with shouldSuspend set becomes the only entry in the returned array.
         sdkFeatures.put(2, suspendedState);
      }

      return sdkFeatures;
   }

   public abstract void initFromJSON(JSONObject json);

   /**
    * Boxes the type given to the constructor.
    */
   public Integer getKey() {
      return this.sdkFeatureType;
   }
}
