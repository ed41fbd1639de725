/*
 * Implements ViewBinding for a view tree whose root is a LinearLayout rather than a FrameLayout.
 * The private constructor takes the root, a plain View, a TabLayout and a ViewPager, and keeps
 * only the root, which getRoot returns typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsDesignDocsBinding implements ViewBinding {

    /**
     * Typed LinearLayout, so code reading this field gets LinearLayout methods that getRoot's View
     * return hides.
     */
    public final LinearLayout root;


    private FragmentDsDesignDocsBinding(
            @NonNull LinearLayout root,
            @NonNull View consider,
            @NonNull TabLayout databaseTabs,
            @NonNull ViewPager viewPager
    ) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
