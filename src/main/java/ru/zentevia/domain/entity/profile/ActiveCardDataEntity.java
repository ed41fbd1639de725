/*
 * Immutable card state: a card name, an auto-payment flag and a finish date held as a string, with
 * value equality over all three.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class ActiveCardDataEntity {
    public final String activeCardName;
    public final boolean autoPaymentEnabled;
    public final String finishDate;

    /**
     * Name and finishDate must be non-null. finishDate is stored as text with no parsing, so
     * equality is plain string equality, and the same date written in two formats compares
     * unequal.
     */
    public ActiveCardDataEntity(String activeCardName, boolean autoPaymentEnabled, String finishDate) {
        Objects.requireNonNull(activeCardName);
        Objects.requireNonNull(finishDate);
        this.activeCardName = activeCardName;
        this.autoPaymentEnabled = autoPaymentEnabled;
        this.finishDate = finishDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveCardDataEntity) {
                ActiveCardDataEntity entity = (ActiveCardDataEntity) other;
                if (this.activeCardName.equals(entity.activeCardName) && this.autoPaymentEnabled == entity.autoPaymentEnabled && this.finishDate.equals(entity.finishDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1231 when on and 1237 when off. The sum is then multiplied by 31,
        // and finishDate's hash is added last.
        int result = (this.activeCardName.hashCode() * 31 + (this.autoPaymentEnabled ? 1231 : 1237)) * 31;
        return this.finishDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("ActiveCardDataEntity(activeCardName=").append(this.activeCardName).append(", autoPaymentEnabled=").append(this.autoPaymentEnabled).append(", finishDate=");
        return builder.append(this.finishDate).append(")").toString();
    }
}
