/*
 * Implements ViewBinding for a FrameLayout-rooted tree. The private constructor takes the root, a
 * FrameLayout, six LmTextEdit fields and six TextView labels, and stores only the root, which
 * getRoot returns as a View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsInputBinding implements ViewBinding {

    /**
     * Final and assigned once in the constructor, so it stays the same FrameLayout and can be read
     * without a cast.
     */
    public final FrameLayout root;


    /**
     * Private, so instances come only from inside this class; the six LmTextEdit arguments share
     * one type, as do the six TextView arguments, so a swap within either group would still
     * compile.
     */
    private FragmentDsInputBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout input,
            @NonNull LmTextEdit lmInputFocus,
            @NonNull LmTextEdit lmInputError,
            @NonNull LmTextEdit lmInputHint,
            @NonNull LmTextEdit lmInputDefault,
            @NonNull LmTextEdit lmInputSuccess,
            @NonNull LmTextEdit lmInputDisable,
            @NonNull TextView warnAdditionalError,
            @NonNull TextView textThree,
            @NonNull TextView labelChosen,
            @NonNull TextView description,
            @NonNull TextView labelDefault,
            @NonNull TextView descriptionContainer
    ) {
        this.root = root;
    }

    /**
     * Meets ViewBinding.getRoot by returning the stored root; a null root comes back unchanged.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
