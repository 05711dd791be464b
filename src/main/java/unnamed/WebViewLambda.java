/*
 * Bundles two unrelated one-argument functions that share six fields, with kind choosing what each
 * field means. Kind 0 is a factory that receives a Context, creates and configures a WebView and
 * returns it. Kind 1 receives a p17 position and, depending on the state owner reports, routes it
 * to a requester, a controller, a value-change callback or a handler, then returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewLambda implements Function1 {
    public final byte kind;
    public final boolean firstFlag;
    public final Object target;
    public final boolean secondFlag;
    public final Object state;
    public final Object holder;
    public final Object extra;
    public WebViewLambda(boolean useCache, WebChromeClient client, boolean debugEnabled, Bundle bundle, vn6 webViewRef, vn6 stateRef) {
        this.kind = 0;
        
        this.firstFlag = useCache;
        this.target = client;
        this.secondFlag = debugEnabled;
        this.state = bundle;
        this.holder = webViewRef;
        this.extra = stateRef;
    }
    
    public WebViewLambda(wm5 owner, tr3 requester, boolean firstFlag, boolean secondFlag, baa handler, y17 mapping) {
        this.kind = 1;
        
        this.target = owner;
        this.state = requester;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.holder = handler;
        this.extra = mapping;
    }
    
    @Override
    public final Object invoke(Object obj) {
        byte kind;
        kind = this.kind;
        Object extra = this.extra;
        Object holder = this.holder;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0:
                WebChromeClient client = (WebChromeClient) target;
                Bundle bundle = (Bundle) state;
                vn6 webViewRef = (vn6) holder;
                vn6 stateRef = (vn6) extra;
                Context context = (Context) obj;
                // getClass throws on a null Context before any WebView is made.
                context.getClass();
                c36 logger = mda.a;
                logger.w("WebUrl");
                logger.j("factory: Create and configure WebView");
                WebView webView = new WebView(context);
                // webViewRef gets the view before configure is called, and the ReportAction built
                // next holds that same reference.
                webViewRef.setValue(webView);
                // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
                // parent in both directions.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ReportAction action = new ReportAction(webViewRef, stateRef, (byte) 28);
                WebViewConfigurator.configure(webView, this.firstFlag, client, action, null, this.secondFlag, null, 40);
                String message = "factory: restore WebView state " + bundle;
                logger.w("WebUrl");
                logger.j(message);
                // State is restored only when a Bundle was supplied; a null Bundle leaves a fresh
                // view, though the message above still logs it.
                if (bundle != null) {
                    webView.restoreState(bundle);
                }
                
                return webView;
            default:
                wm5 owner = (wm5) target;
                tr3 requester = (tr3) state;
                baa handler = (baa) holder;
                y17 mapping = (y17) extra;
                p17 position = (p17) obj;
                // When owner.b() is false the requester is called; when it is true and firstFlag
                // is false, owner.c receives b if it is set.
                if (!owner.b()) {
                    tr3.a(requester);
                } else if (!this.firstFlag) {
                    fh9 controller = owner.c;
                    if (controller != null) {
                        ((kl2) controller).b();
                    }
                }
                
                if (owner.b() && this.secondFlag) {
                    if (owner.a() != p84.Selection) {
                        oba layout = owner.d();
                        if (layout != null) {
                            long packedPosition = position.a;
                            gs4 valueHolder = owner.d;
                            k22 onValueChange = owner.v;
                            // The packed position becomes a layout offset through layout.b and
                            // then mapping.j; the same offset is passed twice to vt4.d, so an
                            // offset of 12 gives vt4.d(12, 12).
                            int offset = mapping.j(layout.b(packedPosition, true));
                            onValueChange.invoke(kaa.a((kaa) valueHolder.b, null, vt4.d(offset, offset), 5));
                            // owner.k switches to Cursor only when the text held in owner.a is not
                            // empty.
                            if (((pt) owner.a.b).b.length() > 0) {
                                p84 cursor = p84.Cursor;
                                owner.k.setValue(cursor);
                            }
                        }
                    } else {
                        handler.d(position);
                    }
                }
                
                return Unit.INSTANCE;
        }
    }
}
