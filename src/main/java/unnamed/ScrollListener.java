/*
 * Page scroll callbacks: scroll progress, page selection and scroll state changes.
 */
package unnamed;

public interface ScrollListener {
    void onPageScrolled(float position, int positionInt, int sumPositionWithOffsetInt);

    void onPageSelected(int position);

    void onScrollStateChanged(int state);
}
