package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;

/**
 * Scroll position, count and viewport values, plus scrollToItem to move to index i.
 */
public interface LazyListSemanticsInfo {
    int getFirstVisibleIndex();

    float getFirstVisibleOffset();

    int getItemCount();

    float getViewportSize();

    CollectionInfo getCollectionInfo();

    Object scrollToItem(int i, o20 continuation);
}
