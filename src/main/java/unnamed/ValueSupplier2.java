/*
 * Returns a value chosen by a byte selector fixed at construction, so one class serves many
 * different no-argument suppliers. Most selectors return a constant, a new object or a serializer
 * from a static factory. Selector 2 always throws, and selector 4 builds a wrapper whose contents
 * depend on whether android.util.Log can be loaded and on the runtime platform.
 */
package unnamed;

import com.lorrefen.cmplibrary.core.nativemessage.MessageComponents;
import com.lorrefen.mobile_core.network.requests.MessagesRequest;
import com.lorrefen.mobile_core.network.responses.MessageWithCategorySubCategory;
import com.lorrefen.mobile_core.network.responses.MessagesResponse;

import java.lang.reflect.Method;

import net.synevio.FAZ.R;
import net.synevio.components.network.model.snacks.MarketOfferItems;
import net.synevio.components.screens.menu.MenuActivity;

public final class ValueSupplier2 implements Supplier2 {
    public final byte selector;

    public ValueSupplier2(byte b) {
        super();
        selector = b;
    }

    @Override
    public final Object invoke() {
        byte selector = this.selector;
        Method method = null;
        // Selectors 3 and 7 both return false; selectors above 28 and negative bytes fall to the
        // default branch.
        switch (selector) {
            case 0:
                return null;
            case 1:
                CompositionKey key = CompositionKeys.key;
                return Transport.DEFAULT;
            case 2:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3:
                return false;
            case 4:
                // A missing Log class and a non-Android platform both give the wrapper around the
                // plain holder; only on AndroidRuntimePlatform is the holder paired with a
                // reflected method.
                MultiRoleHolder holder = new MultiRoleHolder((byte) 21);
                Class logClass;
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    return new Taboola2(holder, (byte) 20);
                }
                Taboola2 taboola;
                if (!(PlatformRegistry.getInstance().getPlatform() instanceof AndroidRuntimePlatform)) {
                    taboola = new Taboola2(holder, (byte) 20);
                } else {
                    Object instance = Taboola2.instance;
                    SharedHelper2 helper = new SharedHelper2();
                    helper.primary = holder;
                    // The lookup is on the Log class with two String parameters; any failure
                    // leaves the method null, and the helper is still built and wrapped.
                    try {
                        method = logClass.getDeclaredMethod("", String.class, String.class);
                    } catch (Throwable e) {
                    }
                    helper.secondary = method;
                    taboola = new Taboola2(helper, (byte) 20);
                }
                return taboola;
            case 5:
                return new LayoutNode2(2);
            case 6:
                return MarketOfferItems.itemIdsSerializer();
            case 7:
                return false;
            case 8:
                return EmptyValues.NONE;
            case 9:
                int defaultFlag = MenuActivity.DEFAULT_FLAG;
                // Selectors 9 and 10 differ only in the drawable resource passed to the serializer
                // factory.
                return EmptyTypeSerializers.forDrawable(R.drawable.ic_arrow);
            case 10:
                return EmptyTypeSerializers.forDrawable(R.drawable.ic_close);
            case 11:
                // Selectors 11 to 28 each return one factory result from the message, request and
                // response types; the pairings are fixed here, so reordering the cases changes
                // what callers receive.
                return MessageComponents.b();
            case 12:
                return MessageComponents.a();
            case 13:
                return MessageWithCategorySubCategory.a();
            case 14:
                return MessageWithCategorySubCategory.b();
            case 15:
                return MessagesRequest.Body.a();
            case 16:
                return MessagesRequest.Body.b();
            case 17:
                return MessagesRequest.Body.Campaigns.CCPACampaign.b();
            case 18:
                return MessagesRequest.Body.Campaigns.CCPACampaign.a();
            case 19:
                return MessagesRequest.Body.Campaigns.Campaign.a();
            case 20:
                return MessagesRequest.Body.Campaigns.IOS14Campaign.b();
            case 21:
                return MessagesRequest.Body.Campaigns.IOS14Campaign.a();
            case 22:
                return MessagesResponse.a();
            case 23:
                return MessagesResponse.CCPA.b();
            case 24:
                return MessagesResponse.CCPA.e();
            case 25:
                return MessagesResponse.CCPA.d();
            case 26:
                return MessagesResponse.CCPA.f();
            case 27:
                return MessagesResponse.CCPA.c();
            case 28:
                return MessagesResponse.Campaign.a();
            default:
                return MessagesResponse.GDPR.b();
        }
    }
}
