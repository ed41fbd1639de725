/*
 * Returned as the result of a Compose disposable effect, it removes the stored global-layout
 * listener from the stored ViewTreeObserver when dispose runs.
 */
package ru.zentevia.core.compose_design_system.utils;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeyboardKt$keyboardAsState$lambda$1$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener$inlined;

    public KeyboardKt$keyboardAsState$lambda$1$0$$inlined$onDispose$1(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.observer = viewTreeObserver;
        this.listener$inlined = onGlobalLayoutListener;
    }

    public final void dispose() {
        // Removes the listener from the observer captured at construction. ViewTreeObserver throws
        // IllegalStateException on removal if that observer is no longer alive.
        this.observer.removeOnGlobalLayoutListener(this.listener$inlined);
    }
}
