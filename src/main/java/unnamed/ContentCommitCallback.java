/*
 * Single-method callback that receives committed input content, an int and a Bundle, and returns a
 * boolean.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface ContentCommitCallback {
    boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle);
}
