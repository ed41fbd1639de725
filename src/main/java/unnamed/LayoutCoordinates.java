/*
 * Describes the coordinate space of a laid-out element: its size, attachment and placement state,
 * and its parents. It converts packed long positions between this element and another element, the
 * root, the window and the screen, and gives matrix forms of those transforms.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface LayoutCoordinates {
    public long positionOf(LayoutCoordinates source, long position);

    public long toRoot(long position);

    public Rect boundsOf(LayoutCoordinates source, boolean clip);

    public long toWindow(long position);

    public long relativePositionOf(LayoutCoordinates source, long position, boolean includeMotion);

    public long getSize();

    public long fromWindow(long position);

    public boolean isAttached();

    public LayoutCoordinates getParentLayoutCoordinates();

    public boolean isPlaced();

    public void transformToScreen(float[] matrix);

    public void transformFrom(LayoutCoordinates source, float[] matrix);

    public long toScreen(long position);

    public long fromScreen(long position);

    public LayoutCoordinates getParentCoordinates();
}
