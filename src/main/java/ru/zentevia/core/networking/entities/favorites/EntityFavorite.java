/*
 * Holds a page of favorite items as Gson reads it: the items, the total count, the parent sections
 * and optional recommendation data. Both lists start as Kotlin's shared EmptyList, so absent keys
 * give empty lists instead of null.
 */
package ru.zentevia.core.networking.entities.favorites;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.collections.EmptyList;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "RedundantSuppression", "FieldCanBeLocal"})
public final class EntityFavorite {

    public static final int $stable = 8;

    // EmptyList is read-only; to change the items, pass a new list to setEntityFavoriteItems
    // instead of adding to this one.
    @SerializedName("items")
    private List<EntityFavoriteItem> entityFavoriteItems = EmptyList.INSTANCE;
    @SerializedName("total_found")
    private int totalFound;
    @SerializedName("parent_sections")
    private List<EntitySection> entitySections = EmptyList.INSTANCE;
    // No default, so this stays null when the JSON has no recommendation key; its getter carries
    // no @NonNull.
    @SerializedName("recommendation")
    private PersonalRecommendationData recommendationData;

    @NonNull
    public final List<EntityFavoriteItem> getEntityFavoriteItems() {
        return entityFavoriteItems;
    }

    @NonNull
    public final List<EntitySection> getEntitySections() {
        return entitySections;
    }

    public final PersonalRecommendationData getRecommendationData() {
        return recommendationData;
    }

    public final int getTotalFound() {
        return totalFound;
    }

    public final void setEntityFavoriteItems(@NonNull List<EntityFavoriteItem> list) {
        this.entityFavoriteItems = list;
    }

    public final void setEntitySections(@NonNull List<EntitySection> list) {
        this.entitySections = list;
    }

    public final void setRecommendationData(PersonalRecommendationData personalRecommendationData) {
        this.recommendationData = personalRecommendationData;
    }

    public final void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
