/*
 * Implements ViewBinding for a FrameLayout-rooted tree. The private constructor takes the root
 * along with a FrameLayout, two ConstraintLayout containers, two ImageView views and eleven
 * TextView labels, and keeps only the root; getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsIconBinding implements ViewBinding {

    /**
     * Final and assigned once, so readers see a fixed FrameLayout for the binding's whole life.
     */
    public final FrameLayout root;


    /**
     * Private, so instances come only from code in this class; the eleven TextView arguments share
     * one type, so an argument in the wrong slot would still compile.
     */
    private FragmentDsIconBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout iconSection,
            @NonNull ConstraintLayout iconSectionGrid,
            @NonNull ConstraintLayout emojiSection,
            @NonNull ImageView iconAsItem,
            @NonNull ImageView iconUi,
            @NonNull TextView iconTextOne,
            @NonNull TextView iconSectionGrid24Item,
            @NonNull TextView asIconTextOne,
            @NonNull TextView asIconTextTwo,
            @NonNull TextView asItemTextThree,
            @NonNull TextView asItemTextFour,
            @NonNull TextView gridItemFor,
            @NonNull TextView gridSubItemForBase,
            @NonNull TextView asGridSubItemThemFour,
            @NonNull TextView asGridSubItemSix
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root as a View, as ViewBinding requires; nothing checks it for null.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
