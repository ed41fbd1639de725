/*
 * RotaryScrollSource that also handles key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyScrollSource extends RotaryScrollSource {
  boolean onKeyDown(KeyEvent event);
  boolean onKeyUp(KeyEvent event);
}
