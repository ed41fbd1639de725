/*
 * Holds the feedback list's current rating and review filter choices, together with the callbacks,
 * the two item lists and the two tag fields that show those choices. The static updateTagsField
 * pushes one selection into a tag field without needing an instance.
 */
package ru.zentevia.presentation.fragment.feedback.list.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.zentevia.core.configuration.feedback.ReviewType;
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;

import unnamed.FeedbackListCallbacks;

public final class FilterFeedbackMethods {
    public RatingType ratingType;
    public ReviewType reviewType;

    public final FeedbackListCallbacks callbacks;

    /**
     * Both lists start empty in the constructor and, being final, can only be changed in place.
     */
    public final ArrayList ratingItems;
    public final ArrayList reviewItems;

    public FilterFieldWithTags ratingFilterTags;
    public FilterFieldWithTags reviewFilterTags;


    public FilterFeedbackMethods(@NonNull RatingType ratingType, @NonNull ReviewType reviewType, @NonNull FeedbackListCallbacks callbacks) {
        this.callbacks = callbacks;
        this.ratingType = ratingType;
        this.reviewType = reviewType;

        this.ratingItems = new ArrayList<>();
        this.reviewItems = new ArrayList<>();

        this.ratingType = ratingType;
        this.reviewType = reviewType;
    }


    /**
     * Sets the clear-button visibility and the selected index before refresh, so the redraw sees
     * both new values; a null tag field makes the whole call do nothing.
     */
    public static void updateTagsField(@Nullable final FilterFieldWithTags tags, int selectedItem, boolean clearButtonVisible) {
        if (tags != null) {
            tags.setClearButtonVisible(clearButtonVisible);
        }
        if (tags != null) {
            tags.setSelected(selectedItem);
        }
        if (tags != null) {
            tags.refresh();
        }
    }
}
