/*
 * Describes a color space by name, id and packed model, and converts between three-component
 * colors. toPackedXy and toZ clamp their inputs to the ranges that minComponent and maxComponent
 * report. They then apply a linear map, cube each channel and apply a second map; toPackedXy packs
 * the first two results and toZ returns the third. convertTo runs the reverse chain with cube
 * roots and packs the result with alpha. Equality and hashing use id, name and model.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long model;
    public final int id;

    /**
     * The fields are assigned before the checks run. An empty name, or an id outside -1 to 63, is
     * reported through Logger3.fail, and if that call returns, throw null raises a
     * NullPointerException.
     */
    public ColorSpace2(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        if (name.length() == 0) {
            Logger3.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }

        if (id < -1 || id > 63) {
            Logger3.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Component 0 spans 0 to 1; every other index spans -0.5 to 0.5.
     */
    public float maxComponent(int component) {
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    public float minComponent(int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    public boolean isWideGamut() {
        return false;
    }

    // Clamps the components, converts them and packs the first two results into one long.
    public long toPackedXy(float v0, float v1, float v2) {
        // For example, (1.4, -0.7, 0.2) is clamped to (1.0, -0.5, 0.2).
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }

        float[] matrix = ColorMatrices.labToLms;

        // The matrix is read by column: entries 0, 3 and 6 weight the inputs for the first output,
        // 1, 4 and 7 for the second, and 2, 5 and 8 for the third.
        float x = matrix[0] * v0 + matrix[3] * v1 + matrix[6] * v2;
        float y = matrix[1] * v0 + matrix[4] * v1 + matrix[7] * v2;
        float z = matrix[2] * v0 + matrix[5] * v1 + matrix[8] * v2;
        float n7 = x * x * x;
        float n6 = y * y * y;
        float n5 = z * z * z;
        float[] matrix2 = ColorMatrices.lmsToXyz;
        float n4 = n6 * matrix2[4];
        float n2 = (n5 * matrix2[7]) + ((n7 * matrix2[1]) + n4);
        // The mask stops the low float's bits from sign-extending: -1.0f has bits 0xBF800000,
        // which without the mask would fill the high word with ones.
        return (((long) Float.floatToRawIntBits((n5 * matrix2[6]) + ((n6 * matrix2[3]) + (n7 * matrix2[0])))) << 32) | (((long) Float.floatToRawIntBits(n2)) & 4294967295L);
    }

    public float toZ(float v0, float v1, float v2) {
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }

        float[] matrix = ColorMatrices.labToLms;

        float x = matrix[0] * v0 + matrix[3] * v1 + matrix[6] * v2;
        float y = matrix[1] * v0 + matrix[4] * v1 + matrix[7] * v2;
        float z = matrix[2] * v0 + matrix[5] * v1 + matrix[8] * v2;
        float[] matrix2 = ColorMatrices.lmsToXyz;
        // Returns the third output, the one toPackedXy leaves out, so the two calls together give
        // all three results for the same clamped input.
        return matrix2[2] * (x * x * x) + matrix2[5] * (y * y * y) + matrix2[8] * (z * z * z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ColorSpace2 colorSpace = (ColorSpace2) obj;

        // The getClass check above keeps different subclasses unequal even when these fields
        // match.
        return id == colorSpace.id
                && name.equals(colorSpace.name)
                && ColorModelUtil.sameModel(model, colorSpace.model);
    }

    /**
     * Inputs are not clamped here, unlike in the forward methods.
     */
    public long convertTo(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        float[] toLms = ColorMatrices.xyzToLms;
        float l = (toLms[0] * x) + (toLms[3] * y) + (toLms[6] * z);
        float m = (toLms[1] * x) + (toLms[4] * y) + (toLms[7] * z);
        float s = (toLms[2] * x) + (toLms[5] * y) + (toLms[8] * z);

        float lRoot = LazyFactory.cubeRoot(l);
        float mRoot = LazyFactory.cubeRoot(m);
        float sRoot = LazyFactory.cubeRoot(s);

        float[] toLab = ColorMatrices.lmsToLab;
        float labL = (toLab[0] * lRoot) + (toLab[3] * mRoot) + (toLab[6] * sRoot);
        float labA = (toLab[1] * lRoot) + (toLab[4] * mRoot) + (toLab[7] * sRoot);
        float labB = (toLab[2] * lRoot) + (toLab[5] * mRoot) + (toLab[8] * sRoot);

        return PackedColors.of(labL, labA, labB, alpha, colorSpace);
    }

    @Override
    public int hashCode() {
        return Hashing.combine(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        // Produces text of the form name (id=5, model=...), with the model rendered by
        // ColorModelUtil.modelName.
        StringBuilder sb = new StringBuilder();
        String str = this.name;
        sb.append(str);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append(ColorModelUtil.modelName(this.model));
        sb.append(')');

        return sb.toString();
    }
}
