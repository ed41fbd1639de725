/*
 * Shows one purchase review card: a title, rating, date, text, photo collage, reviewed items and a
 * reply button. The constructors inflate the layout and cache its child views in initViews, with
 * an optional title from XML. bindFeedback then fills the card from either the user's own or the
 * other party's feedback and reports whether there was anything to show. showEmptyState reuses the
 * same text view for a placeholder message.
 */
package ru.zentevia.presentation.view.trades;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.presentation.view.RatingView;

import unnamed.ActionCallback;
import unnamed.DataListener;
import unnamed.DispatchFunction2;
import unnamed.ReviewListUpdater;
import unnamed.ReviewMenuClickListener;

public final class Review extends LinearLayout {

    /**
     * Flag given to ReviewListUpdater for the photo collage; the item list passes 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stored by setOnPhotoPressedListener; the class only keeps it here.
     */
    public DataListener photoPressedListener;

    public LinearLayout contentLayout;
    public TextView emptyTextView;
    public TextView dateView;
    public RatingView ratingView;

    public ImageButton reviewButton;

    public TextView titleView;

    public Review(Context context) {
        super(context);
        initViews(context, null);
    }

    public Review(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public Review(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initViews(context, attrs);
    }

    public Review(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttrs, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Инициализация вьюшек из макета
     *
     * @param context - контекст для операции
     * @param attrs   - набор аттрибутов используемых в ходе работы ({@link R.styleable#attrGroupUpperT}
     */
    public final void initViews(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.material_review, this);
        titleView = view.findViewById(R.id.tv_review_title);

        contentLayout = view.findViewById(R.id.ll_trades_review_content);
        emptyTextView = view.findViewById(R.id.tv_trades_review_empty);
        dateView = view.findViewById(R.id.tv_trades_review_date);
        ratingView = view.findViewById(R.id.rw_trades_review_rate);
        RecyclerView itemsListView = view.findViewById(R.id.rilv_material_trades_review_products);
        reviewButton = view.findViewById(R.id.ib_trades_review_add);

        if (attrs != null) {
            // Only the first attribute of the styleable is read, as the title, and the array is
            // recycled right after.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrGroupUpperT, 0, 0);

            String title = typedArray.getString(0);
            titleView.setText(title);

            typedArray.recycle();
        }

        contentLayout.setVisibility(VISIBLE);
    }

    /**
     * Picks the user's own feedback when isMine is true, otherwise the other party's. Returns
     * false after hiding the reply button if there is no feedback or it has zero stars; otherwise
     * it fills every part of the card and returns true. onResponsePressed is handed to the reply
     * button's click listener.
     */
    public final boolean bindFeedback(EntityPurchase data, boolean isMine, ActionCallback onResponsePressed) {
        C2CFeedback feedback = isMine ? data.getEntityFeedBack().getMyFeedback() : data.getEntityFeedBack().getOppositeFeedback();

        if (feedback == null) {
            reviewButton.setVisibility(GONE);
            return false;
        }
        if (feedback.getRatingStars() == 0) {
            reviewButton.setVisibility(GONE);
            return false;
        }

        String text = feedback.getText();
        String date = feedback.getDate();
        int ratingStars = feedback.getRatingStars();
        String purchaseId = String.valueOf(data.getPurchase().getPurchaseId());
        long feedbackId = feedback.getId();
        // Makes the whole card visible again, in case an earlier state had hidden it.
        setVisibility(VISIBLE);
        if (contentLayout != null) {
            contentLayout.setVisibility(VISIBLE);
        }
        if (emptyTextView != null) {
            emptyTextView.setVisibility(VISIBLE);
        }

        // The feedback text is parsed as HTML; from Android N on, the compact mode puts fewer line
        // breaks between block elements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (emptyTextView != null) {
                emptyTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            if (emptyTextView != null) {
                emptyTextView.setText(Html.fromHtml(text));
            }
        }

        if (dateView != null) {
            dateView.setText(date);
        }
        if (ratingStars > 0) {
            if (ratingView != null) {
                ratingView.setRatingNum(ratingStars);
            }
            if (ratingView != null) {
                ratingView.setVisibility(VISIBLE);
            }
        } else if (ratingView != null) {
            ratingView.setVisibility(GONE);
        }

        if (reviewButton != null) {
            // The isMine branch below sets the final visibility: the button is shown for the other
            // party's feedback and hidden for the user's own.
            reviewButton.setVisibility((text != null && text.length() == 0) || isMine ? GONE : VISIBLE);
        }

        if (isMine) {
            if (reviewButton != null) {
                reviewButton.setVisibility(GONE);
            }
        } else {
            if (reviewButton != null) {
                reviewButton.setVisibility(VISIBLE);
            }
            if (reviewButton != null) {
                // The click listener is built from this view, the feedback text, its id and the
                // caller's callback.
                reviewButton.setOnClickListener(new ReviewMenuClickListener(this, text, feedbackId, onResponsePressed));
            }
        }

        ReviewPhotoCollageView photos = findViewById(R.id.rpcv_trades_material_review_photos);
        // The image list is expected to be non-null; an empty list hides the collage.
        if (!feedback.getImagesUrls().isEmpty()) {
            photos.setVisibility(VISIBLE);
            photos.setPhotoPressed(new ReviewListUpdater(this, DEFAULT_FLAG));
            photos.setPhotos(feedback.getImagesUrls());
        } else {
            photos.setVisibility(GONE);
        }

        ReviewItemsListView itemsList = findViewById(R.id.rilv_material_trades_review_products);
        Collection<ObjectReview> feedbacks = feedback.getObjectReviews();
        // A null or empty list hides the items section.
        if (feedbacks == null || feedbacks.isEmpty()) {
            itemsList.setVisibility(GONE);
        } else {
            itemsList.setVisibility(VISIBLE);
            itemsList.setPhotoPressed(new ReviewListUpdater(this, 1));
            itemsList.setItemPressed((kotlin.jvm.functions.Function1) new DispatchFunction2(this, 19));
            ArrayList<ObjectReview> objectReviews = feedback.getObjectReviews();
            ArrayList items = itemsList.items;
            // The list view's own backing list is cleared and refilled in place, and the adapter,
            // if any, is told to redraw everything.
            items.clear();
            items.addAll(objectReviews);
            RecyclerView.Adapter adapter = itemsList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        return true;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public final void setOnPhotoPressedListener(DataListener listener) {
        photoPressedListener = listener;
    }

    /**
     * The argument is a string resource id.
     */
    public final void setReviewTitle(int titleText) {
        titleView.setText(getContext().getString(titleText));
    }

    public final void setReviewTitle(String titleText) {
        titleView.setText(titleText);
    }

    /**
     * Shows the card with the given string resource in the review text view and hides the rating;
     * the date, photos, items and button are left as they were.
     */
    public final void showEmptyState(int emptyText) {
        String textString = getContext().getString(emptyText);
        setVisibility(VISIBLE);
        contentLayout.setVisibility(VISIBLE);
        emptyTextView.setVisibility(VISIBLE);
        emptyTextView.setText(textString);
        ratingView.setVisibility(GONE);
    }
}
