/*
 * Fills a feedback row holder from one EntityFeedBack: four texts, the star count and a circular
 * avatar. PhotoUtils loads the avatar from the sender's avatar address, using a size dimension and
 * two drawables.
 */
package ru.zentevia.fragment.feedback.list.adapter;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.server.entities.feedbacks.EntityFeedBack;
import ru.zentevia.utils.imageloader.PhotoUtils;

class FeedbackBuilder {
    public void buildFeedbackItem(EntityFeedBack item, @NonNull ViewHolderFeedbackItem holder) {
        holder.userName    .setText(item.getFromUserName());
        holder.workTitle   .setText(item.getTitle());
        holder.truncatedMessage.setText(item.getFeedback());
        holder.date        .setText(item.getDate());
        // The rating goes to RatingView as a number, not as text.
        holder.mood        .setRatingNum(item.getRatingStars());

        PhotoUtils.displayCircleImage(holder.picture, R.dimen.item_feedback_avatar_size,
                                      R.drawable.gray_round_background, R.drawable.no_avatar,
                                      item.getFromUserAvatar());
    }

    public void setPauseLoadingImages() {
        // Ничего не делаем
    }

    public void setResumeLoadingImages() {
        // Ничего не делаем
    }
}
