/*
 * Declares the contract of a drawable layer. It covers point mapping, bounds and hit tests through
 * its matrix, plus pivot, position and frame rate. It also covers recording and drawing content,
 * property updates, invalidation, discard and destroy. Implementations hold all state; no call
 * order is enforced here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.MutableRect;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface RenderLayer {
    long mapPoint(long p0, boolean p1);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void destroy();

    void setPivot(long p0);

    void setPosition(long p0);

    void getBounds(MutableRect p0, boolean p1);

    boolean containsPoint(long p0);

    boolean isValid();

    void invalidate();

    void setMatrix(float[] p0);

    void setInverseMatrix(float[] p0);

    void recordLayer(androidx.compose.ui.graphics.i p0, GraphicsLayer p1);

    void drawInto(Function0 p0, Function2 p1);

    void updateLayerProperties(ReusableGraphicsLayerScope p0);

    float getFrameRate();

    void setFrameRateFromParent(boolean p0);

    void setFrameRate(float p0);

    void discard();
}
