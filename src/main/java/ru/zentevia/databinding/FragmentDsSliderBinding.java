/*
 * Implements ViewBinding for a FrameLayout-rooted tree. The private constructor takes the root, a
 * FrameLayout, two Slider views, a RangeSlider and seven TextView labels, keeps only the root, and
 * getRoot returns it as a View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsSliderBinding implements ViewBinding {

    /**
     * Final and assigned once, so direct reads give the same FrameLayout that getRoot returns.
     */
    public final FrameLayout root;


    /**
     * Private, so only this class can create an instance; the two Slider arguments and the seven
     * TextView arguments each share a type, so a misordered pair would still compile.
     */
    private FragmentDsSliderBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout content,
            @NonNull Slider sliderStandard,
            @NonNull RangeSlider rangeSlider,
            @NonNull Slider sliderWithHint,
            @NonNull TextView labelSlider,
            @NonNull TextView description,
            @NonNull TextView parentContainerSlider,
            @NonNull TextView textDescription,
            @NonNull TextView menuContainer,
            @NonNull TextView descriptionNavDont,
            @NonNull TextView descriptionNavDonNoMin
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root widened to View, as ViewBinding requires.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
