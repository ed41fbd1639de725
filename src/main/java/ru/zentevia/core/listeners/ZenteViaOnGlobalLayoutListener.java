/*
 * Global layout listener that watches a text view. Once the view's line count exceeds maxLines, it
 * calls the toggle action, sets a ViewClickDispatcher as the target view's click listener and then
 * unregisters itself. While the text fits within the limit, it stays registered and checks again
 * on each layout pass.
 */
package ru.zentevia.core.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.ToggleAction;
import unnamed.ViewClickDispatcher;

public class ZenteViaOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean handled;
    public final int maxLines;
    public final Fragment fragment;
    public final TextView textView;
    public final View targetView;
    public final ToggleAction toggleHandler;

    public ZenteViaOnGlobalLayoutListener(
        Fragment fragment,
        TextView templateTextView,
        View viewToHandleClick,
        int maxLines,
        ToggleAction toggleAction
    ) {
        this.textView = templateTextView;
        this.fragment = fragment;
        this.targetView = viewToHandleClick;
        this.maxLines = maxLines;
        this.toggleHandler = toggleAction;
    }

    @Override
    public final void onGlobalLayout() {
        // A null or detached fragment makes every pass return early, and the listener is not
        // unregistered in that case.
        if (this.fragment == null || !this.fragment.isAdded()) {
            return;
        }

        if (this.textView.getLineCount() > this.maxLines) {
            if (this.textView.getLineCount() > this.maxLines) {
                this.toggleHandler.toggle();
                this.targetView.setOnClickListener(new ViewClickDispatcher(this, 4));
            }

            this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
