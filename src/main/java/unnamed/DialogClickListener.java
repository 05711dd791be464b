/*
 * One dialog click listener whose action is chosen by kind, with payload holding the object that
 * action works on. That object is a button index sink, a confirm callback, a Context for opening a
 * help page, a download to fail, or a JavaScript prompt to cancel.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final byte kind;
   public final Object payload;

   public DialogClickListener(AdDialogHost host, Context context) {
      this.kind = 2;
      this.payload = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte kind = this.kind;
      Object payload = this.payload;
      // payload must have the type its kind expects, or the cast throws ClassCastException. Any
      // kind above 3 is handled as the prompt case.
      switch(kind) {
      case 0:
         ((AtomicInteger)payload).set(which);
         return;
      case 1:
         ((DialogCallback)payload).onConfirm();
         return;
      case 2: {
         AdsUtil util = AdsRuntime.instance.util;
         Context context = (Context)payload;
         AdsUtil.openUri(Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"), context);
         return;
      }
      case 3:
         ((DownloadRequest)payload).fail("User canceled the download.");
         return;
      default:
         ((JsPromptResult)payload).cancel();
      }
   }

   public DialogClickListener(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }
}
