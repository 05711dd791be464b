/*
 * Performs one HTTPS GET and returns the response body as a string. fetch builds the URL from the
 * instance's baseUrl plus an endpoint, then appends up to three query parts from an optional
 * config through appendQuery and appendQueryItems. The connection uses the instance's read timeout
 * and optional socket factory, a fixed 10-second connect timeout and fixed headers. Client and
 * server error statuses, unknown hosts and certificate failures become distinct exceptions, and
 * every throwable leaves fetch unchecked through sneakyThrow.
 */
package unnamed;

import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class CalbedexRequests {
   /**
    * Read timeout in milliseconds handed to the connection; being a short, it cannot exceed 32767.
    */
   public short readTimeout;
   /**
    * Must hold a String, because fetch casts it and concatenates the endpoint directly with no
    * separator added.
    */
   public Object baseUrl;
   /**
    * Optional SSLSocketFactory; when null the connection keeps its default factory.
    */
   public Object sslSocketFactory;

   public static String fetch(CalbedexRequests requests, String endpoint, CalbedexMeWidgetConfig config, int mask) {
      try {
         // bit 4 of the mask means the config argument was left out
         if ((mask & 4) != 0) {
            config = null;
         }
         StringBuffer buffer = new StringBuffer();
         HttpsURLConnection connection = null;
         try {
            // Parts are appended in order: segments, except-segments, then stories items, each
            // adding "?" before the first part and "&" after it, so "h/x" with "a=1" then "b=2"
            // gives "h/x?a=1&b=2".
            String fullUrl = appendQueryItems(appendQuery(appendQuery(((String) requests.baseUrl).concat(endpoint),
                  config != null ? config.getSegmentsAsQueryParams() : null),
                  config != null ? config.getExceptSegmentsAsQueryParams() : null),
                  config != null ? config.getStoriesQueryItems$android_sdk_release() : null);
            URL url = new URL(fullUrl);
            url.toString();
            URLConnection urlConnection = url.openConnection();
            // Precondition: the URL must use https, or this cast throws ClassCastException.
            connection = (HttpsURLConnection) urlConnection;
            SSLSocketFactory socketFactory = (SSLSocketFactory) requests.sslSocketFactory;
            if (socketFactory != null) {
               connection.setSSLSocketFactory(socketFactory);
            }
            connection.setReadTimeout(requests.readTimeout);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("x-storifyme-sdk", "android");
            connection.setRequestProperty("x-storifyme-sdk-version", "2.8.5");
            connection.connect();
            int responseCode = connection.getResponseCode();
            connection.getResponseMessage();
            url.toString();
            // Only statuses 400 and above are rejected; any lower status falls through to reading
            // the body.
            if (400 <= responseCode && responseCode < 500) {
               throw new IOException("Invalid request");
            }
            if (responseCode >= 500) {
               throw new IOException("Server error");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // readLine drops line terminators, so a multi-line body comes back joined without
            // them.
            while (true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }
               buffer.append(line);
            }
            reader.close();
         } catch (UnknownHostException e) {
            throw new NoConnectionException("Error: No internet connection!", e);
         } catch (Exception e) {
            // a pinned socket factory reports a rejected certificate this way
            if (e instanceof CertificateException) {
               throw new IOException("Certificate pinning failed: " + e.getMessage(), e);
            }
            // Everything else, including the status IOExceptions thrown above, is rethrown
            // unchanged.
            throw e;
         } finally {
            // Runs on success and failure; connection is still null if the URL could not be built
            // or opened.
            if (connection != null) {
               connection.disconnect();
            }
         }
         return buffer.toString();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * A null or empty query returns url unchanged.
    */
   public static String appendQuery(String url, String query) {
      return query != null && query.length() != 0 ? StringConcat.concat(url, StringSearch.contains(url, "?", false) ? "&" : "?", query) : url;
   }

   public static String appendQueryItems(String url, Map items) {
      if (items != null && !items.isEmpty()) {
         // Entries are formatted by EntryFormatter and joined with "&", then attached with the
         // same "?" or "&" choice as appendQuery.
         String query = CollectionJoin.joinToString(items.entrySet(), "&", null, null, new EntryFormatter((byte) 1), 30);
         if (StringSearch.contains(url, "?", false)) {
            return StringConcat.concat(url, "&", query);
         }
         url = StringConcat.concat(url, "?", query);
      }
      return url;
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
