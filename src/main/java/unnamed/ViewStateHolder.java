package unnamed;

/**
 * Extends LayoutModifier with ready, enabled and visible flags and a setter for a SemanticsScope
 * listener.
 */
public interface ViewStateHolder extends LayoutModifier {
    boolean isReady();

    boolean isEnabled();

    void setListener(SemanticsScope semanticsScope);

    boolean isVisible();
}
