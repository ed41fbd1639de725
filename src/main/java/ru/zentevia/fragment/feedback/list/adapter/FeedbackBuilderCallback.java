/*
 * Declares row binding from one feedback entity, plus pausing and resuming of image loading for
 * such rows.
 */
package ru.zentevia.fragment.feedback.list.adapter;

import androidx.annotation.NonNull;

import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBack;

interface FeedbackBuilderCallback {
    void buildFeedbackItem(EntityFeedBack item, @NonNull ViewHolderFeedbackItem holder);

    void setPauseLoadingImages();

    void setResumeLoadingImages();
}
