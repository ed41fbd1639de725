/*
 * Extends CanvasPainter with circular reveal controls: building and destroying the reveal cache,
 * the scrim colour, an overlay drawable, and getting or setting the RevealInfo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public interface CircularRevealView extends CanvasPainter {
    void buildRevealCache();

    void destroyRevealCache();

    int getCircularRevealScrimColor();

    CircularRevealWidget.RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(CircularRevealWidget.RevealInfo circularRevealWidget$RevealInfo);
}
