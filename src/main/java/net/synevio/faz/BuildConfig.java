package net.synevio.faz;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "net.synevio.FAZ";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2026041501;
  public static final String VERSION_NAME = "12.28.4";
  public static final String BASE_URL_PROD = "https://api.example";
  // Setting: -Dfaz.baseUrl=<url> points the app at another server (the stand-in, stubs/server).
  public static final String BASE_URL = System.getProperty("faz.baseUrl", "https://api.example");
  public static final String PUSH_CONNECTION = "Endpoint=sb://push.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";
  public static final String PUSH_NOTIFICATION = "YOUR_NOTIFICATION_HUB_NAME";
}
