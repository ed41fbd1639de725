/*
 * Binds an EmptyFeed view as the ViewBinding root. Because root is typed as EmptyFeed itself,
 * callers reading the field get that class's methods without a cast, while getRoot still returns
 * it as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.zentevia.presentation.view.PersonalRecommendationView;
import ru.zentevia.presentation.view.emptyView.EmptyFeed;

import androidx.viewbinding.ViewBinding;

public final
class EmptyFeedBinding implements ViewBinding {

    public final EmptyFeed root;

    private EmptyFeedBinding(EmptyFeed root, TextView emptyDescription, GridView emptyGridvList, ImageView emptyIcon, Guideline emptyViewLeft, Guideline emptyViewRight, PersonalRecommendationView emptyViewReco, ConstraintLayout emptyViewRoot, ConstraintLayout emptyViewScroll) {
        // Stored without checks, and getRoot returns exactly this object.
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
