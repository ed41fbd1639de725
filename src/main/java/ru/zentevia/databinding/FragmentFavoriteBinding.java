/*
 * Holds the root RelativeLayout of the favorites screen for the ViewBinding contract. The
 * constructor accepts the map button, tab layout, view pager, guidelines, header and footer views
 * and a RecyclerView, but stores only the root. getRoot is therefore the only access point to the
 * view tree.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFavoriteBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    private FragmentFavoriteBinding(RelativeLayout rootView, Button mapButton,
            SlidingTabLayout tabLayout, ViewPager viewPager, TextView titleText,
            Guideline startGuideline, Guideline endGuideline, ImageView iconImage,
            ConstraintLayout headerLayout, View backgroundView, View dividerView,
            RecyclerView recyclerView, TextView footerText, ConstraintLayout footerLayout) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
