/*
 * Immutable pair of integer warning values with value-based equality and hashing.
 */
package ru.zentevia.domain.entity.profile;

public final class WarningDataEntity {
    public final int delayedSending;
    public final int workNotEnough;

    public WarningDataEntity(int delayedSending, int workNotEnough) {
        // Unlike the other entities, this constructor has no explicit super() call, which changes
        // nothing because Object's constructor runs implicitly.
        this.delayedSending = delayedSending;
        this.workNotEnough = workNotEnough;
    }

    @Override
    public final String toString() {
        return "WarningDataEntity(delayedSending=" + this.delayedSending + ", workNotEnough=" + this.workNotEnough + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields are primitives, so hashing never throws; delayedSending 2 and workNotEnough
        // 5 give 2*31+5 = 67.
        int result = Integer.hashCode(this.delayedSending);
        result = result * 31 + Integer.hashCode(this.workNotEnough);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WarningDataEntity)) {
            return false;
        } else {
            WarningDataEntity entity = (WarningDataEntity) other;
            if (this.delayedSending != entity.delayedSending) {
                return false;
            } else {
                return this.workNotEnough == entity.workNotEnough;
            }
        }
    }
}
