package com.cyratra.lightnetwork.protocols.http;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Synchronous HTTP fetch utility.
 * <p>
 * <b>All methods in this class perform blocking I/O.</b> Callers MUST invoke
 * them from a background thread — never the main thread.
 */
public final class HttpBytesFetcher {

  private static final String TAG = HttpBytesFetcher.class.getSimpleName();
  /**
   * Chunk size only; a read may return fewer bytes. A 10,000-byte body needs at least three reads:
   * 4096, 4096, 1808.
   */
  private static final int READ_BUFFER_SIZE = 4096;

  private HttpBytesFetcher() {}

  /**
   * Synchronously fetches the full response body from {@code urlString} as a
   * byte array.
   * <p>
   * <b>Blocking</b> — must be called from a background thread.
   *
   * @param urlString      the URL to fetch, as a {@link String}
   * @param connectTimeout connect timeout in milliseconds
   * @param readTimeout    socket read timeout in milliseconds
   * @return the response body as a byte array, or {@code null} if an I/O error occurs
   */
  public static byte[] fetchBytes(String urlString, int connectTimeout, int readTimeout) {
    HttpURLConnection conn = null;
    try {
      conn = (HttpURLConnection) new URL(urlString).openConnection();
      conn.setConnectTimeout(connectTimeout);
      conn.setReadTimeout(readTimeout);
      // For an HTTP error status getInputStream throws an IOException, so error bodies are never
      // returned and the caller gets null.
      conn.connect();

      try (InputStream is = conn.getInputStream()) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[READ_BUFFER_SIZE];
        int bytesRead;
        // Ends on -1 at end of stream; read never returns 0 for a non-empty buffer, so "> 0" does
        // not stop early.
        while ((bytesRead = is.read(chunk)) > 0) {
          buffer.write(chunk, 0, bytesRead);
        }
        return buffer.toByteArray();
      }
    } catch (IOException e) {
      // A malformed URL also ends here, since MalformedURLException is an IOException.
      Log.e(TAG, "fetchBytes failed url=" + urlString + " cause=" + e.getClass().getSimpleName() + ": " + e.getMessage());
      return null;
    } finally {
      // Runs after the stream is closed and the result is built, on success and failure alike.
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
