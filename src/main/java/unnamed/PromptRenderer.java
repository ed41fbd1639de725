/*
 * Abstracts a prompt shape: hit-testing a touch point, drawing on a Canvas and taking
 * PromptOptions with two float timing values.
 */
package unnamed;

import android.graphics.Canvas;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public interface PromptRenderer {
    boolean isTouchInside(float touchX, float touchY);
    void draw(Canvas canvas);
    void applyOptions(PromptOptions options, float autoFinishDelayDifference, float defaultAnimationSpeed);
}
