/*
 * Immutable pair of two int counts with value equality; neither field is range-checked, so
 * negative values are accepted.
 */
package ru.zentevia.domain.entity.contacts;

public final class WarningDataEntity {
    public final int delayedSending;
    public final int workNotEnough;

    public WarningDataEntity(int delayedSending, int workNotEnough) {
        this.delayedSending = delayedSending;
        this.workNotEnough = workNotEnough;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarningDataEntity)) return false;
        WarningDataEntity warningDataEntity = (WarningDataEntity) other;
        return this.delayedSending == warningDataEntity.delayedSending && this.workNotEnough == warningDataEntity.workNotEnough;
    }

    @Override
    public int hashCode() {
        // Example: delayedSending 2 and workNotEnough 5 hash to 2*31+5 = 67; swapping them gives
        // 5*31+2 = 157, so field order matters.
        return (this.delayedSending * 31) + this.workNotEnough;
    }

    @Override
    public String toString() {
        return "WarningDataEntity(delayedSending=" + this.delayedSending + ", workNotEnough=" + this.workNotEnough + ")";
    }
}
