/*
 * Implements ViewBinding for a FrameLayout root. The private constructor receives the root, two
 * MaterialButton views, a FrameLayout and five TextView labels, keeps only the root, and getRoot
 * returns it typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsModalBinding implements ViewBinding {

    /**
     * Final, set once, and typed FrameLayout for callers that need more than View.
     */
    public final FrameLayout root;


    /**
     * Private, so only this class can build an instance; the two MaterialButton arguments share a
     * type and would compile if swapped.
     */
    private FragmentDsModalBinding(
            @NonNull FrameLayout root,
            @NonNull MaterialButton open,
            @NonNull MaterialButton openEmpty,
            @NonNull FrameLayout nonVisibleParentModal,
            @NonNull TextView textAdditionalError,
            @NonNull TextView messageLabel,
            @NonNull TextView alertModal,
            @NonNull TextView buttonLabel,
            @NonNull TextView verticalKeysModel
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root as ViewBinding requires.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
