/*
 * Pairs one feedback entity with the action run when its card is tapped, adding value-style
 * equality, a hash code and a text form.
 */
package ru.zentevia.presentation.fragment.brand.view;

import ru.zentevia.core.networking.entities.feedbacks.EntityFeedBack;

import kotlin.jvm.functions.Function0;

public final class ReviewOnBrandStoryItemData {
    public final EntityFeedBack feedBack;
    public final Function0 action;

    public ReviewOnBrandStoryItemData(EntityFeedBack feedBack, Function0 action) {
        this.feedBack = feedBack;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReviewOnBrandStoryItemData) {
                ReviewOnBrandStoryItemData data = (ReviewOnBrandStoryItemData) other;
                // Feedback is compared by reference, while action uses equals, so two wrappers
                // around equal but distinct feedback objects are unequal.
                if (feedBack != data.feedBack) {
                    return false;
                }
                if (action.equals(data.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine; both fields must be non-null, since hashCode and equals
        // call methods on them.
        int result = feedBack.hashCode() * 31;
        return action.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReviewOnBrandStoryItemData(feedBack=" + feedBack + ", action=" + action + ")";
    }
}
