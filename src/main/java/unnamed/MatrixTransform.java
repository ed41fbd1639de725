/*
 * Receives an Android Matrix to apply a transform to; returns nothing.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransform {

    void transform(Matrix transformMatrix);
}
