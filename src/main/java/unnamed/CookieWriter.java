/*
 * Builds cookie strings and writes them into the platform WebView CookieManager. setApiCookie
 * turns an ApiCookie into a name=value string followed by attributes, and setDomainCookie builds a
 * simpler name=value; Domain string. Both end in setCookie2, which turns on cookie acceptance,
 * stores the cookie and logs the domain. setPurchaseCookie URL-encodes two product fields into one
 * value and passes it through setApiCookie.
 */
package unnamed;

import android.webkit.CookieManager;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.synevio.components.network.model.common.ApiCookie;

public final class CookieWriter {
    public static void expireCookie(CookieWriter writer, String name) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Stores the name with an empty value under a fixed domain.
        cookieManager.setCookie(".newsportal.example", name.concat("="));
    }
  
    public final void setCookie2(String domain, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, cookie);
        String cookiestring = "Set cookie for domain: ".concat(domain);
        MultiRoleHandler l = LoggerHolder.logger;
        l.setThreadTag(CookieWriter.class.getSimpleName());
        l.logDebug(cookiestring);
    }

    public final void setDomainCookie(String key, String value, String domain) {
        // The getClass calls throw NullPointerException when key or value is null, before any
        // string is built.
        key.getClass();
        value.getClass();
        String cookie = (new StringBuilder(key)).append("=").append(value).append("; Domain=").append(domain).toString();
        this.setCookie2(domain, cookie);
    }

    public final void setApiCookie(ApiCookie cookie, Long maxAge) {
        String cookieString;
        cookie.getClass();
        // Nothing is written when the domain, the name or the value is null.
        if (cookie.getDomain() != null) {

            if (cookie.getValue() != null && cookie.getName() != null) {
                // Values containing '=' go through IntHashUtil.concat3 with a double quote before
                // and after; other values are used unchanged.
                String valueString = StringUtils.containsChar(cookie.getValue(), '=') ? IntHashUtil.concat3("\"", cookie.getValue(), "\"") : cookie.getValue();
                StringBuilder cookieStringBuilder = new StringBuilder(HashUtil.concat3(cookie.getName(), "=", valueString));
                if (cookie.getDomain() != null) {
                    cookieStringBuilder.append("; Domain=" + cookie.getDomain());
                }

                if (cookie.getExpires() != null) {
                    cookieStringBuilder.append("; Expires=" + cookie.getExpires());
                }

                // HttpOnly and Secure are added only when areEqual matches the flag to true, so a
                // null or false flag leaves them out.
                if ((Objects2.areEqual(cookie.getHttpOnly(), true))) {
                    cookieStringBuilder.append("; HttpOnly");
                }

                if (cookie.getPath() != null) {
                    cookieStringBuilder.append("; Path=" + cookie.getPath());
                }

                if ((Objects2.areEqual(cookie.getSecure(), true))) {
                    cookieStringBuilder.append("; Secure");
                }

                // A null maxAge leaves Max-Age out; setPurchaseCookie passes 2592000 seconds, that
                // is 30 days.
                if (maxAge != null) {
                    cookieStringBuilder.append("; Max-Age=" + maxAge);
                }

                cookieString = cookieStringBuilder.toString();
            } else {
                cookieString = null;
            }

            if (cookieString != null) {
                this.setCookie2(cookie.getDomain(), cookieString);
            }

        }
    }

    public final void setPurchaseCookie(String productName, String productSku) {
        String encString;

        try {
            // The joined parts are URL-encoded as UTF-8, which turns any '=' or '&' into percent
            // escapes, so setApiCookie never quotes this value.
            encString = URLEncoder.encode(Closeables.concat4("pname=", productName, "&psku=", productSku), StandardCharsets.UTF_8.toString());
        }

        catch (Throwable error) {
            // Any failure, including the checked UnsupportedEncodingException, leaves unchanged
            // through rethrow.
            throw rethrow(error);
        }

        this.setApiCookie(new ApiCookie(null, false, false, ".newsportal.example", false, null, "iapr", null, null, false, null, encString, null), 2592000L);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
