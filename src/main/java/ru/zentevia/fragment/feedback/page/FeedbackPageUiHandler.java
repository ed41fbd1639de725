/*
 * Draws the feedback page from the argument Bundle as soon as it is constructed. The page has the
 * author block with avatar, name and date, the deal title line, the rating, the feedback text with
 * clickable links and the photo collage. It also wires the taps: the author block and title line
 * report to the Listener, links open in the browser, and photos open PhotoViewerActivity. Missing
 * Bundle keys fall back to defaults that turn off the matching tap.
 */
package ru.zentevia.fragment.feedback.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.fragment.trades.addreview.view.reviewphotos.ReviewPhotoCollageView;
import ru.zentevia.ui.view.RatingView;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.imageloader.PhotoUtils;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;

public class FeedbackPageUiHandler {
    private final Activity   owner;
    private final Listener   listener;

    private final ImageView  userAvatar;
    private final TextView   userName;
    private final TextView   date;
    private final TextView   title;
    private final RatingView mood;
    private final TextView   feedback;
    private final RelativeLayout titleLine;
    private final View       profileView;
    private final ReviewPhotoCollageView reviewPhotosView;

    /**
     * Created before buildPage runs, because buildPage needs it for the feedback text.
     */
    private final LinksSpan linksSpan;

    public FeedbackPageUiHandler(Activity owner, View view, Bundle bundle, Listener listener) {
        this.owner        = owner;
        this.listener     = listener;

        this.userAvatar   = view.findViewById(R.id.user_avatar_review);
        this.userName     = view.findViewById(R.id.user_name_review);
        this.date         = view.findViewById(R.id.date_review);
        this.title        = view.findViewById(R.id.title_review);
        this.mood         = view.findViewById(R.id.deal_mood2);
        this.feedback     = view.findViewById(R.id.feedback_review);
        this.titleLine    = view.findViewById(R.id.title_line);
        this.profileView  = view.findViewById(R.id.profile_layout);
        this.reviewPhotosView  = view.findViewById(R.id.review_photos);

        this.linksSpan = new LinksSpan();

        buildPage(bundle);
    }

    /**
     * An empty list hides the collage; otherwise the tap callback is set before the URLs are
     * loaded. The callback returns Unit.INSTANCE because its type is a Kotlin function.
     */
    public void initReviewPhotos(@NonNull List<String> imageUrls) {
        if (!imageUrls.isEmpty()) {
            reviewPhotosView.setPhotoPressed((position, photos) -> {
                moveOnPhotoViewer(photos, position);
                return Unit.INSTANCE;
            });
            reviewPhotosView.updateByUrls(imageUrls);
        } else {
            reviewPhotosView.setVisibility(View.GONE);
        }
    }

    private void moveOnPhotoViewer(@NonNull List<String> imageUrls, int position) {
        Intent intent = new Intent(owner, PhotoViewerActivity.class);
        // The list is copied because this Intent extra takes an ArrayList; the viewer gets the
        // tapped index as position.
        intent.putStringArrayListExtra("pictures", new ArrayList<>(imageUrls));
        intent.putExtra("position", position);

        // owner must be a MainActivity or the cast fails; the null check covers only a null owner.
        MainActivity mainActivity = (MainActivity) owner;
        if (mainActivity != null) {
            mainActivity.openActivity(intent);
        }
    }

    private void buildPage(Bundle bundle) {
        buildMasterBlock(bundle);
        buildDealTitleLine(bundle);
        buildFeedback(bundle);
    }

    private void buildMasterBlock(Bundle bundle) {
        PhotoUtils.displayCircleImage(userAvatar, R.dimen.feedback_page_avatar_size,
                                      R.drawable.ds_profile_orange, R.drawable.ds_profile_orange,
                                      bundle.getString(FeedbackPageFragment.USER_AVATAR));

        userName.setText(bundle.getString(FeedbackPageFragment.USER_NAME));
        date    .setText(bundle.getString(FeedbackPageFragment.DATE));

        // A missing USER_ID reads as -1, and then the author block gets no click listener.
        long userId = bundle.getLong(FeedbackPageFragment.USER_ID, -1);

        if (userId == -1) return;

        profileView.setOnClickListener(v -> listener.moveOnProfilePage(userId));
    }

    private void buildDealTitleLine(Bundle bundle) {
        String title          = bundle.getString(FeedbackPageFragment.TITLE);
        // A missing TRANSITION_TYPE reads as 0, which matches NO_TRANSITION, so the title line
        // stays plain, with no pressed background and no click.
        int    transitionType = bundle.getInt(FeedbackPageFragment.TRANSITION_TYPE);

        this.title.setText(title);

        if (transitionType > 0) {
            titleLine.setBackgroundResource(R.drawable.button_white_default_pressing);
            titleLine.setOnClickListener(v -> chooseTransition(bundle));
        }
    }

    private void chooseTransition(@NonNull Bundle bundle) {
        // Any type other than PURCHASE_FEEDBACK goes to the sale page, so 1 opens the purchase
        // page and 2 the sale page; a missing DEAL_ID reads as 0.
        int  transitionType = bundle.getInt(FeedbackPageFragment.TRANSITION_TYPE);
        long dealId         = bundle.getLong(FeedbackPageFragment.DEAL_ID);
        String dealTitle = bundle.getString(FeedbackPageFragment.TITLE);

        if (transitionType == FeedbackDealType.PURCHASE_FEEDBACK.getType()) {
            listener.moveOnPurchasePage(dealId, dealTitle);
        } else {
            listener.moveOnSalePage(dealId, dealTitle);
        }
    }

    private void buildFeedback(Bundle bundle) {
        // A missing MOOD reads as 0.
        mood.setRatingNum(bundle.getInt(FeedbackPageFragment.MOOD));

        Spannable spannable = buildSpannableText(bundle.getString(FeedbackPageFragment.FEEDBACK));

        feedback.setText(spannable);
        // A TextView passes touches to its spans only when a movement method is set, so the links
        // need this line to react to taps.
        feedback.setMovementMethod(CustomMovementMethod.getInstance());

        ArrayList<String> imageUrls = bundle.getStringArrayList(FeedbackPageFragment.IMAGES);
        // A missing IMAGES list becomes an empty list, which hides the collage.
        initReviewPhotos(imageUrls == null ? new ArrayList<>() : imageUrls);
    }

    /**
     * The argument is the whole feedback text, despite its name; links that LinksSpan marks in it
     * open in the browser through owner when tapped.
     */
    private Spannable buildSpannableText(String link){
        return linksSpan.getTextWithLinks(link, link1 -> ContextExtKt.openLinkInBrowser(owner, link1));
    }

    /**
     * Navigation requests the page cannot carry out itself; the fragment implements them by
     * opening the matching screen.
     */
    public interface Listener {
        void moveOnPurchasePage(long dealId, String title);
        void moveOnSalePage(long dealId, String title);
        void moveOnProfilePage(long userId);
    }
}
