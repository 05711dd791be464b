/*
 * Immutable holder of an elliptic-curve point with its curve parameters, format bytes and optional
 * id, exposed through the SignatureKey getters.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class EcPointParameters extends SignatureKey {
    public final EcParameters curve;
    public final ECPoint point;
    public final ByteSequence format;
    public final Integer id;

    public EcPointParameters(EcParameters curve, ECPoint point, ByteSequence format, Integer id) {
        this.curve = curve;
        this.point = point;
        this.format = format;
        this.id = id;
    }

    /**
     * Hands back the curve object given to the constructor as this key's parameters.
     */
    @Override
    public final KeyParameters getParameters() {
        return this.curve;
    }

    @Override
    public final Integer getId() {
        return this.id;
    }

    @Override
    public final ByteSequence getFormat() {
        return this.format;
    }
}
