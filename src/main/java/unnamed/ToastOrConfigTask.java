/*
 * Runnable that acts on a ThemeTintHelper according to its type byte. Type 0 shows a long toast
 * saying the config is overridden, type 1 calls loadZeroConfig(false), and any other type calls
 * loadZeroConfig(true).
 */
package unnamed;

import android.app.Application;
import android.widget.Toast;

public final class ToastOrConfigTask implements Runnable{

    public final byte type;
    public final ThemeTintHelper target;

    public ToastOrConfigTask(ThemeTintHelper thkHelper, byte type) {
        this.type = type;
        this.target = thkHelper;
    }

    @Override
    public final void run() {

        switch(this.type){
            case 0:
                // The suffix is added only when the config value numberOfPreloadedWebViews, read
                // with 1, is above zero.
                String willPreload = (((ConfigManager)this.target.aesKeySize).getConfigInt(1, "numberOfPreloadedWebViews") > 0) ? ", disabled preload flow" : "";


                Toast.makeText((Application) ((AdRenderContext)target.ivSize).application, "SDK Config is overridden by the Monitor app".concat(willPreload), 1).show();
                break;
            case 1:
                (this.target).loadZeroConfig(false);
                break;
            default:
                (this.target).loadZeroConfig(true);
        }

    }
}
