/*
 * Exposes item count, keys, content types and key lookup, and renders the item at an index with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    Object getContentType(int i);

    int getIndexOfKey(Object obj);

    int getItemCount();

    Object getKey(int i);

    void renderItem(int i, Object obj, Composer composer, int i2);
}
