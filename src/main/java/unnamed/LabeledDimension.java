/*
 * A labelled, switchable size that converts to pixels using the density argument.
 */
package unnamed;

public interface LabeledDimension {
    String getLabel();

    boolean isEnabled();

    float toPixels(androidx.compose.ui.unit.b density);
}
