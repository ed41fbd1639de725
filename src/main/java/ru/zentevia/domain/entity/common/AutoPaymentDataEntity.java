/*
 * Immutable pair of a boolean flag and a non-null text string, compared and hashed by both.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoPaymentDataEntity {

    public final boolean isChecked;

    @NonNull
    public final String text;

    public AutoPaymentDataEntity(boolean isChecked, @NonNull String text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPaymentDataEntity)) {
            return false;
        }
        AutoPaymentDataEntity otherDataEntity = (AutoPaymentDataEntity) other;
        // The flag is checked first, so an unchecked and a checked value with the same text are
        // unequal.
        return this.isChecked == otherDataEntity.isChecked
                && this.text.equals(otherDataEntity.text);
    }

    @Override
    public int hashCode() {
        // Seeds with 1231 for true or 1237 for false, as Boolean.hashCode does; true with text "a"
        // (hash 97) gives 31 * 1231 + 97 = 38258.
        int result = (this.isChecked ? 1231 : 1237);
        result = 31 * result + this.text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AutoPaymentDataEntity(" +
                "isChecked=" + isChecked +
                ", text=" + text +
                ")";
    }
}
