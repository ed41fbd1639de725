/*
 * Exposes the shared InfiniteAnimationPolicy key as a constant for context lookups.
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

public interface AnimationPolicyKeys extends ContextElement {
    public static final InfiniteAnimationPolicy.Key infiniteAnimationKey = InfiniteAnimationPolicy.Key.$$INSTANCE;
}
