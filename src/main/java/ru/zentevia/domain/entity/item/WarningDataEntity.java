/*
 * Carries two integer warning counters, delayedSending and workNotEnough, as an immutable pair
 * with value equality.
 */
package ru.zentevia.domain.entity.item;

public final class WarningDataEntity {
    public final int delayedSending;
    public final int workNotEnough;

    /**
     * No checks: both are primitives, and any int, including zero or negative, is accepted.
     */
    public WarningDataEntity(int delayedSending, int workNotEnough) {
        this.delayedSending = delayedSending;
        this.workNotEnough = workNotEnough;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarningDataEntity)) return false;

        WarningDataEntity that = (WarningDataEntity) other;
        if (this.delayedSending != that.delayedSending) return false;
        if (this.workNotEnough != that.workNotEnough) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For (2, 3) the hash is 2*31 + 3 = 65; swapping the values gives 3*31 + 2 = 95, so field
        // order matters.
        int result = this.delayedSending;
        result = result * 31 + this.workNotEnough;
        return result;
    }

    @Override
    public final String toString() {
        return "WarningDataEntity(delayedSending=" + this.delayedSending + ", workNotEnough=" + this.workNotEnough + ")";
    }
}
