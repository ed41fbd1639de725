/*
 * Immutable value with five strings, an int discountPercent and an isNewUser flag. All seven
 * fields take part in equality and hashing, so two values differing in any single text compare
 * unequal.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SaleDataEntity {

    /**
     * A string, not a number: nothing here parses it, so comparison is plain text equality and two
     * spellings of the same moment differ.
     */
    @NonNull
    public final String endTime;

    /**
     * Not range-checked; values below 0 or above 100 are stored exactly as given.
     */
    public final int discountPercent;

    @NonNull
    public final String title;

    @NonNull
    public final String subDescription;

    @NonNull
    public final String description;

    public final boolean isNewUser;

    @NonNull
    public final String modalAlternateDescription;

    public SaleDataEntity(
            @NonNull String endTime,
            int discountPercent,
            @NonNull String title,
            @NonNull String subDescription,
            @NonNull String description,
            boolean isNewUser,
            @NonNull String modalAlternateDescription
    ) {
        this.endTime = endTime;
        this.discountPercent = discountPercent;
        this.title = title;
        this.subDescription = subDescription;
        this.description = description;
        this.isNewUser = isNewUser;
        this.modalAlternateDescription = modalAlternateDescription;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleDataEntity)) {
            return false;
        }
        SaleDataEntity otherDataEntity = (SaleDataEntity) other;
        // Compares in declaration order and stops at the first mismatch, starting with endTime.
        return this.endTime.equals(otherDataEntity.endTime)
                && this.discountPercent == otherDataEntity.discountPercent
                && this.title.equals(otherDataEntity.title)
                && this.subDescription.equals(otherDataEntity.subDescription)
                && this.description.equals(otherDataEntity.description)
                && this.isNewUser == otherDataEntity.isNewUser
                && this.modalAlternateDescription.equals(otherDataEntity.modalAlternateDescription);
    }

    @Override
    public int hashCode() {
        // Chains all seven values with multiplier 31; the flag contributes 1231 for true or 1237
        // for false, as Boolean.hashCode does.
        int result = this.endTime.hashCode();
        result = 31 * result + this.discountPercent;
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.subDescription.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + (this.isNewUser ? 1231 : 1237);
        result = 31 * result + this.modalAlternateDescription.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every text field in full, so long descriptions make long output.
        return "SaleDataEntity(" +
                "endTime=" + endTime +
                ", discountPercent=" + discountPercent +
                ", title=" + title +
                ", subDescription=" + subDescription +
                ", description=" + description +
                ", isNewUser=" + isNewUser +
                ", modalAlternateDescription=" + modalAlternateDescription +
                ")";
    }
}
