/*
 * A contract for filling a caller-supplied float array with a transform for a given time, plus a
 * reset.
 */
package unnamed;

public interface TransformProvider {
    void getTransformMatrix(long timeUs, float[] matrix);

    void reset();
}
