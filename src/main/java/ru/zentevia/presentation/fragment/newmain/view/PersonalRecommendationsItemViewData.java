/*
 * Value for one recommendation tile: an image URL and a click action. equals and hashCode both use
 * these two fields, so values with the same URL and an equal action are equal and hash alike.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import kotlin.jvm.functions.Function0;

public final class PersonalRecommendationsItemViewData {

    public final String imageUrl;
    public final Function0 action;

    public PersonalRecommendationsItemViewData(String str, Function0 action) {
        this.imageUrl = str;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalRecommendationsItemViewData)) {
            return false;
        }
        PersonalRecommendationsItemViewData personalRecommendationsItemViewData = (PersonalRecommendationsItemViewData) other;
        return this.imageUrl.equals(personalRecommendationsItemViewData.imageUrl) && this.action.equals(personalRecommendationsItemViewData.action);
    }

    @Override
    public final int hashCode() {
        // Example: imageUrl "a" hashes to 97, which gives 97 * 31 = 3007 plus the action's hash.
        return this.action.hashCode() + (this.imageUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PersonalRecommendationsItemViewData(imageUrl=" + this.imageUrl + ", action=" + this.action + ")";
    }
}
