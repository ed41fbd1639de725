/*
 * Maps an Android key event to a text editing KeyCommand.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyEventCommandMapper {
    KeyCommand mapKeyEvent(KeyEvent keyEvent);
}
