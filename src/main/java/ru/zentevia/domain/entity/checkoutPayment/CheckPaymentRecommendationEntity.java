/*
 * Immutable value holder pairing two non-null strings; equality, hashing and the text form are all
 * derived from both fields, so two instances with the same pair of strings are interchangeable as
 * map keys or set members.
 */
package ru.zentevia.domain.entity.checkoutPayment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CheckPaymentRecommendationEntity {

    @NonNull
    public final String method;
    @NonNull
    public final String params;

    public CheckPaymentRecommendationEntity(@NonNull String method, @NonNull String params) {
        this.method = method;
        this.params = params;
    }

    /**
     * A null argument or an object of any other type fails the instanceof test and yields false,
     * and because the class is final no subclass can make the comparison one-sided.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckPaymentRecommendationEntity)) {
            return false;
        }
        CheckPaymentRecommendationEntity otherDataEntity = (CheckPaymentRecommendationEntity) other;
        return this.method.equals(otherDataEntity.method)
                && this.params.equals(otherDataEntity.params);
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes in declaration order with multiplier 31, so swapping method
        // and params usually gives a different hash.
        int result = method.hashCode();
        result = 31 * result + params.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CheckPaymentRecommendationEntity(" +
                "method=" + method +
                ", params=" + params +
                ")";
    }
}
