package ru.zentevia.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Once the fragment is attached and the text lays out with more than minShownLineCount lines,
 * reports the line count and makes clickableView toggle expand and collapse.
 */
public class ZenteViaOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts false, so the first click on clickableView asks to expand.
     */
    private boolean isExpanded;
    private TextView expandedText;
    private Fragment fragment;
    private View clickableView;
    private int minShownLineCount;
    private LineCountListener listener;

    public ZenteViaOnGlobalLayoutListener(Fragment fragment, TextView expandedText, View clickableView, int minShownLineCount, LineCountListener listener) {
        this.expandedText = expandedText;
        this.fragment = fragment;
        this.clickableView = clickableView;
        this.minShownLineCount = minShownLineCount;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // Returns without removing the listener, so the check runs again on the next layout pass.
        if (fragment == null) {
            return;
        }

        if (!fragment.isAdded()) {
            return;
        }

        if (expandedText.getLineCount() > minShownLineCount) {
            int lineCount = expandedText.getLineCount();

            if (lineCount > minShownLineCount) {
                listener.onLineCountGreaterMaximum(lineCount);

                clickableView.setOnClickListener(v -> {
                    if (isExpanded) {
                        listener.onCollapseViewRequest();
                        isExpanded = false;

                    } else {
                        listener.onExpandViewRequest();
                        isExpanded = true;
                    }
                });
            }

            // Stays attached until the text has laid out with more lines than the minimum
            expandedText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public interface LineCountListener {
        void onLineCountGreaterMaximum(int lineCount);
        void onExpandViewRequest();
        void onCollapseViewRequest();
    }
}
