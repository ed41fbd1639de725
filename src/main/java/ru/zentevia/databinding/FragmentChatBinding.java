/*
 * Holds the top RelativeLayout of an inflated view tree and returns it through getRoot, so code
 * written against any ViewBinding can reach the screen's root. That single reference is set once
 * in the private constructor. The constructor's long parameter list starts with the root and
 * continues with the screen's child widgets, guidelines and custom views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.presentation.view.ImageViewWithIndicator;
import ru.zentevia.presentation.view.PopupOpenGraphView;
import ru.zentevia.presentation.view.attachImagesPanel.AttachImagesPanel;
import ru.zentevia.presentation.view.swipeRefresh.SwipeRefreshLayoutBottom;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the chat screen. It exposes its root RelativeLayout through ViewBinding. rootView
 * is public final, so it cannot change once the constructor has run.
 */
public final class FragmentChatBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Private, so only code inside this class can create an instance. The first argument must be
     * the RelativeLayout at the top of the tree, because getRoot reports it as the screen's root.
     */
    private FragmentChatBinding(RelativeLayout rootView2, ImageViewWithIndicator attachIndicatorTextView2, FrameLayout attachLayout2, AttachImagesPanel attachPanel2, SwipeRefreshLayoutBottom chatSwipeRefreshLayout2, ProgressBar chatSwipeRefreshProgressBar2, RecyclerView chatSwipeRefreshRecyclerView2, RelativeLayout chatSwipeRefreshRootLayout2, RelativeLayout editMessageLayout2, EditText editMessageText2, AppCompatImageButton editMessageViewSendButton2, Guideline leftGuideline2, Guideline rightGuideline2, ImageView attachBtnView, PopupOpenGraphView openGraphPopupView2, ConstraintLayout rootConstraintLayout2, TextView topicDateStatusView2, FrameLayout topicStickyLayout2, LmProgressViewLayout topicSwipeRefreshProgressView2, View topicViewDivider2) {
        this.rootView = rootView2;
    }

    /**
     * Returns View, the type ViewBinding declares; read rootView directly when RelativeLayout
     * methods are needed, so no cast is required.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
