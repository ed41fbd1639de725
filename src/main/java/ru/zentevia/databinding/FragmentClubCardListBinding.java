/*
 * Holds the RelativeLayout root of an inflated list screen and returns it through
 * ViewBinding.getRoot. The private constructor takes the root followed by a RecyclerView, two
 * guidelines, image, text and button views, a nested ProgressPanelLayoutBinding and a
 * SwipeRefreshLayout, and stores the root in rootView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentClubCardListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private FragmentClubCardListBinding(RelativeLayout rootView2, RecyclerView clubCardRecyclerView2, Guideline leftGuideline2, Guideline rightGuideline2, ImageView createImageView2, TextView createTextView2, Button createViewCreateBtnView2, ProgressPanelLayoutBinding createViewProgressView2, ConstraintLayout createViewRootLayout2, SwipeRefreshLayout swipeRefreshLayout2) {
        this.rootView = rootView2;
    }

    /**
     * Typed as View per ViewBinding; use rootView for RelativeLayout methods.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
