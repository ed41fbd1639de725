/*
 * Binding whose getRoot returns the FrameLayout root of the blur view layout. The BlurLayout and
 * inner FrameLayout given to the private constructor are not stored.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ru.zentevia.core.utils.blur.BlurLayout;

import androidx.viewbinding.ViewBinding;

public final class AdultContentBlurViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    private AdultContentBlurViewBinding(
            FrameLayout rootView,

            BlurLayout blurLayout,
            FrameLayout frameLayout
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
