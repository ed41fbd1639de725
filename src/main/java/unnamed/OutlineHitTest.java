/*
 * Tests whether a point lies inside a Compose Outline. Rectangles use a half-open bounds check.
 * Rounded rectangles first reject points outside their bounds; when no pair of radii overlaps,
 * only points in a corner quadrant are tested against that corner's ellipse. Overlapping radii and
 * generic outlines go through containsPointInPath, which combines the shape with a tiny square
 * around the point. Any other Outline subtype reaches throwNoWhenBranch.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.PathOperation;

public abstract class OutlineHitTest {

    public static final boolean containsPoint(Outline outline, float x, float y) {
        if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).a;
            // A point hits when it is at or past the first bound and before the second on each
            // axis: with bounds 0 and 10, x=0 hits and x=10 misses.
            return rect.a <= x && x < rect.c && rect.b <= y && y < rect.d;
        }
        if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a_4;
            float left = roundRect.a_4;
            float top = roundRect.b;
            float right = roundRect.c;
            float bottom = roundRect.d;
            // Corner radii are packed as two floats: x in the high 32 bits, y in the low 32 bits
            long topLeftRadius = roundRect.e;
            long topRightRadius = roundRect.f;
            long bottomRightRadius = roundRect.g;
            long bottomLeftRadius = roundRect.h;
            // Same half-open bounds check as for rectangles; a point outside returns false without
            // looking at the corners.
            if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
                // Horizontal radii of the top pair, then the bottom pair, are checked against
                // roundRect.b(), and vertical radii of the left and right pairs against
                // roundRect.a(); if any sum exceeds its limit the corner shortcut is skipped.
                if (Float.intBitsToFloat((int) (topLeftRadius >> 32)) + Float.intBitsToFloat((int) (topRightRadius >> 32)) <= roundRect.b()) {
                    if (Float.intBitsToFloat((int) (bottomRightRadius >> 32)) + Float.intBitsToFloat((int) (bottomLeftRadius >> 32)) <= roundRect.b()) {
                        if (Float.intBitsToFloat((int) (topLeftRadius & 4294967295L)) + Float.intBitsToFloat((int) (bottomLeftRadius & 4294967295L)) <= roundRect.a()) {
                            if (Float.intBitsToFloat((int) (topRightRadius & 4294967295L)) + Float.intBitsToFloat((int) (bottomRightRadius & 4294967295L)) <= roundRect.a()) {
                                // Each corner's ellipse centre is inset from that corner by its x
                                // and y radius; for example left 0, top 0 and a top-left radius of
                                // (4, 6) give centre (4, 6).
                                float topLeftCenterX = left + Float.intBitsToFloat((int) (topLeftRadius >> 32));
                                float topLeftCenterY = top + Float.intBitsToFloat((int) (topLeftRadius & 4294967295L));
                                float topRightCenterX = right - Float.intBitsToFloat((int) (topRightRadius >> 32));
                                float topRightCenterY = Float.intBitsToFloat((int) (topRightRadius & 4294967295L)) + top;
                                float bottomRightCenterX = right - Float.intBitsToFloat((int) (bottomRightRadius >> 32));
                                float bottomRightCenterY = bottom - Float.intBitsToFloat((int) (bottomRightRadius & 4294967295L));
                                float bottomLeftCenterY = bottom - Float.intBitsToFloat((int) (bottomLeftRadius & 4294967295L));
                                float bottomLeftCenterX = left + Float.intBitsToFloat((int) (bottomLeftRadius >> 32));
                                // A point past both centre coordinates toward a corner is in that
                                // corner's quadrant and the ellipse alone decides; quadrants are
                                // checked top-left, bottom-left, top-right, bottom-right, and the
                                // first match returns.
                                if (x < topLeftCenterX && y < topLeftCenterY) {
                                    return containsPointInEllipse(x, y, topLeftCenterX, topLeftCenterY, topLeftRadius);
                                }
                                if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                                    return containsPointInEllipse(x, y, bottomLeftCenterX, bottomLeftCenterY, bottomLeftRadius);
                                }
                                if (x > topRightCenterX && y < topRightCenterY) {
                                    return containsPointInEllipse(x, y, topRightCenterX, topRightCenterY, topRightRadius);
                                }
                                if (x > bottomRightCenterX && y > bottomRightCenterY) {
                                    return containsPointInEllipse(x, y, bottomRightCenterX, bottomRightCenterY, bottomRightRadius);
                                }
                                // Points outside every corner quadrant lie in the cross-shaped
                                // interior and are inside.
                                return true;
                            }
                        }
                    }
                }
                // Radii overlap: fall back to an intersection with the rounded path
                AndroidPath path = PathUtils.createPath();
                AndroidPathOps.addRoundRect(path, roundRect);
                return containsPointInPath(x, y, path);
            }
            return false;
        }
        if (outline instanceof Outline.Generic) {
            return containsPointInPath(x, y, ((Outline.Generic) outline).a);
        }
        ViewAnimationHelpers.throwNoWhenBranch();
        return false;
    }

    /**
     * Tests (dx/rx)^2 + (dy/ry)^2 <= 1 with the boundary inclusive; for centre (4, 6), radius (4,
     * 6) and point (1, 2), 9/16 + 16/36 is about 1.007, so the point is outside. A zero radius
     * never gets here, since its quadrant would lie outside bounds already rejected.
     */
    public static final boolean containsPointInEllipse(float x, float y, float centerX, float centerY, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        float dx = x - centerX;
        float dy = y - centerY;
        if ((dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f) {
            return true;
        }
        return false;
    }

    /**
     * Builds a square around the point, combines it with path using PathOperation.c, and reports a
     * hit when the result is not empty; g() is then called on both temporary paths.
     */
    public static final boolean containsPointInPath(float x, float y, androidx.compose.ui.graphics.q path) {
        // Half the square's side, so a point within 0.005 of the shape on each axis can still
        // register a hit.
        float tolerance = 0.005f;
        Rect rect = new Rect(x - tolerance, y - tolerance, tolerance + x, y + tolerance);
        AndroidPath pointPath = PathUtils.createPath();
        AndroidPathOps.addRect(pointPath, rect);
        AndroidPath intersection = PathUtils.createPath();
        PathOperation.b.getClass();
        intersection.f(path, pointPath, PathOperation.c);
        // Emptiness is captured before g() is called on the temporary paths.
        boolean isEmpty = intersection.b.isEmpty();
        intersection.g();
        pointPath.g();
        return !isEmpty;
    }
}
