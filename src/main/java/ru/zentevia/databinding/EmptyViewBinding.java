/*
 * Presents a RelativeLayout as the root of a ViewBinding. The private constructor receives the
 * root first, followed by the layout's child views. It stores the root, and getRoot returns that
 * root on every call for the binding's lifetime.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import ru.zentevia.presentation.view.PersonalRecommendationView;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView;

import androidx.viewbinding.ViewBinding;

public final
class EmptyViewBinding implements ViewBinding {

    /**
     * Public and final, so it can be read without calling getRoot and cannot be replaced after
     * construction.
     */
    public final RelativeLayout root;

    private EmptyViewBinding(RelativeLayout root, Button emptyBtn, RelativeLayout emptyCatalog, ImageView emptyCatalogIcon, TextView emptyDescriptionText, ConstraintLayout emptyView, ViewedWorksView emptyViewUserWorks, Guideline guideline16, Guideline guideline4, ProgressBar progressBar2, PersonalRecommendationView recommendationView, ConstraintLayout searchView, NestedScrollView searchViewScroll, LinearLayout searchpageEmptyView) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
