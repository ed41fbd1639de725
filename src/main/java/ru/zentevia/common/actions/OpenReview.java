/*
 * Turns a review's raw action data into arguments for the feedback page and opens it. Scalar
 * fields are copied under new bundle keys, and the transition type is chosen from the current
 * user's role in the deal. The optional image list is added only when it is non-empty. The nested
 * per-object feedback entries each become an ObjectReview with its own ImageData list, and they
 * are added only when at least one exists.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.purchase.get.ImageData;
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackDealType;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenReview implements ConfigApplier {

    public OpenReview(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        Bundle bundle = new Bundle();
        ConvertUtils convertUtils = ConvertUtils.instance;
        // Data keys and bundle keys differ in several places: "c2c_pr_id" is stored as
        // "purchase_id", "time" as "date", "caption" as "title" and "rating_stars" as "mood".
        bundle.putLong("purchase_id", convertUtils.toLong( data.get("c2c_pr_id")));
        bundle.putString("user_avatar", convertUtils.toStringSafe(data.get("user_avatar")));
        bundle.putString("user_name", convertUtils.toStringSafe(data.get("user_name")));
        bundle.putString("date", convertUtils.toStringSafe(data.get("time")));
        bundle.putString("date_dt", convertUtils.toStringSafe(data.get("timestamp")));
        bundle.putString("title", convertUtils.toStringSafe(data.get("caption")));
        bundle.putInt("mood", convertUtils.toInt(data.get("rating_stars")));
        bundle.putString("feedback", convertUtils.toStringSafe(data.get("text")));

        // Only a participant of the deal gets a transition; the buyer sees the purchase side
        int transitionType;
        if (UserPersisted.getUserId() == convertUtils.toLong(data.get("from_user_id")) ||
                UserPersisted.getUserId() == convertUtils.toLong(data.get("to_user_id"))){
            // Example: with current user id 7, from_user_id 7 and buyer_id 7 give
            // PURCHASE_FEEDBACK, and buyer_id 9 gives SALE_FEEDBACK; if neither from_user_id nor
            // to_user_id is 7, the result is NO_TRANSITION.
            if (UserPersisted.getUserId() == convertUtils.toLong(data.get("buyer_id"))){
                transitionType = FeedbackDealType.PURCHASE_FEEDBACK.value;
            }
            else{
                transitionType = FeedbackDealType.SALE_FEEDBACK.value;
            }
        }
        else{
            transitionType = FeedbackDealType.NO_TRANSITION.value;
        }
        bundle.putInt("transition_type", transitionType);

        bundle.putLong("obr_id", convertUtils.toLong(data.get("obr_id")));
        // The bundle's "from_user_id" is filled from the data's "user_id", not from the
        // "from_user_id" entry used in the role check above.
        bundle.putLong("from_user_id", convertUtils.toLong(data.get("user_id")));

        Object imagesList = data.get("images");
        ArrayList list = null;
        // Only an ArrayList value is accepted; any other type, or a missing entry, leaves list
        // null and the "images" key out of the bundle.
        if (imagesList instanceof ArrayList) {
            list = (ArrayList<String>) imagesList;
        }
        if (list != null && !list.isEmpty()) {
            bundle.putStringArrayList("images", list);
        }

        ArrayList<ObjectReview>  imagesReviews = new ArrayList<>();
        // This entry must be an ArrayList whose elements are maps, because the cast and the
        // iterator use it directly.
        ArrayList objectsFeedbacks = (ArrayList)data.get("objects_feedbacks");
        assert objectsFeedbacks != null;
        Iterator objectsFeedbacksItr = objectsFeedbacks.iterator();
        while(objectsFeedbacksItr.hasNext()) {
            Map feedback = (Map) objectsFeedbacksItr.next();

            ObjectReview item = new ObjectReview();

            item.setTitle(convertUtils.toStringSafe(feedback.get("name")));
            item.setDate(convertUtils.toStringSafe(feedback.get("date")));
            item.setFeedback(convertUtils.toStringSafe(feedback.get("feedback")));

            ArrayList<ImageData> images = new ArrayList<>();
            // Every nested feedback also needs an "images" ArrayList of maps; each map adds one
            // ImageData built from its "image_url".
            ArrayList imageList = (ArrayList)feedback.get("images");
            assert imageList != null;

            if (!imageList.isEmpty()) {
                Iterator imageItr = imageList.iterator();
                while(imageItr.hasNext()) {
                    Map image = (Map) imageItr.next();
                    ImageData imageData = new ImageData();
                    imageData.setUrl(convertUtils.toStringSafe(image.get("image_url")));
                    images.add(imageData);
                }
            }
            item.setImages(images);
            item.setUrlname(convertUtils.toStringSafe(feedback.get("urlname")));
            item.setRatingStars(convertUtils.toFloat(feedback.get("rating_stars")));
            item.setObjectId(convertUtils.toLong(feedback.get("objectId")));
            item.setObrId(convertUtils.toInt(feedback.get("obrId")));
            item.setStatus(convertUtils.toInt(feedback.get("status")));

            imagesReviews.add(item);
        }
        // The key is set only when at least one nested feedback exists, so the feedback page gets
        // no entry rather than an empty list.
        if (!imagesReviews.isEmpty()) {
            bundle.putParcelableArrayList("objects_feedbacks", imagesReviews);
        }

        Fragment fragment = new FeedbackPageFragment();
        fragment.setArguments(bundle);
        NavigationEvent.instance.openFragment(fragment);

    }
}
