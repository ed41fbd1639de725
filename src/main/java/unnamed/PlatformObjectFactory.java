/*
 * Static helpers, each of which constructs one Android graphics, window-insets, inspection or
 * accessibility object.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;

import java.util.Map;

public abstract class PlatformObjectFactory {
    public static void noop() {
    }

    /**
     * The string becomes the RenderNode's debug name; the two render-node helpers differ only in
     * it.
     */
    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    /**
     * The int is the filter color, blended using blendMode.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts the builder from the given insets, so any inset type left unset carries over.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * ComposeShader takes destination first, so shader is the destination and shader2 the source.
     */
    public static ComposeShader createComposeShader(Shader shader, Shader shader2, BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }

    public static void createTouchDelegateInfo(Map views) {
        new AccessibilityNodeInfo.TouchDelegateInfo(views);
    }
}
