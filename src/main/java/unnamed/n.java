/*
 * Single-argument callback whose behavior is chosen by kind, with first, second and flag as the
 * values it captured. Kind 0 fills a request builder from a client, kind 1 and the default branch
 * add semantics entries, and kind 2 places a child. Every branch returns zwa.a. The two typed
 * constructors fix kind at 1 and 3, the byte constructor accepts any kind, and any value other
 * than 0, 1 or 2 falls to the default branch.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class n implements xy3 {
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public n(boolean flag, SyncModel first, CoroutineScope3 second) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Only way to get kind 0 or 2. invoke casts first and second to the types the chosen branch
     * expects, so they must match the kind.
     */
    public n(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public n(boolean flag, String second, Logger4 first) {
        this.kind = 3;
        this.flag = flag;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseClient client = (BaseClient) this.first;
                String basePath = (String) this.second;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                fua url = requestBuilder.b;
                // basePath is applied to the url through HeaderUtils.b. Then CoroutineUtils.m0
                // receives User-Agent, Cache-Control no-cache when flag is set, and then each
                // client header, so client headers come after these two.
                HeaderUtils.b(url, basePath);
                CoroutineUtils.m0(requestBuilder, "User-Agent", client.getUserAgent());
                if (this.flag) {
                    CoroutineUtils.m0(requestBuilder, "Cache-Control", "no-cache");
                }
                for (Map.Entry entry : (Set<Map.Entry>) client.getHeaders().entrySet()) {
                    CoroutineUtils.m0(requestBuilder, (String) entry.getKey(), (String) entry.getValue());
                }
                // The routing value comes from running a SuspendWrapper on the client through
                // cta.N, and null skips this step. Unless the t0 check against "clob" passes or
                // the value is "self" in any case, "clob" is prepended; for example, "abc" becomes
                // "clobabc" when t0 fails. The result is set as x-ms-routing-name only if E0
                // rejects it.
                String routingName = null;
                String strD = (String) cta.N(u23.a, new SuspendWrapper(client, null, (byte) 0));
                if (strD != null) {
                    if (!StringUtils.t0(strD, "clob", false) && !strD.equalsIgnoreCase("self")) {
                        strD = "clob" + strD;
                    }
                    if (!StringUtils.E0(strD)) {
                        routingName = strD;
                    }
                }
                if (routingName != null) {
                    url.j.Q("x-ms-routing-name", routingName);
                }
                return zwa.a;
            }
            case 1: {
                SyncModel model = (SyncModel) this.first;
                CoroutineScope3 scope = (CoroutineScope3) this.second;
                xw8 semantics = (xw8) obj;
                // flag picks which pair of semantics keys is set: y and A with s97 variants 0 and
                // 1, or else z and B with variants 2 and 3.
                if (this.flag) {
                    semantics.a(kw8.y, new Wrapper(null, new s97(model, scope, (byte) 0)));
                    semantics.a(kw8.A, new Wrapper(null, new s97(model, scope, (byte) 1)));
                } else {
                    semantics.a(kw8.z, new Wrapper(null, new s97(model, scope, (byte) 2)));
                    semantics.a(kw8.B, new Wrapper(null, new s97(model, scope, (byte) 3)));
                }
                return zwa.a;
            }
            case 2: {
                // Places the placeable at 0, 0 and passes the separator state's value, plus 5 when
                // flag is set; for example, 2.0 becomes 7.0.
                MapDataCache separatorState = (MapDataCache) this.first;
                aj7 placeable = (aj7) this.second;
                ((PlaceableScope) obj).j(placeable, 0, 0, ((Number) separatorState.getValue()).floatValue() + (this.flag ? 5.0f : 0.0f));
                return zwa.a;
            }
            default: {
                String label = (String) this.second;
                Logger4 logger4 = (Logger4) this.first;
                xw8 semantics = (xw8) obj;
                // With flag set, key uw8.k is added with xs5(0) first. The lq7 action and the
                // label from vw8.e are added either way.
                if (this.flag) {
                    ww8 key = uw8.k;
                    xs5 value = new xs5(0);
                    semantics.a(key, value);
                }
                semantics.a(kw8.v, new Wrapper(null, new lq7(logger4, (byte) 24)));
                vw8.e(semantics, label);
                return zwa.a;
            }
        }
    }
}
