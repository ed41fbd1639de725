/*
 * Binding for a FrameLayout that holds one button. Only the frame is stored and returned by
 * getRoot; the button argument is dropped.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonOrangeStrokeHolderBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ButtonOrangeStrokeHolderBinding(
            FrameLayout rootView,
            Button button
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
