/*
 * Manages a feedback filter bar with two buttons, one for review type and one for rating, each
 * opening its own popup list. Both popups are built on the same inflated view and list, so each
 * opening swaps in the matching adapter and click handler before showing. Picking an entry updates
 * the button's text and color, dismisses the popup, disables both buttons, stores the chosen type
 * and passes the position to the Listener. The buttons stay disabled until unlockFilters is
 * called. isFiltersApplied reads the two stored types.
 */
package ru.zentevia.fragment.feedback.list.handler;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.configuration.feedback.FeedbackFilterConfiguration;
import ru.zentevia.configuration.feedback.ReviewType;
import ru.zentevia.fragment.feedback.list.types.RatingType;

class FeedbackFilterPanelHandler {

    private final Activity owner;
    private final Listener listener;
    private final View parent;

    private final Resources resources;
    /**
     * Both types start at ALL, so isFiltersApplied returns false until a pick maps to something
     * other than ALL.
     */
    private ReviewType reviewType = ReviewType.ALL;
    private RatingType ratingType = RatingType.ALL;
    private Button reviewsButton;
    private Button ratingsButton;
    private PopupWindow popupReviewWindow;
    private PopupWindow popupRatingWindow;
    private View divider;
    private View filterPanel;
    private ListView optionsPopupList;
    private ArrayAdapter<CharSequence> reviewsPopupAdapter;
    private ArrayAdapter<CharSequence> ratingsPopupAdapter;

    protected FeedbackFilterPanelHandler(Activity owner, View parent, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        this.parent = parent;

        this.resources = this.owner.getResources();

        init();
    }

    private void init() {
        initPopup();
        initButtons();
        initPanel();
    }

    private void initPopup() {
        View contentView = owner.getLayoutInflater().inflate(R.layout.relations_dialog, null);
        optionsPopupList = (ListView) contentView.findViewById(R.id.lvOptions);
        reviewsPopupAdapter = ArrayAdapter.createFromResource(owner, R.array.review_types, R.layout.bottom_panel_list_item);
        ratingsPopupAdapter = ArrayAdapter.createFromResource(owner, R.array.rating_types, R.layout.bottom_panel_list_item);

        int popupRatingHeight = resources.getDimensionPixelOffset(R.dimen.relations_dialog_height);
        int popupReviewHeight = FeedbackFilterConfiguration.getPopupReviewHeight(owner);
        // Each popup is half the display width, for example 540 px on a 1080 px display. The
        // review popup height comes from the configuration class and the rating popup height from
        // a dimension.
        int popupWidth = resources.getDisplayMetrics().widthPixels / 2;

        popupReviewWindow = new PopupWindow(contentView, popupWidth, popupReviewHeight);
        popupReviewWindow.setOutsideTouchable(true);
        popupReviewWindow.setFocusable(true);
        popupReviewWindow.setBackgroundDrawable(new ColorDrawable());

        popupRatingWindow = new PopupWindow(contentView, popupWidth, popupRatingHeight);
        popupRatingWindow.setOutsideTouchable(true);
        popupRatingWindow.setFocusable(true);
        popupRatingWindow.setBackgroundDrawable(new ColorDrawable());
    }

    private void initButtons() {
        reviewsButton = (Button) parent.findViewById(R.id.relations_button);
        ratingsButton = (Button) parent.findViewById(R.id.mood_button);

        reviewsButton.setOnClickListener(v -> createAndShowReviewsPopup());
        ratingsButton.setOnClickListener(v -> createAndShowRatingsPopup());
    }

    private void initPanel() {
        divider = parent.findViewById(R.id.feedback_bar_divider);
        filterPanel = parent.findViewById(R.id.feedback_bar);
    }

    private void createAndShowReviewsPopup() {
        optionsPopupList.setAdapter(reviewsPopupAdapter);
        // The list is shared with the rating popup, so this handler replaces whatever the other
        // popup set last.
        optionsPopupList.setOnItemClickListener((parent, view, position, id) -> {

            changeReviewsButtonColor(position);
            popupReviewWindow.dismiss();
            
            // Both buttons are disabled before the listener hears of the change, so no second pick
            // can start while it is handled. unlockFilters must be called to enable them again.
            blockFilters();
            reviewType = ReviewType.getReviewTypeByPosition(position);
            listener.onReviewsFilterChanged(position);
        });
        // The button only supplies the window. The popup sits at the bottom left of that window,
        // while the rating popup uses the bottom right.
        popupReviewWindow.showAtLocation(reviewsButton, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private void changeReviewsButtonColor(final int position) {
        // The position indexes review_types directly, so it must be in range of that array.
        // ReviewType maps the same position to a color resource.
        reviewsButton.setText(resources.getTextArray(R.array.review_types)[position]);
        reviewsButton.setTextColor(ContextCompat.getColor(owner, ReviewType.getColorByPosition(position)));
    }
    
    protected void blockFilters() {
        reviewsButton.setEnabled(false);
        ratingsButton.setEnabled(false);
    }

    protected void unlockFilters() {
        reviewsButton.setEnabled(true);
        ratingsButton.setEnabled(true);
    }

    protected void hide() {
        // GONE also removes the divider and bar from the layout, so they leave no empty space.
        divider.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
    }

    protected boolean isFiltersApplied() {
        // Returns true when either filter differs from ALL. For example, review ALL with any other
        // rating type gives true.
        return reviewType != ReviewType.ALL || ratingType != RatingType.ALL;
    }

    private void createAndShowRatingsPopup() {
        optionsPopupList.setAdapter(ratingsPopupAdapter);
        optionsPopupList.setOnItemClickListener((parent, view, position, id) -> {
            changeRatingsButtonColor(position);
            popupRatingWindow.dismiss();
            
            blockFilters();
            ratingType = RatingType.getRatingTypeByPosition(position);
            listener.onRatingsFilterChanged(position);
        });
        popupRatingWindow.showAtLocation(ratingsButton, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    private void changeRatingsButtonColor(final int position) {
        ratingsButton.setTextColor(ContextCompat.getColor(owner, RatingType.getColorByPosition(position)));
        ratingsButton.setText(resources.getTextArray(R.array.rating_types)[position]);
    }

    /**
     * Receives the raw list position of the chosen entry, not the mapped type.
     */
    public interface Listener {
        void onReviewsFilterChanged(int filterType);
        void onRatingsFilterChanged(int filterType);
    }
}
