/*
 * Creates an InputConnection for the EditorInfo that an input method supplies.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {

    InputConnection createInputConnection(EditorInfo editorInfo);
}
