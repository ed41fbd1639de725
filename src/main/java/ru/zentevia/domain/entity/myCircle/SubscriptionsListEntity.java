/*
 * Immutable result holding an int count and a list of SubscriptionsEntity, compared by value. The
 * count is stored exactly as given, and this code does not tie it to the list's size.
 */
package ru.zentevia.domain.entity.myCircle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsListEntity {
    public final List<SubscriptionsEntity> subscriptions;
    public final int totalFound;

    public SubscriptionsListEntity(int totalFound, List<SubscriptionsEntity> subscriptions) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        this.totalFound = totalFound;
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubscriptionsListEntity)) {
                return false;
            }
            SubscriptionsListEntity subscriptionsListEntity = (SubscriptionsListEntity) other;
            if (this.totalFound != subscriptionsListEntity.totalFound || !Intrinsics.areEqual(this.subscriptions, subscriptionsListEntity.subscriptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a totalFound of 3 and a list hash of 7, this gives 3*31 + 7 = 100; the list hash
        // depends on every element's hashCode and on their order, so reordering the list changes
        // it.
        return (this.totalFound * 31) + this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionsListEntity(totalFound=" + this.totalFound + ", subscriptions=" + this.subscriptions + ')';
    }
}
