/*
 * Callbacks for scroll position changes and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener2 {
    void onScrollProgress(int scrollY, int scrollX, int oldScrollY, int oldScrollX);

    void onScrollLimit(int scrollY, int scrollX, int totalHeight, boolean atBottom);
}
