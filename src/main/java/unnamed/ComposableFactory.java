package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Builds a DrawBlock for the given shape inside the supplied composer.
 */
public interface ComposableFactory {

    DrawBlock compose(androidx.compose.foundation.interaction.InteractionSource shape, final Composer composer);
}
