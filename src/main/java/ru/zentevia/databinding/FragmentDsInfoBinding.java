/*
 * Implements ViewBinding for a tree topped by a FrameLayout. The private constructor receives the
 * root, a FrameLayout, one LmActionBlock, two LmInfoBlock views and five TextView labels, keeps
 * only the root, and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.design_system.info.LmActionBlock;
import ru.zentevia.core.design_system.info.LmInfoBlock;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsInfoBinding implements ViewBinding {

    /**
     * Final and set once, so direct reads and getRoot agree.
     */
    public final FrameLayout root;


    /**
     * Private, so only this class can call it; the two LmInfoBlock arguments share a type, so
     * swapping them would still compile.
     */
    private FragmentDsInfoBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout fullScreenBlock,
            @NonNull LmActionBlock lmActionBlock,
            @NonNull LmInfoBlock lmInfoBlockRound,
            @NonNull LmInfoBlock lmInfoBlock,
            @NonNull TextView description,
            @NonNull TextView textHint,
            @NonNull TextView textInfoBlockCircle,
            @NonNull TextView fullInfoScreen,
            @NonNull TextView textInfoBlockRect
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root widened to View for the ViewBinding contract.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
