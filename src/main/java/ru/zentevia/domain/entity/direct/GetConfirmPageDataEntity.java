/*
 * Immutable data for a confirmation page: pack name, int pack id, cost and quantity as strings, a
 * list of payment methods, and two flags for autopayment and card saving. The four reference
 * fields are required non-null, and equality, hashing and the string form use all seven fields in
 * declaration order.
 */
package ru.zentevia.domain.entity.direct;

import java.util.List;
import java.util.Objects;

public final class GetConfirmPageDataEntity {
    public final String packName;
    public final int packId;
    /**
     * Cost and quantity are strings, so they are compared as text and nothing here computes one
     * from the other.
     */
    public final String packCost;
    public final String quantity;
    /**
     * Each method carries its own checked flag; nothing here limits how many are checked.
     */
    public final List<PaymentMethodEntity> paymentMethods;
    public final boolean autopaymentEnabled;
    public final boolean saveCardEnabled;

    public GetConfirmPageDataEntity(String packName, int packId, String packCost, String quantity, List<PaymentMethodEntity> paymentMethods, boolean autopaymentEnabled, boolean saveCardEnabled) {
        Objects.requireNonNull(packName);
        Objects.requireNonNull(packCost);
        Objects.requireNonNull(quantity);
        Objects.requireNonNull(paymentMethods);
        this.packName = packName;
        this.packId = packId;
        this.packCost = packCost;
        this.quantity = quantity;
        this.paymentMethods = paymentMethods;
        // The two flags are independent and stored as given; no rule ties them to each other or to
        // the payment method list.
        this.autopaymentEnabled = autopaymentEnabled;
        this.saveCardEnabled = saveCardEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetConfirmPageDataEntity)) return false;
        GetConfirmPageDataEntity getConfirmPageDataEntity = (GetConfirmPageDataEntity) other;
        return this.packName.equals(getConfirmPageDataEntity.packName) && this.packId == getConfirmPageDataEntity.packId && this.packCost.equals(getConfirmPageDataEntity.packCost) && this.quantity.equals(getConfirmPageDataEntity.quantity) && this.paymentMethods.equals(getConfirmPageDataEntity.paymentMethods) && this.autopaymentEnabled == getConfirmPageDataEntity.autopaymentEnabled && this.saveCardEnabled == getConfirmPageDataEntity.saveCardEnabled;
    }

    @Override
    public int hashCode() {
        int result = this.packName.hashCode();
        // Equal objects hash the same; the two boolean fields add 1231 or 1237 at the last two
        // steps.
        return (((((((((((result * 31) + this.packId) * 31) + this.packCost.hashCode()) * 31) + this.quantity.hashCode()) * 31) + this.paymentMethods.hashCode()) * 31) + Boolean.hashCode(this.autopaymentEnabled)) * 31) + Boolean.hashCode(this.saveCardEnabled);
    }

    @Override
    public String toString() {
        return "GetConfirmPageDataEntity(packName=" + this.packName + ", packId=" + this.packId + ", packCost=" + this.packCost + ", quantity=" + this.quantity + ", paymentMethods=" + this.paymentMethods + ", autopaymentEnabled=" + this.autopaymentEnabled + ", saveCardEnabled=" + this.saveCardEnabled + ")";
    }
}
