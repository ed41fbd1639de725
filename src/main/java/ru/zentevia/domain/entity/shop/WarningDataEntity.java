/*
 * Immutable pair of int counters, delayedSending and workNotEnough, which are compared, hashed and
 * printed field by field.
 */
package ru.zentevia.domain.entity.shop;

public final class WarningDataEntity {
    public final int delayedSending;
    public final int workNotEnough;

    public WarningDataEntity(int delayedSending, int workNotEnough) {
        this.delayedSending = delayedSending;
        this.workNotEnough = workNotEnough;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WarningDataEntity)) return false;

        WarningDataEntity otherItem = (WarningDataEntity) other;
        return delayedSending == otherItem.delayedSending
                && workNotEnough == otherItem.workNotEnough;
    }

    @Override
    public final int hashCode() {
        // The hash is delayedSending*31 + workNotEnough, so (2, 5) gives 67. Large values wrap
        // around on overflow, which still gives a usable hash.
        return delayedSending * 31 + workNotEnough;
    }

    @Override
    public final String toString() {
        return "WarningDataEntity(delayedSending="
                + delayedSending
                + ", workNotEnough="
                + workNotEnough + ')';
    }
}
