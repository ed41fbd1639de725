/*
 * Declares an offset computed from three floats and the spring spec that animates it; Companion
 * reuses the value held by Compose's BringIntoViewSpec.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public interface BringIntoViewAnimation {

    public static final BringIntoViewSpec.Companion Companion = BringIntoViewSpec.Companion.a;

    float computeOffset(float f, float f2, float f3);

    SpringSpec getAnimationSpec();
}
