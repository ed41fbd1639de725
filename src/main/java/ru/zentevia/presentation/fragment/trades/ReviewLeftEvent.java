/*
 * Immutable event that pairs a purchase id with the feedback left for it. Two events are equal
 * only when the ids match and both hold the very same feedback instance.
 */
package ru.zentevia.presentation.fragment.trades;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;

public final class ReviewLeftEvent {
    public final long purchaseId;
    @NotNull
    public final C2CFeedback feedback;

    public ReviewLeftEvent(long purchaseId, @NotNull C2CFeedback feedback) {
        this.purchaseId = purchaseId;
        this.feedback = feedback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReviewLeftEvent)) return false;
        ReviewLeftEvent that = (ReviewLeftEvent) other;
        // feedback is compared by reference, so two distinct but equal-looking feedback objects
        // make the events unequal.
        return purchaseId == that.purchaseId && feedback == that.feedback;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the id and folds in the feedback hash with the usual 31 multiplier;
        // feedback must be non-null here.
        int result = Long.hashCode(purchaseId);
        result = 31 * result + feedback.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "ReviewLeftEvent(purchaseId=" + purchaseId + ", feedback=" + feedback + ")";
    }
}
