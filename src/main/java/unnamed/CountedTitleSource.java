/*
 * Supplies a count and a title, and accepts a FieldWriter as its observer.
 */
package unnamed;

public interface CountedTitleSource {
    int getCount();

    String getTitle();

    void setObserver(FieldWriter observer);
}
