/*
 * Reports a width and a height as floats, and whether it is visible.
 */
package unnamed;

public interface SizedBoundsProvider {
    float getWidth();

    float getHeight();

    boolean isVisible();
}
