/*
 * Why a frame is redrawn: after a touch, or as a plain redraw.
 */
package userx;

public enum RedrawReason {
    TOUCH, REDRAW
}
