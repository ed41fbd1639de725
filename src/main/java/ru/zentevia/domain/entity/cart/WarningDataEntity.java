/*
 * Immutable pair of two int values, delayedSending and workNotEnough, with value-based equality,
 * hashing and text form.
 */
package ru.zentevia.domain.entity.cart;

public final class WarningDataEntity {
    public final int delayedSending;
    public final int workNotEnough;

    public WarningDataEntity(int delayedSending, int workNotEnough) {
        this.delayedSending = delayedSending;
        this.workNotEnough = workNotEnough;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WarningDataEntity)) return false;

        WarningDataEntity that = (WarningDataEntity) o;

        if (delayedSending != that.delayedSending) return false;
        return workNotEnough == that.workNotEnough;
    }

    @Override
    public int hashCode() {
        // For example, delayedSending 1 and workNotEnough 2 hash to 31 * 1 + 2 = 33. The swapped
        // pair gives 31 * 2 + 1 = 63, so the two values are not interchangeable.
        int result = delayedSending;
        result = 31 * result + workNotEnough;
        return result;
    }

    @Override
    public String toString() {
        return "WarningDataEntity(" +
                "delayedSending=" + delayedSending +
                ", workNotEnough=" + workNotEnough +
                ")";
    }
}
