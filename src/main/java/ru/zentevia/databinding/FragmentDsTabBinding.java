/*
 * Implements ViewBinding for a tree topped by a FrameLayout. The private constructor receives the
 * root, three FrameLayout containers, four TabItem views, two TabLayout views and eight TextView
 * labels, and stores only the root; getRoot returns that same field.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsTabBinding implements ViewBinding {

    /**
     * Final and set once, so it cannot be replaced after construction and keeps its FrameLayout
     * type when read directly.
     */
    public final FrameLayout root;


    /**
     * Private, so instances come only from code inside this class. The TabItem arguments arrive in
     * the order tab1, tab3, tab2, tab4, and since all four share one type, a change to that order
     * would still compile.
     */
    private FragmentDsTabBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout tabsSegmentedTwoItems,
            @NonNull FrameLayout tabsSegmentedThreeItems,
            @NonNull FrameLayout tabsUnderline,
            @NonNull TabItem tab1,
            @NonNull TabItem tab3,
            @NonNull TabItem tab2,
            @NonNull TabItem tab4,
            @NonNull TabLayout tabSegmentedTwoItems,
            @NonNull TabLayout tabSegmentedThreeItems,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root as a View; nothing checks it for null.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
