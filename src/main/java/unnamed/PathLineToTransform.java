package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineToTransform extends PathStep {

    public float x;

    public float y;

    // Adds the line in the path's untransformed space, then restores the transform.
    @Override
    public void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.inverseMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
