/*
 * Creates a DelegatableNode for a given InteractionSource. hashCode is redeclared from Object.
 */
package unnamed;

public interface ValueFactory extends ComposableFactory {
    androidx.compose.ui.node.DelegatableNode create(androidx.compose.foundation.interaction.InteractionSource interactionSource);

    @Override
    int hashCode();
}
