/*
 * Converts colours between two RGB colour spaces through a single precomputed 3x3 matrix. The
 * constructor folds together source-to-XYZ, optional Bradford white-point adaptation, and
 * XYZ-to-destination into that matrix. transformColor then linearises each channel, applies the
 * matrix, re-encodes the channels with the destination transfer function and packs the result into
 * a colour.
 */
package unnamed;

public final class ColorAdaptationSpace extends ColorConnector {
    public final RgbColorSpace fromSpace;
    public final RgbColorSpace toSpace;
    public final float[] matrix;

    public ColorAdaptationSpace(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        this.fromSpace = source;
        this.toSpace = destination;
        float[] bradford = (float[]) AdaptationMatrices.BRADFORD_MATRIX.target;
        WhitePointSpec sourceWhitePoint = source.whitePoint;
        float[] white = source.transform;
        WhitePointSpec whitePoint = destination.whitePoint;
        float[] whitePoint2 = destination.inverseTransform;

        float[] m;
        // With matching white points no adaptation is needed, so the matrix is just the
        // destination inverse times the source forward transform.
        if (CoroutineScopes.isSameWhitePoint(sourceWhitePoint, whitePoint)) {
            m = CoroutineScopes.multiply3x3(whitePoint2, white);
        } else {
            // Adapt both sides to the D50 reference white before combining.
            float[] sourceWhite = sourceWhitePoint.toXyz();
            float[] destinationWhite = whitePoint.toXyz();
            WhitePointSpec referenceWhitePoint = DateTimeFormatHelper.D50;
            if (!CoroutineScopes.isSameWhitePoint(sourceWhitePoint, referenceWhitePoint)) {
                // The source white is adapted toward the reference white given here in XYZ, and
                // the adaptation is prepended to the source transform.
                float[] matrix = CoroutineScopes.chromaticAdaptation(bradford, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f});
                white = CoroutineScopes.multiply3x3(matrix, white);
            }
            if (!CoroutineScopes.isSameWhitePoint(whitePoint, referenceWhitePoint)) {
                float[] matrix = CoroutineScopes.chromaticAdaptation(bradford, destinationWhite, new float[]{0.964212f, 1.0f, 0.825188f});
                // The destination forward transform is adapted first and then inverted, so the
                // result maps adapted XYZ back to destination RGB.
                matrix = CoroutineScopes.inverse3x3(CoroutineScopes.multiply3x3(matrix, destination.transform));
                whitePoint2 = matrix;
            }
            m = CoroutineScopes.multiply3x3(whitePoint2, white);
        }
        this.matrix = m;
    }

    @Override
    public final long transformColor(long color) {
        float red = Dimens.red(color);
        float green = Dimens.green(color);
        float blue = Dimens.blue(color);
        float alpha = Dimens.alpha(color);
        TransferFunction toLinear = this.fromSpace.toLinear;

        float linearRed = (float) toLinear.apply(red);
        float linearGreen = (float) toLinear.apply(green);
        float linearBlue = (float) toLinear.apply(blue);

        float[] transform = this.matrix;
        // The matrix is read column-major: indices 0, 3 and 6 form the red row. With the identity
        // matrix the linear values pass through unchanged.
        float outRed = (transform[6] * linearBlue) + ((transform[3] * linearGreen) + (transform[0] * linearRed));
        float outGreen = (transform[7] * linearBlue) + ((transform[4] * linearGreen) + (transform[1] * linearRed));
        float outBlue = (linearBlue * transform[8]) + ((linearGreen * transform[5]) + (linearRed * transform[2]));

        RgbColorSpace target = this.toSpace;
        TransferFunction fromLinear = target.fromLinear;
        // Alpha is carried over without conversion; only RGB goes through the matrix and the
        // transfer functions.
        return FloatProperty2.packColor((float) fromLinear.apply(outRed), (float) fromLinear.apply(outGreen), (float) fromLinear.apply(outBlue), alpha, target);
    }
}
