/*
 * Immutable payment variant of four required strings (id, amount, cost and hint), with equality,
 * hashing and text form over all four.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class PaymentVariantEntity {
    public final String id;
    public final String amount;
    /**
     * Amount and cost are text, so no numeric check or conversion happens and differently
     * formatted numbers are not equal.
     */
    public final String cost;
    public final String hint;

    public PaymentVariantEntity(String id, String amount, String cost, String hint) {
        // A null among the four arguments throws NullPointerException before any field is set.
        Objects.requireNonNull(id);
        Objects.requireNonNull(amount);
        Objects.requireNonNull(cost);
        Objects.requireNonNull(hint);
        this.id = id;
        this.amount = amount;
        this.cost = cost;
        this.hint = hint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentVariantEntity)) return false;
        PaymentVariantEntity paymentVariantEntity = (PaymentVariantEntity) other;
        return this.id.equals(paymentVariantEntity.id) && this.amount.equals(paymentVariantEntity.amount) && this.cost.equals(paymentVariantEntity.cost) && this.hint.equals(paymentVariantEntity.hint);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // The chain order of id, amount, cost and hint matches equals, so equal variants share a
        // hash.
        return (((((result * 31) + this.amount.hashCode()) * 31) + this.cost.hashCode()) * 31) + this.hint.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentVariantEntity(id=" + this.id + ", amount=" + this.amount + ", cost=" + this.cost + ", hint=" + this.hint + ")";
    }
}
