/*
 * Immutable value holder pairing two int fields with a non-null list of
 * BonusesTemplatesDataEntity, with value-based equality, hashing and a readable string form. The
 * constructor rejects a null list, so hashCode and toString can use items directly without a null
 * guard.
 */
package ru.zentevia.domain.entity.loyaltyProgram;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesContainerTemplatesDataEntity {
    public final int containerId;
    public final int spacer;
    public final List<BonusesTemplatesDataEntity> items;

    public BonusesContainerTemplatesDataEntity(int containerId, int spacer, List<BonusesTemplatesDataEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.containerId = containerId;
        this.spacer = spacer;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BonusesContainerTemplatesDataEntity)) {
                return false;
            }
            BonusesContainerTemplatesDataEntity bonusesContainerTemplatesDataEntity = (BonusesContainerTemplatesDataEntity) other;
            if (this.containerId != bonusesContainerTemplatesDataEntity.containerId || this.spacer != bonusesContainerTemplatesDataEntity.spacer || !Intrinsics.areEqual(this.items, bonusesContainerTemplatesDataEntity.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31; for containerId 2 and
        // spacer 3 the prefix is (2*31+3)*31 = 2015 before the list's hash is added, and that hash
        // depends on both the elements and their order.
        return (((this.containerId * 31) + this.spacer) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "BonusesContainerTemplatesDataEntity(containerId=" + this.containerId + ", spacer=" + this.spacer + ", items=" + this.items + ')';
    }
}
