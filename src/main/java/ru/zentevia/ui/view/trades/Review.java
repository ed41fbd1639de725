/*
 * A vertical LinearLayout that inflates the review layout into itself and shows one feedback:
 * text, date, star rating and an optional photo collage. Every constructor funnels into init,
 * which caches the child views and reads an optional title from XML attributes. One of
 * initReviewByFeedback, initReview or initNoReview then fills the views and makes the whole view
 * visible. Taps on collage photos are forwarded to the listener given to
 * setOnPhotoPressedListener, which must be set before a feedback with images can be tapped.
 */
package ru.zentevia.ui.view.trades;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.server.entities.purchase.get.C2CFeedback;
import ru.zentevia.ui.view.RatingView;

public class Review extends LinearLayout {

    private TextView mReviewTitle, mReviewDate;
    private ConstraintLayout mReviewTitleLine;
    private TextView mReviewText;
    private RatingView mRatingBar;

    private OnPhotoPressedListener onPhotoPressedListener;


    public Review(Context context) {
        super(context);
        init(context, null);
    }

    public Review(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Review(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public Review(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // returned row is this view itself and the lookups search its subtree.
        View row = LayoutInflater.from(context).inflate(
                R.layout.layout_review,
                this);
        mReviewTitle = (TextView) row.findViewById(R.id.review_title);
        mReviewTitleLine = (ConstraintLayout) row.findViewById(R.id.review_title_line);
        mReviewText = (TextView) row.findViewById(R.id.review_text);
        mReviewDate = (TextView) row.findViewById(R.id.review_date);
        mRatingBar = (RatingView) row.findViewById(R.id.ratingBar2);
        if (attrs != null) {
            // The TypedArray is recycled right after the title is read, because it is a pooled
            // resource.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Review);
            // first attribute of the Review styleable is the title
            String reviewTitle = a.getString(0);
            mReviewTitle.setText(reviewTitle);
            a.recycle();
        }
        mReviewTitleLine.setVisibility(VISIBLE);
    }

    public void setOnPhotoPressedListener(OnPhotoPressedListener onPhotoPressedListener) {
        this.onPhotoPressedListener = onPhotoPressedListener;
    }

    /**
     * Returns false without touching any view when there is nothing to show; for example blank
     * text with 0 stars gives false, while blank text with 3 stars gives true and shows the
     * rating.
     */
    public boolean initReviewByFeedback(C2CFeedback feedback, boolean isShowDate) {
        if (feedback == null)
            return false;
        if (feedback.getText().trim().isEmpty() && feedback.getRatingStars() == 0)
            return false;
        initReview(feedback.getText(), feedback.getDate(), feedback.getRatingStars());
        // The collage is looked up on each call rather than cached in init.
        ReviewPhotoCollageView reviewPhotos = findViewById(R.id.review_photos);
        if (!feedback.getImagesUrls().isEmpty()) {
            reviewPhotos.setPhotoPressed((position, urls) -> {
                this.onPhotoPressedListener.onPhotoPressed(position, urls);
                // The collage callback is a Kotlin function type, so the lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            reviewPhotos.updateByUrls(feedback.getImagesUrls());
            reviewPhotos.setVisibility(VISIBLE);
        } else {
            reviewPhotos.setVisibility(GONE);
        }
        return true;
    }

    public void initReview(String text, String date, Integer ratingNum) {
        setVisibility(VISIBLE);
        mReviewTitleLine.setVisibility(VISIBLE);
        mReviewText.setVisibility(View.VISIBLE);
        mReviewText.setText(text);
        mReviewDate.setText(date);
        // ratingNum is unboxed here, so it must not be null; a value of 0 or below hides the
        // rating bar instead of drawing empty stars.
        if (ratingNum > 0) {
            mRatingBar.setRatingNum(ratingNum);
            mRatingBar.setVisibility(View.VISIBLE);
        }
        else {
            mRatingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the string resource through the view's context and delegates to the String
     * overload.
     */
    public void initNoReview(int srtId) {
        initNoReview(getContext().getString(srtId));
    }

    /**
     * Shows a placeholder message in the text area and hides the rating; the date text keeps
     * whatever it held before.
     */
    public void initNoReview(String text) {
        setVisibility(VISIBLE);
        mReviewTitleLine.setVisibility(VISIBLE);
        mReviewText.setVisibility(View.VISIBLE);
        mReviewText.setText(text);
        mRatingBar.setVisibility(View.GONE);
    }

    public void setReviewTitle(String text) {
        mReviewTitle.setText(text);
    }

    public void setReviewTitle(int srtId) {
        mReviewTitle.setText(getContext().getString(srtId));
    }

    public interface OnPhotoPressedListener {
        void onPhotoPressed(int position, List<String> photoUrlFull);
    }
}
