/*
 * Receiver of key events with start, stop and release lifecycle calls.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventSink {
    void start();

    void stop();

    void release();

    void sendKeyEvent(KeyEvent keyEvent);
}
