/*
 * Immutable value holding a payment link string and a long expiry value, with field-wise equality,
 * a matching hash and a readable string form.
 */
package ru.zentevia.domain.entity.common;

import java.util.Objects;

public final class UnpaidEntity {
    public final String paymentLink;
    public final long dtExpire;

    public UnpaidEntity(String paymentLink, long dtExpire) {
        // A null link throws NullPointerException here, so equals, hashCode and toString can use
        // it without null checks.
        Objects.requireNonNull(paymentLink);
        this.paymentLink = paymentLink;
        this.dtExpire = dtExpire;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnpaidEntity)) return false;
        UnpaidEntity unpaidEntity = (UnpaidEntity) other;
        return this.paymentLink.equals(unpaidEntity.paymentLink) && this.dtExpire == unpaidEntity.dtExpire;
    }

    @Override
    public int hashCode() {
        int result = this.paymentLink.hashCode();
        return (result * 31) + Long.hashCode(this.dtExpire);
    }

    @Override
    public String toString() {
        return "UnpaidEntity(paymentLink=" + this.paymentLink + ", dtExpire=" + this.dtExpire + ")";
    }
}
