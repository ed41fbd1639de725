/*
 * Immutable value of a link string, a long and a flag, compared field by field, so two instances
 * match only when all three agree.
 */
package ru.zentevia.domain.entity.checkoutPayment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GetUnpaidEntity {

    @NonNull
    public final String paymentLink;
    public final long dtExpire;
    public final boolean isDg;

    public GetUnpaidEntity(@NonNull String paymentLink, long dtExpire, boolean isDg) {
        this.paymentLink = paymentLink;
        this.dtExpire = dtExpire;
        this.isDg = isDg;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUnpaidEntity)) {
            return false;
        }
        GetUnpaidEntity otherDataEntity = (GetUnpaidEntity) other;
        // A mismatch on paymentLink returns false at once; the same link with a different dtExpire
        // or isDg still makes the values unequal.
        return this.paymentLink.equals(otherDataEntity.paymentLink)
                && this.dtExpire == otherDataEntity.dtExpire
                && this.isDg == otherDataEntity.isDg;
    }

    @Override
    public int hashCode() {
        int result = paymentLink.hashCode();
        // The long is folded by XOR of its upper and lower halves, as Long.hashCode does, so
        // dtExpire 7 adds 7 before the next multiply.
        result = 31 * result + (int) (dtExpire ^ (dtExpire >>> 32));
        // The flag adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        result = 31 * result + (this.isDg ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "GetUnpaidEntity(" +
                "paymentLink=" + paymentLink +
                ", dtExpire=" + dtExpire +
                ", isDg=" + isDg +
                ")";
    }
}
