/*
 * Controls an element's visibility through show, hide and reset commands.
 */
package unnamed;

public interface VisibilityController {
    void hide();

    void reset();

    void show();
}
