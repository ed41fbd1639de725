/*
 * Turns text edits into synthetic keyboard taps. After each edit, if the keyboard is flagged as
 * shown, a tap is queued against a placeholder keyboard view. The view info and gesture are static
 * objects reused on every call, so only the first touch point's timestamp changes between sends.
 */
package userx;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import pro.userx.Bounds;

import unnamed.SharedInstanceHolder;
import unnamed.UserXLog;

public class KeyboardTextWatcher implements TextWatcher {
    /**
     * Placeholder view labelled Keyboard, with empty strings and zero bounds, since no real view
     * is hit.
     */
    public static final NativeViewInfo keyboardEvent = new NativeViewInfo("", "Keyboard", "", false, false, new Bounds(0, 0, 0, 0), 0);
    /**
     * A single touch point at (0, 0); its timestamp is overwritten before each send.
     */
    public static final WindowNodeGroup keyboardInputEvent = new WindowNodeGroup(0, new TouchPoint(0, 0, (long)0));

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            if (ScreenshotUtils.keyboardShown.get()) {
                UserXLog.logDebugInfo("UserXTextWatcher", "looks like keyboard clicked, send CLICK event");
                sendKeyboardEvent();
            }
        } catch (Exception e) {
            UserXLog.logDebugErrorWithThrowable("UserXTextWatcher", "Error in UserXTextWatcher!", e);
        }

    }

    /**
     * Static, so it can also be called outside a watcher; errors are logged rather than thrown.
     */
    public static void sendKeyboardEvent() {
        try {
            ((TouchPoint) keyboardInputEvent.nodes.get(0)).timestamp = SystemClock.elapsedRealtime();
            SharedInstanceHolder.instance.enqueueTouch(keyboardInputEvent, keyboardEvent, GestureType.TAP);
        } catch (Exception e) {
            UserXLog.logDebugErrorWithThrowable("UserXTextWatcher", "Error in sendInputKeyEvent!", e);
        }

    }
}
