/*
 * Keeps the RelativeLayout root of an inflated view tree and hands it out through
 * ViewBinding.getRoot. The private constructor takes the root followed by a
 * SwipeRefreshLayoutBottom, a progress bar, a RecyclerView, an EditText, an ImageButton, two
 * guidelines and an ImageView, and stores the root in rootView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.view.swipeRefresh.SwipeRefreshLayoutBottom;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommentsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private FragmentCommentsBinding(RelativeLayout rootView2, SwipeRefreshLayoutBottom commentsSwipeRefreshLayout2, ProgressBar commentsSwipeRefreshProgressBar2, TextView commentsSwipeRefreshRecyclerDateStatus2, RecyclerView commentsSwipeRefreshRecyclerView2, RelativeLayout commentsSwipeRefreshRootLayout2, EditText commentsSwipeRefreshSendCommentText2, ImageButton commentsSwipeRefreshViewSendButton2, ConstraintLayout rootConstraintLayout2, Guideline leftGuideline2, Guideline rightGuideline2, ImageView viewAttachBtn2) {
        this.rootView = rootView2;
    }

    /**
     * Typed as View, so callers needing RelativeLayout methods should read rootView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
