/*
 * Routes every link the web view tries to follow out of the page instead of loading it in place.
 * Both shouldOverrideUrlLoading overloads turn the request into a Uri, pass it to dispatchLinkOpen
 * and return true. dispatchLinkOpen hands the link to the SDK's event listener when one is
 * registered, and otherwise calls openUri, which picks an intent by scheme. onPageFinished runs a
 * resume script only while pageReady is true, then always calls onFinished.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.CalbedexMeEventListener;
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour;
import com.calbedex.android_sdk.ui.view.WebViewActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CalbedexWebViewClient extends WebViewClient {
   public static final int DEFAULT_FLAGS = 0;
   public final Context context;
   public final CalbedexMeURLPresentationBehaviour behaviour;
   public final Supplier2 onFinished;
   /**
    * Starts false; onPageFinished reads it to decide whether to run the resume script.
    */
   public final AtomicBoolean pageReady;

   public CalbedexWebViewClient(Context context, CalbedexMeURLPresentationBehaviour behaviour, Supplier2 onFinished) {
      super();
      // Throws NullPointerException right away when behaviour is null, so openUri can compare it
      // without a null check.
      behaviour.getClass();
      this.context = context;
      this.behaviour = behaviour;
      this.onFinished = onFinished;
      this.pageReady = new AtomicBoolean(false);
   }

   /**
    * Only ActivityNotFoundException is swallowed, so a URI with no handler is dropped without
    * error; any other exception still propagates.
    */
   public final void startActivitySafely(Intent intent) {
      try {
         this.context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         e.toString();
      }
   }

   /**
    * With a listener, the link is not opened here: the listener gets the URL string, or "" for a
    * null uri, plus a TaggedLambda holding this client and the uri. Without a listener the uri
    * opens at once.
    */
   public final void dispatchLinkOpen(Uri uri) {
      CalbedexMeEventListener eventListener = CalbedexMe.Companion.getInstance().getEventListener();
      if (eventListener != null) {
         String urlString = "";
         if (uri != null) {
            String text = uri.toString();
            if (text != null) {
               urlString = text;
            }
         }

         eventListener.onLinkOpenTriggered(urlString, new TaggedLambda(this, uri, (byte)6));
      } else {
         this.openUri(uri);
      }
   }

   /**
    * Schemes are checked in a fixed order with case-sensitive equals: http/https, then mailto,
    * then tel, then any other non-null uri as a VIEW intent. A null uri falls through every branch
    * and nothing is launched.
    */
   public final void openUri(Uri uri) {
      String urlString;
      if (uri != null) {
         urlString = uri.toString();
      } else {
         urlString = null;
      }

      String scheme;
      if (uri != null) {
         scheme = uri.getScheme();
      } else {
         scheme = null;
      }

      Context activityContext;
      if (scheme != null && scheme.equals("http") || scheme != null && scheme.equals("https")) {
         // Play Store links skip the in-app browser even in IN_APP_BROWSER mode and go to a plain
         // VIEW intent, as does every http(s) link under any other behaviour.
         if (this.behaviour == CalbedexMeURLPresentationBehaviour.IN_APP_BROWSER && urlString != null && !StringExtensions.contains(urlString, "play.google.com/store/apps", false)) {
            activityContext = this.context;

            try {
               Intent intent = new Intent(activityContext, WebViewActivity.class);
               if (Build.VERSION.SDK_INT >= 30) {
                  // The flag bit is OR'd onto the existing flags, and only on API level 30 and
                  // above.
                  intent.setFlags(intent.getFlags() | 0x200);
               }

               intent.putExtra("extra_url", urlString);
               activityContext.startActivity(intent);
               return;
            } catch (Exception e) {
               Intent browserIntent = new Intent("android.intent.action.VIEW", uri);
               if (Build.VERSION.SDK_INT >= 30) {
                  browserIntent.setFlags(browserIntent.getFlags() | 0x200);
               }

               this.startActivitySafely(browserIntent);
               return;
            }
         } else {
            this.startActivitySafely(new Intent("android.intent.action.VIEW", uri));
         }
      } else if (scheme != null && scheme.equals("mailto")) {
         if (urlString != null) {
            StringExtensions.withoutPrefix("mailto:", urlString);
         }

         // The full mailto uri goes to SENDTO unchanged.
         this.startActivitySafely(new Intent("android.intent.action.SENDTO", uri));
      } else if (scheme != null && scheme.equals("tel")) {
         if (urlString != null) {
            StringExtensions.withoutPrefix("tel:", urlString);
         }

         // The full tel uri goes to DIAL, which opens the dialer without placing the call.
         this.startActivitySafely(new Intent("android.intent.action.DIAL", uri));
      } else if (uri != null) {
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         activityContext = this.context;

         // Same effect as startActivitySafely: a uri nothing can handle is ignored.
         try {
            activityContext.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // no activity can handle this URI
         }
      }

   }

   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      this.pageReady.get();
      // The script runs only when the flag is true and a view exists. onFinished below runs after
      // every page load either way.
      if (this.pageReady.get() && view != null) {
         view.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", new JsResultCallback((byte)0));
      }

      this.onFinished.invoke();
   }

   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Uri uri;
      if (request != null) {
         uri = request.getUrl();
      } else {
         uri = null;
      }

      this.dispatchLinkOpen(uri);
      // Returning true tells the WebView the app handled the link, so the page never navigates,
      // even for a null request.
      return true;
   }

   /**
    * This is the older String overload. It parses the URL and follows the same route as the
    * request-based version.
    */
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Uri uri;
      if (url != null) {
         uri = Uri.parse(url);
      } else {
         uri = null;
      }

      this.dispatchLinkOpen(uri);
      return true;
   }
}
