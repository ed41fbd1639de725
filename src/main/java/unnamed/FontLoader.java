/*
 * Loads a Font either directly or through a coroutine continuation, and supplies a cache key.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public abstract interface FontLoader {
    public abstract Object getCacheKey();

    public abstract Object load(Font font);

    public abstract Object loadAsync(Font font, CoroutineContinuation continuation);
}
