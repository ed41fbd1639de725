/*
 * Holds the root ScrollView of the feedback page for the ViewBinding contract. The constructor
 * takes the page's content views, among them a rating view, a review items list and a photo
 * collage, but stores only the scrolling root. All the other views must be reached through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackPageBinding implements ViewBinding {
    public final ScrollView rootLayout;

    private FragmentFeedbackPageBinding(ScrollView rootView,
            LinearLayout contentLayout, TextView titleText, RatingView ratingView,
            TextView subtitleText, RelativeLayout itemsLayout, ReviewItemsListView reviewItemsList,
            ReviewPhotoCollageView photoCollage, RelativeLayout photosLayout,
            TextView commentText, ImageView iconImage, TextView footerText) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
