/*
 * Extends Android's InputConnection with one more method, closeInput, for implementers to define.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface ClosableInputConnection extends InputConnection {

    void closeInput();
}
