/*
 * Wraps a dismiss action as a key-event callback. The action runs when the native key code, packed
 * by AppUtils2.packIntToLong, equals a fixed constant.
 */
package ru.zentevia.core.compose_design_system.utils;

import android.view.KeyEvent;

import unnamed.AppUtils2;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

final class KeyboardKt$onKeyboardDismiss$1$1$1 implements ValueFunction {
    public final Function0 onDismiss;

    public KeyboardKt$onKeyboardDismiss$1$1$1(Function0 noArgAction2) {
        this.onDismiss = noArgAction2;
    }

    /**
     * The argument must be a Compose KeyEvent, otherwise the cast throws ClassCastException.
     */
    public final Object invoke(Object obj) {
        androidx.compose.ui.input.key.KeyEvent keyEvent = (androidx.compose.ui.input.key.KeyEvent) obj;
        KeyEvent nativeKeyEvent = keyEvent.getNativeKeyEvent();
        // back key
        if (AppUtils2.packIntToLong(nativeKeyEvent.getKeyCode()) == 17179869184L) {
            // Runs once per matching event, with no filter on the key action.
            this.onDismiss.invoke();
        }
        // Returns true for every event, whether or not the key matched.
        return Boolean.valueOf(true);
    }
}
