/*
 * Declares an SVG renderer that takes options and a view box, reports its size, starts and stops,
 * and renders an SvgImage at a requested width and height.
 */
package unnamed;

import coil3.request.Options;
import coil3.svg.Svg;
import coil3.svg.SvgImage;

public interface SvgRenderer {
    SvgImage render(int width, int height);

    void setOptions(Options options);

    void setViewBox(Svg.ViewBox viewBox);

    void start();

    void stop();

    float getWidth();

    float getHeight();

    Svg.ViewBox getViewBox();

}
