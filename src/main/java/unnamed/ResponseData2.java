/*
 * Response holder exposing a feature gate spec through c(), a byte payload through f() and a
 * possibly null error code through e(). config is reachable only as a public field.
 */
package unnamed;

public final class ResponseData2 extends BaseResponse {

    public final ByteString payload;
    public final FeatureGateSpec response;
    public final ResponseConfig config;
    public final Integer errorCode;

    public ResponseData2(FeatureGateSpec response, ResponseConfig config, ByteString payload, Integer errorCode) {
        this.response = response;
        this.config = config;
        this.payload = payload;
        this.errorCode = errorCode;
    }

    @Override
    public final FeatureGate c() {
        return this.response;
    }

    public final ByteString f() {
        return this.payload;
    }

    public final Integer e() {
        return this.errorCode;
    }
}
