/*
 * Immutable value for an unpaid deal: its payment link, an expiry value and the deal id. Equality
 * and hashing use all three fields. paymentLink is dereferenced in hashCode and equals, so a null
 * link makes those calls throw NullPointerException.
 */
package ru.zentevia.presentation.fragment.trades.purchases.models;

public final class UnpaidUIModel {
    public final String paymentLink;
    public final long dtExpire;
    public final long dealId;

    public UnpaidUIModel(String paymentLink, long dtExpire, long dealId) {
        this.paymentLink = paymentLink;
        this.dtExpire = dtExpire;
        this.dealId = dealId;
    }

    @Override
    public final String toString() {
        return "UnpaidUIModel(paymentLink=" + this.paymentLink + ", dtExpire=" + this.dtExpire + ", dealId=" + this.dealId + ')';
    }

    @Override
    public final int hashCode() {
        int hash = this.paymentLink.hashCode();
        // Each long is folded by XOR of its high and low halves and mixed in by multiplying the
        // running hash by 31, so the order of the fields changes the result.
        hash = hash * 31 + (int) (this.dtExpire ^ this.dtExpire >>> 32);
        hash = hash * 31 + (int) (this.dealId ^ this.dealId >>> 32);
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UnpaidUIModel)) {
            return false;
        } else {
            UnpaidUIModel other = (UnpaidUIModel) obj;
            // All three fields must match, so a different dtExpire alone makes two models for the
            // same dealId unequal.
            return this.paymentLink.equals(other.paymentLink) && this.dtExpire == other.dtExpire && this.dealId == other.dealId;
        }
    }
}
