/*
 * Supplies one of many fixed values on demand, picked by the kind byte given at construction. The
 * choices are message and metadata response values from the messaging library, native message
 * actions and components, news request body serializers, a fresh random UUID, a serialized login
 * request, Unit, a state holder that starts at false, or a coroutine scope. Each instance always
 * takes the same branch, so one provider is needed for each value wanted.
 */
package unnamed;

import com.lorrefen.cmplibrary.core.nativemessage.NativeAction;
import com.lorrefen.cmplibrary.core.nativemessage.NativeComponent;
import com.lorrefen.mobile_core.network.responses.MessagesResponse;
import com.lorrefen.mobile_core.network.responses.MetaDataResponse;

import java.util.UUID;

import net.synevio.components.network.model.news.NewsRequestBody;

public final class ConsentDataProvider implements Supplier2 {
    public final byte kind;

    public ConsentDataProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 16 and 19 to 21 forward to static accessors of the library's response and
        // native message types.
        switch (kind) {
            case 0:
                return MessagesResponse.GDPR.c();
            case 1:
                return MessagesResponse.GDPR.d();
            case 2:
                return MessagesResponse.GlobalCmp.b();
            case 3:
                return MessagesResponse.Ios14.b();
            case 4:
                return MessagesResponse.Message.a();
            case 5:
                return MessagesResponse.Message.b();
            case 6:
                return MessagesResponse.Message.GDPRCategory.b();
            case 7:
                return MessagesResponse.Message.GDPRCategory.a();
            case 8:
                return MessagesResponse.Message.GDPRCategory.c();
            case 9:
                return MessagesResponse.Message.GDPRCategory.d();
            case 10:
                return MessagesResponse.Preferences.b();
            case 11:
                return MessagesResponse.USNat.b();
            case 12:
                return MessagesResponse.USNat.c();
            case 13:
                return MessagesResponse.USNat.d();
            case 14:
                return MetaDataResponse.MetaDataResponseGlobalCmp.a();
            case 15:
                return MetaDataResponse.MetaDataResponsePreferences.a();
            case 16:
                return MetaDataResponse.MetaDataResponseUSNat.a();
            case 17:
                // A new random UUID is produced on every call.
                return UUID.randomUUID();
            case 18:
                {
                    // Builds a login request from the explore source and serializes it with the
                    // flag set to true.
                    LoginRequest request = new LoginRequest(LoginSource.EXPLORE, null, null, false, null, false, 62);
                    return EmptyTypeSerializers.serialize(request, Boolean.TRUE);
                }
            case 19:
                return NativeAction.a();
            case 20:
                return NativeAction.b();
            case 21:
                return NativeComponent.a();
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    Boolean inputBool = Boolean.FALSE;
                    return BitmapUtils.stateOf(inputBool);
                }
            case 24:
                {
                    CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    // The scope is cancelled, with no cause given, before it is returned, so
                    // callers receive it already in that state.
                    CancellableScope scope = CoroutineScopes.createScope(context);
                    CoroutineScopes.cancelScope(scope, null);
                    return scope;
                }
            case 25:
                return NewsRequestBody.Default.listSerializer();
            case 26:
                return NewsRequestBody.Default.mapSerializer();
            case 27:
                return NewsRequestBody.Dynamic.stringListSerializer();
            case 28:
                return NewsRequestBody.Dynamic.mapSerializer();
            default:
                // Kind 29, and any other value not matched above, negatives included, falls
                // through to the ressort list serializer.
                return NewsRequestBody.Dynamic.ressortListSerializer();
        }
    }
}
