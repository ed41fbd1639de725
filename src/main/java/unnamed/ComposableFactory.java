package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Builds a DrawBlock for the given interaction source inside the supplied composer.
 */
public interface ComposableFactory {

    DrawBlock compose(androidx.compose.foundation.interaction.InteractionSource interactionSource, final Composer composer);
}
