/*
 * View state contract with readable count, index, offset and flags, and writable count, index,
 * mode and visibility.
 */
package unnamed;

public interface ViewStateHolder2 {

    int getCount();

    int getIndex();

    boolean isEnabled();

    boolean isExpanded();

    int getOffset();

    void setCount(int count);

    void setIndex(int index);

    void setMode(int mode);

    void setVisible(boolean visible);
}
