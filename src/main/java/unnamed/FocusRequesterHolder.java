/*
 * UiNode that also accepts a focus object through applyFocus.
 */
package unnamed;

public interface FocusRequesterHolder extends UiNode {
    void applyFocus(androidx.compose.ui.focus.f focus);
}
