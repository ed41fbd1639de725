/*
 * Builds ReviewsViewData from a reviews template. Each item becomes an EntityFeedBack filled field
 * by field from its params, then wrapped with a TemplateItemAction. The template's title, button
 * text, action id and an ActionInvoker are added at section level. Any other template type goes to
 * GenericHelper.thr_runtime, and the method returns null.
 */
package ru.zentevia.presentation.fragment.brand.parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBack;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;
import ru.zentevia.presentation.fragment.brand.view.ReviewOnBrandStoryItemData;

import unnamed.ActionInvoker;
import unnamed.BrandActionFactory;
import unnamed.GenericHelper;
import unnamed.TemplateItemAction;

public final class ReviewsParser implements BrandActionFactory {
    @Override
    public MainBrandFragmentContract.View.ViewData createBrandAction(final MainBrandFragmentContract.Model.Template data, final ActionProviderImpl contract) {
        MainBrandFragmentContract.View.ItemType itemType = MainBrandFragmentContract.View.ItemType.REVIEWS;
        int id = itemType.getId();
        // Only the REVIEWS id passes, and TemplateParserFactory uses the same id as its key.
        if (data.getTemplateId() == id) {
            Iterable templateItems = data.getItems();
            Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(templateItems, 10));
            Iterator iterator = templateItems.iterator();

            while (iterator.hasNext()) {
                MainBrandFragmentContract.Model.TemplateItem item = (MainBrandFragmentContract.Model.TemplateItem) iterator.next();
                EntityFeedBack feedback;

                feedback = new EntityFeedBack();
                feedback.setPurchaseId(ConvertUtils.toLong(item.getParams().get("c2c_pr_id")));
                feedback.setTitle(ConvertUtils.toStringSafe(item.getParams().get("caption")));

                // String.valueOf turns a missing value into the text "null", unlike toStringSafe,
                // which is used for the caption. The same applies to the user name, text, time and
                // timestamp below.
                feedback.setFromUserAvatar(String.valueOf(item.getParams().get("user_avatar")));
                feedback.setFromUserId(ConvertUtils.toInt(item.getParams().get("user_id")));
                feedback.setFromUserName(String.valueOf(item.getParams().get("user_name")));
                feedback.setRatingStars(ConvertUtils.toInt(item.getParams().get("rating_stars")));
                feedback.setFeedback(String.valueOf(item.getParams().get("text")));
                feedback.setDate(String.valueOf(item.getParams().get("time")));
                feedback.setDateDt(String.valueOf(item.getParams().get("timestamp")));
                feedback.setObjectCount(ConvertUtils.toInt(item.getParams().get("object_count")));

                // Images are required. getClass throws NullPointerException when the key is
                // missing, and the list is stored without checking its element type.
                Object value = item.getParams().get("images");
                value.getClass();
                feedback.setImages((List) value);

                // Nested feedbacks are also required, and they must be an ArrayList specifically.
                // Any other List implementation throws ClassCastException.
                value = item.getParams().get("objects_feedbacks");
                value.getClass();
                feedback.setObjectReviews((ArrayList) value);

                // The 1 is an argument to TemplateItemAction, whose meaning is defined in that
                // class.
                result.add(new ReviewOnBrandStoryItemData(feedback, new TemplateItemAction(contract, item, 1)));

            }

            return new MainBrandFragmentContract.View.ReviewsViewData((List) result,
                    ConvertUtils.toStringSafe(data.getParams().get("title")),
                    ConvertUtils.toStringSafe(data.getParams().get("button_text")),
                    ConvertUtils.toInt(Integer.valueOf(data.getAction().getId())) == -1,
                    new ActionInvoker(contract, data, 0)
            );

        } else {
            GenericHelper.thr_runtime("ReviewsParser parse failure! Template ID doesn't equal to MainBrandFragmentContract.View.ItemType.Reviews.id");
            return null;
        }
    }
}
