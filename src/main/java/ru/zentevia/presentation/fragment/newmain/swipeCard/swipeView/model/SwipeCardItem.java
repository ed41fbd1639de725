/*
 * Value pair of a layout resource id and a non-null data object. Two items are equal when the
 * layout ids match and the data objects are equal.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model;

public final class SwipeCardItem {

    public final int layoutResId;
    public final Object data;

    public SwipeCardItem(int layoutResId, Object data) {
        // Null data fails here, so equals, hashCode and toString can call data without checks.
        data.getClass();
        this.layoutResId = layoutResId;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwipeCardItem)) {
            return false;
        }

        SwipeCardItem that = (SwipeCardItem) o;
        return layoutResId == that.layoutResId &&
                data.equals(that.data);
    }

    @Override
    public int hashCode() {
        // For example, layout id 5 with a data hash of 7 gives 31*5+7 = 162.
        return 31 * layoutResId + data.hashCode();
    }

    @Override
    public String toString() {
        return "SwipeCardItem(layoutResId=" + layoutResId + ", data=" + data + ')';
    }
}
