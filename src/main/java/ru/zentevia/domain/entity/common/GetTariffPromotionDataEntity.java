/*
 * Immutable aggregate of two TariffDataEntity values, an AutoPaymentDataEntity, three strings and
 * two ints. Equality and hashing delegate to the nested entities' own equals and hashCode, so
 * comparing two aggregates compares both tariffs and the auto-payment data field by field. Every
 * nested type shown holds only final strings, ints and booleans, so the whole tree is fixed once
 * it is built.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GetTariffPromotionDataEntity {

    @NonNull
    public final TariffDataEntity currentTariff;

    /**
     * Independent of currentTariff: nothing here requires the two tariffs to differ, and two equal
     * tariffs are stored as given.
     */
    @NonNull
    public final TariffDataEntity nextTariff;

    @NonNull
    public final String condition;

    /**
     * helpId and actionId are plain ints with no range check; zero or negative values are kept as
     * given.
     */
    public final int helpId;

    @NonNull
    public final String helpTitle;

    /**
     * Its equality and hash come from AutoPaymentDataEntity, that is its flag and text.
     */
    @NonNull
    public final AutoPaymentDataEntity autoPaymentData;

    @NonNull
    public final String paymentButtonText;

    public final int actionId;

    public GetTariffPromotionDataEntity(
            @NonNull TariffDataEntity currentTariff,
            @NonNull TariffDataEntity nextTariff,
            @NonNull String condition,
            int helpId,
            @NonNull String helpTitle,
            @NonNull AutoPaymentDataEntity autoPaymentData,
            @NonNull String paymentButtonText,
            int actionId
    ) {
        this.currentTariff = currentTariff;
        this.nextTariff = nextTariff;
        this.condition = condition;
        this.helpId = helpId;
        this.helpTitle = helpTitle;
        this.autoPaymentData = autoPaymentData;
        this.paymentButtonText = paymentButtonText;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTariffPromotionDataEntity)) {
            return false;
        }
        GetTariffPromotionDataEntity otherDataEntity = (GetTariffPromotionDataEntity) other;
        // Checks run left to right and stop at the first mismatch, so a differing currentTariff
        // returns false without comparing the rest.
        return this.currentTariff.equals(otherDataEntity.currentTariff)
                && this.nextTariff.equals(otherDataEntity.nextTariff)
                && this.condition.equals(otherDataEntity.condition)
                && this.helpId == otherDataEntity.helpId
                && this.helpTitle.equals(otherDataEntity.helpTitle)
                && this.autoPaymentData.equals(otherDataEntity.autoPaymentData)
                && this.paymentButtonText.equals(otherDataEntity.paymentButtonText)
                && this.actionId == otherDataEntity.actionId;
    }

    @Override
    public int hashCode() {
        // Seeds with the current tariff's hash and mixes in the other seven values in declaration
        // order with multiplier 31; ints are added directly, objects through their own hashCode.
        int result = this.currentTariff.hashCode();
        result = 31 * result + this.nextTariff.hashCode();
        result = 31 * result + this.condition.hashCode();
        result = 31 * result + this.helpId;
        result = 31 * result + this.helpTitle.hashCode();
        result = 31 * result + this.autoPaymentData.hashCode();
        result = 31 * result + this.paymentButtonText.hashCode();
        result = 31 * result + this.actionId;
        return result;
    }

    @Override
    public String toString() {
        // Nests each child's own toString output, e.g.
        // currentTariff=TariffDataEntity(serviceId=..., ...), so the text shows the full tree.
        return "GetTariffPromotionDataEntity(" +
                "currentTariff=" + currentTariff +
                ", nextTariff=" + nextTariff +
                ", condition=" + condition +
                ", helpId=" + helpId +
                ", helpTitle=" + helpTitle +
                ", autoPaymentData=" + autoPaymentData +
                ", paymentButtonText=" + paymentButtonText +
                ", actionId=" + actionId +
                ")";
    }
}
