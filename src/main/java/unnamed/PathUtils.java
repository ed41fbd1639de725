/*
 * Wraps a new, empty platform Path in a Compose AndroidPath, and throws IllegalStateException with
 * a given message.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;

public abstract class PathUtils {
    public static final AndroidPath createPath() {
        return new AndroidPath(new android.graphics.Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
