/*
 * A StyledModifier that also exposes its SemanticsConfiguration through one getter.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface SemanticsProvider extends StyledModifier {
    SemanticsConfiguration getSemanticsConfiguration();
}
