/*
 * Callback2 whose invoke builds or fetches one object chosen by switchingField: the result of
 * UserConsents.a(), a named enum serializer, the shared services instance, a byte holder, API
 * clients, the platform's default X509 trust manager, an image cache, or a fallback object for any
 * other mode. Any throwable from a branch goes through sneakyThrow, so checked exceptions escape
 * without being declared or wrapped.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import com.lorrefen.mobile_core.models.consents.UserConsents;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class ServiceProvider2 implements Callback2 {
   public final byte switchingField;

   /**
    * The database argument is not used; this constructor always selects mode 3, a new ByteHolder
    * holding 0.
    */
   public ServiceProvider2(WorkDatabase_Impl databaseImpl) {
      this.switchingField = (byte)3;
   }

   public ServiceProvider2(byte switchingField) {
      this.switchingField = switchingField;
   }

   @Override
   public final Object invoke() {
      try {
         byte mode = this.switchingField;
         switch (mode) {
            case 0:
               return UserConsents.a();
            case 1:
               UserStatus[] statuses = UserStatus.values();
               return new NamedEnumSerializer("net.synevio.components.entities.user.UserStatus", statuses);
            case 2:
               return DefaultServices.INSTANCE;
            case 3:
               return new ByteHolder((byte)0);
            case 4:
               return new ApiClient();
            case 5: {
               TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
               X509TrustManager trustManager = null;
               // Initializing with a null KeyStore makes the factory use the platform's default
               // trust store.
               tmf.init((KeyStore)null);
               TrustManager[] trustManagers = tmf.getTrustManagers();
               TrustManager found = null;

               // The first X509TrustManager in the returned order is taken, and the loop stops
               // there.
               for (int i = 0; i < trustManagers.length; i++) {
                  TrustManager candidate = trustManagers[i];
                  if (candidate instanceof X509TrustManager) {
                     found = candidate;
                     break;
                  }
               }

               X509TrustManager defaultTrustManager = found instanceof X509TrustManager ? (X509TrustManager)found : null;
               // When none is found, a warning is logged and null is returned instead of an
               // exception.
               if (defaultTrustManager != null) {
                  trustManager = defaultTrustManager;
               } else {
                  Logger3.warn("No default X509TrustManager found");
               }

               return trustManager;
            }
            case 6:
               return new ImageCache();
            case 7:
               // Mode 7 returns the value held by ApiClient.instance, whereas mode 4 creates a new
               // client on each call.
               return (ApiClient)ApiClient.instance.getValue();
            default:
               return new CalbedexPrefs();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from the trust manager setup) unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is cast at runtime and the throwable is
      // thrown as is; the method never returns normally.
      throw (T)thrown;
   }
}
