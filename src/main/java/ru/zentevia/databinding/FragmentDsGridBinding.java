package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding for a tree rooted at a FrameLayout. The private constructor receives the
 * root, a FrameLayout, an ImageView, three LinearLayout containers and fifteen TextView labels,
 * and stores only the root; getRoot returns that same final field, so both paths reach one object.
 */
public final class FragmentDsGridBinding implements ViewBinding {

    /**
     * Final and set once, so it never points to another view after construction.
     */
    public final FrameLayout root;


    private FragmentDsGridBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout iconSection,
            @NonNull ImageView iconAsItem,
            @NonNull LinearLayout containerGridItem,
            @NonNull LinearLayout containerGridSubItem,
            @NonNull LinearLayout containerColumns,
            @NonNull TextView gridSubItemOne,
            @NonNull TextView asItemTextOne,
            @NonNull TextView gridSubItemTwo,
            @NonNull TextView as2ItemTextTwo,
            @NonNull TextView asItemTextTwo,
            @NonNull TextView asItemTextThree,
            @NonNull TextView gridSubItemThree,
            @NonNull TextView asItemTextFour,
            @NonNull TextView gridSubItemFour,
            @NonNull TextView asItemTextFive,
            @NonNull TextView gridSubItemFive,
            @NonNull TextView gridSubItemSix,
            @NonNull TextView as2ItemTextThree,
            @NonNull TextView as2ItemTextFour
    ) {
        this.root = root;
    }

    /**
     * Hands back the stored root widened to View, which is what ViewBinding asks for; a null root
     * would come back as null.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
