/*
 * Holds one block of recommendations, a title with its works and a time value. equals and hashCode
 * both use all three fields, so two models with equal titles, equal item lists and the same time
 * are interchangeable in sets and in diffing.
 */
package ru.zentevia.presentation.fragment.workpage.model;

import androidx.annotation.NonNull;

import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

import unnamed.ActionExecutor;
import unnamed.ComposeUtils2;

public final class RecommendationDataUIModel {
    public final String title;
    public final List<EntityWorkInfo> items;
    public final long time;

    public RecommendationDataUIModel(@NonNull String title, @NonNull List<? extends EntityWorkInfo> items, long time) {
        this.title = title;
        // The list is stored as passed, with an unchecked cast; later changes the caller makes to
        // it show through items.
        this.items = (List<EntityWorkInfo>) items;
        this.time = time;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RecommendationDataUIModel(title=");
        builder.append(this.title);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", time=");
        return ComposeUtils2.appendAndToString(this.time, ")", builder);
    }

    public int hashCode() {
        int result = ActionExecutor.addHashCode(this.items, this.title.hashCode() * 31, 31);
        // The long is folded to an int by XORing its high half into its low half; for example,
        // time = 1L << 32 adds 1.
        return result + (int) (this.time ^ this.time >>> 32);
    }

    public boolean equals(Object other) {
        // The same instance skips all field checks and returns true.
        if (this != other) {
            if (!(other instanceof RecommendationDataUIModel)) {
                return false;
            }

            RecommendationDataUIModel model = (RecommendationDataUIModel) other;
            if (!this.title.equals(model.title)) {
                return false;
            }

            if (!this.items.equals(model.items)) {
                return false;
            }

            if (this.time != model.time) {
                return false;
            }
        }

        return true;
    }
}
